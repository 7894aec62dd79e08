package com.ixbera.foodplanner.domain.model;

/**
 * A signed-in user of a food plan: the Firebase uid and the display name at the time of joining.
 */
public class FoodPlanUser {

    private String uid;
    private String name;

    public FoodPlanUser() {
    }

    public FoodPlanUser(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
