package com.ixbera.foodplanner.domain.model;

import java.util.Objects;

/**
 * The category set for one cell of the weekly template, stored under
 * food_plan/<plan id>/template_items. day is a day name such as "monday" and lunch is "lunch" or
 * "dinner".
 */
public class TemplateItem {

    private String _id;
    private String day;
    private String lunch;
    private String categoryId;

    public TemplateItem() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getLunch() {
        return lunch;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Two items are equal when they are for the same cell, that is the same day and lunch. The id
     * and category are not compared, so a new choice for a cell finds the item stored there.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TemplateItem)) {
            return false;
        }
        TemplateItem other = (TemplateItem) o;
        return Objects.equals(day, other.day) && Objects.equals(lunch, other.lunch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(day, lunch);
    }
}
