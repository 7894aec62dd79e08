/*
 * Holds a recipe's name and audit fields as plain strings; nothing is validated, and each field is
 * read and written only through its get/set pair.
 */
package com.ixbera.foodplanner.domain.model;

/**
 * A recipe of a category, stored under categories/<category id>/recipes. The dates are the text
 * from DataUtils.getNowFormated().
 */
public class Recipe {

    /**
     * Null until set_id is called, since no constructor takes it.
     */
    private String _id;
    private String name;
    private String creator;
    private String updatedBy;
    private String createdAt;
    private String updatedAt;

    /**
     * The only constructor; every field starts null and is filled through the setters.
     */
    public Recipe() {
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

    /**
     * creator and updatedBy are free text here; no format is enforced.
     */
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
}
