/*
 * Declares the calendar's remote contract, which is reactive fetch, add and edit of food plan
 * items, plus a Local side with no operations.
 */
package com.ixbera.foodplanner.data.source;

import com.ixbera.foodplanner.domain.model.FoodPlanItem;

import io.reactivex.Single;

import java.util.List;

public interface CalendarDataSource {


    interface Remote {
        Single<List<FoodPlanItem>> getFoodPlanItems();

        Single<FoodPlanItem> addFoodPlanItem(FoodPlanItem newItem);

        Single<FoodPlanItem> editFoodPlanItem(FoodPlanItem newItem);
    }

    interface Local {

    }
}
