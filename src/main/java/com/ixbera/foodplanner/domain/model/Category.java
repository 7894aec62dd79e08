/*
 * Holds a category's data with no logic: each field has a get/set pair, nothing is validated or
 * derived, and any value, null included, is stored as given.
 */
package com.ixbera.foodplanner.domain.model;

import java.util.Map;

/**
 * A meal category of a food plan, stored under food_plan/<plan id>/categories. color and fontColor
 * are ARGB ints, and the dates are the text from DataUtils.getNowFormated(). recipes holds the
 * child node of the same name, keyed by each recipe's Firebase key, and is null when there is none.
 */
public class Category {

    /**
     * Not set by either constructor, so it stays null until set_id is called.
     */
    private String _id;
    private String name;
    private String description;
    private String image;
    /**
     * Both ints default to 0 when the empty constructor is used, which as ARGB is fully
     * transparent black.
     */
    private int color;
    private int fontColor;
    private String creator;
    private String updatedBy;
    private String createdAt;
    private String updatedAt;
    private Map<String, Recipe> recipes;

    /**
     * Leaves every field at its default, null references and 0 for both colors, so a
     * reflection-based mapper can then fill it through the setters.
     */
    public Category() {
    }

    /**
     * Fills only the display fields; _id, creator, updatedBy, both dates and recipes stay null
     * until their setters run.
     */
    public Category(String name, String description, String image, int color, int fontColor) {
        this.name = name;
        this.description = description;
        this.image = image;
        this.color = color;
        this.fontColor = fontColor;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the stored map itself, not a copy, so edits through it change this Category; callers
     * must handle null.
     */
    public Map<String, Recipe> getRecipes() {
        return recipes;
    }

    public void setRecipes(Map<String, Recipe> recipes) {
        this.recipes = recipes;
    }
}
