/*
 * Adds one FoodPlanItem to the calendar by handing it to CalendarRepository.addFoodPlanItem. The
 * repository's Single is returned unchanged, so the emitted item and any error come straight from
 * the repository.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import io.reactivex.Single;

public class AddCalendarItem extends UseCase<FoodPlanItem, AddCalendarItem.Params> {
    private CalendarRepository calendarRepository;

    public AddCalendarItem(CalendarRepository calendarRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        // The two executors go to the UseCase base class; only the repository is kept in this
        // class.
        super(threadExecutor, postExecutionThread);
        this.calendarRepository = calendarRepository;
    }

    @Override
    Single<FoodPlanItem> buildUseCaseObservable(Params params) {
        // No mapping or validation happens here; the item reaches the repository exactly as the
        // caller built it.
        return this.calendarRepository.addFoodPlanItem(params.item);
    }

    /**
     * The constructor is private, so instances come only from forAddingCalendarItem. The item is
     * stored as given, with no null check.
     */
    public static final class Params {
        private final FoodPlanItem item;

        private Params(FoodPlanItem item) {
            this.item = item;
        }
        public static Params forAddingCalendarItem(FoodPlanItem item) {
            return new Params(item);
        }
    }
}
