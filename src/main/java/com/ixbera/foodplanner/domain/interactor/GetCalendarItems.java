/*
 * Loads every calendar entry as a list through CalendarRepository.getFoodPlanItems and returns
 * that Single unchanged.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import io.reactivex.Single;

import java.util.List;

/**
 * The parameter type is Void, which has no instances, so callers can only pass null.
 */
public class GetCalendarItems extends UseCase<List<FoodPlanItem>, Void> {
    private CalendarRepository calendarRepository;

    public GetCalendarItems(CalendarRepository calendarRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.calendarRepository = calendarRepository;
    }

    @Override
    Single<List<FoodPlanItem>> buildUseCaseObservable(Void aVoid) {
        // The argument is ignored entirely; the repository decides which items are returned and in
        // what order.
        return this.calendarRepository.getFoodPlanItems();
    }
}
