/*
 * Holds one shopping list entry: a name, a checked flag and audit strings, each reached only
 * through its get/set pair with no validation.
 */
package com.ixbera.foodplanner.domain.model;

/**
 * One entry of a food plan's shopping list, stored under food_plan/<plan id>/shoppinglist_items.
 * A new item is unchecked. The dates are the text from DataUtils.getNowFormated().
 */
public class ShoppingListItem {

    private String _id;
    private String name;
    /**
     * A primitive, so it defaults to false; that default is what makes a newly built item
     * unchecked.
     */
    private boolean checked;
    private String creator;
    private String updatedBy;
    private String createdAt;
    private String updatedAt;

    /**
     * The only constructor; all string fields start null and are filled through the setters.
     */
    public ShoppingListItem() {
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

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only the flag changes; updatedBy and updatedAt are left as they are unless set separately.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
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
}
