/*
 * Implements the calendar repository by handing every call to an injected remote data source and
 * returning that source's Single unchanged. No caching, mapping or error handling is added, so
 * errors and results come straight from the remote source.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.CalendarDataSource;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CalendarDataRepository implements CalendarRepository {

    /**
     * The only state held. It is set once by the injected constructor, and every method reads it.
     */
    private CalendarDataSource.Remote remoteDataSource;

    @Inject
    public CalendarDataRepository(CalendarDataSource.Remote remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<List<FoodPlanItem>> getFoodPlanItems() {
        return this.remoteDataSource.getFoodPlanItems();
    }

    @Override
    public Single<FoodPlanItem> addFoodPlanItem(FoodPlanItem item) {
        return this.remoteDataSource.addFoodPlanItem(item);
    }

    @Override
    public Single<FoodPlanItem> editFoodPlanItem(FoodPlanItem item) {
        return this.remoteDataSource.editFoodPlanItem(item);
    }
}
