/*
 * Updates an existing calendar entry by passing the full FoodPlanItem to
 * CalendarRepository.editFoodPlanItem. The resulting Single of FoodPlanItem is returned without
 * change.
 */
package com.ixbera.foodplanner.domain.interactor;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import io.reactivex.Single;

public class EditCalendarItem extends UseCase<FoodPlanItem, EditCalendarItem.Params> {

    private CalendarRepository calendarRepository;

    public EditCalendarItem(CalendarRepository calendarRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.calendarRepository = calendarRepository;
    }

    @Override
    Single<FoodPlanItem> buildUseCaseObservable(Params params) {
        // The item is sent whole rather than as an id plus fields, so the caller must fill in
        // every field, including the unchanged ones.
        return this.calendarRepository.editFoodPlanItem(params.item);
    }

    /**
     * The private constructor makes forEditingCalendarItem the only way to build this holder; the
     * item is stored as given.
     */
    public static final class Params {
        private final FoodPlanItem item;

        private Params(FoodPlanItem item) {

            this.item = item;
        }
        public static Params forEditingCalendarItem(FoodPlanItem item) {
            return new Params(item);
        }
    }
}
