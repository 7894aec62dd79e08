package com.ixbera.foodplanner.domain.model;

import java.util.Map;

/**
 * A shared food plan, stored under food_plan/<plan id>. users is keyed by uid, and the owner is
 * also one of them. The plan's other child nodes (categories, items) are not read into this
 * object.
 */
public class FoodPlan {

    private String _id;
    private String name;
    private String description;
    private FoodPlanUser owner;
    private Map<String, FoodPlanUser> users;

    public FoodPlan() {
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

    public FoodPlanUser getOwner() {
        return owner;
    }

    public void setOwner(FoodPlanUser owner) {
        this.owner = owner;
    }

    public Map<String, FoodPlanUser> getUsers() {
        return users;
    }

    public void setUsers(Map<String, FoodPlanUser> users) {
        this.users = users;
    }
}
