package com.ixbera.foodplanner.domain.model;

/**
 * One planned meal on a calendar date, stored under food_plan/<plan id>/foodplan_items. fullDate
 * is "dd/M/yy", day is a day name such as "monday" and lunch is "lunch" or "dinner". receta is the
 * recipe text, and value is a copy of the category chosen for the cell.
 */
public class FoodPlanItem {

    private String _id;
    private String fullDate;
    private String day;
    private String lunch;
    private String receta;
    private Category value;

    public FoodPlanItem() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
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

    public String getReceta() {
        return receta;
    }

    public void setReceta(String receta) {
        this.receta = receta;
    }

    public Category getValue() {
        return value;
    }

    public void setValue(Category value) {
        this.value = value;
    }
}
