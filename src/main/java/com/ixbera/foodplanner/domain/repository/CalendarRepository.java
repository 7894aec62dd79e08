/*
 * Contract for storing food plan items: add and edit each emit a FoodPlanItem, and a query emits a
 * list of them.
 */
package com.ixbera.foodplanner.domain.repository;

import com.ixbera.foodplanner.domain.model.FoodPlanItem;

import io.reactivex.Single;

import java.util.List;

public interface CalendarRepository {

    Single<FoodPlanItem> addFoodPlanItem(FoodPlanItem newItem);
    Single<FoodPlanItem> editFoodPlanItem(FoodPlanItem item);
    Single<List<FoodPlanItem>> getFoodPlanItems();

}
