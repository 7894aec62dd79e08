/*
 * Creates calendar use cases. Each one is wired to the repository, executor and scheduler that
 * were injected once into this object. Every getter builds a new UseCase and does not start it, so
 * each caller gets an independent object to execute later. All three methods return the base
 * UseCase type.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.interactor.AddCalendarItem;
import com.ixbera.foodplanner.domain.interactor.EditCalendarItem;
import com.ixbera.foodplanner.domain.interactor.GetCalendarItems;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import javax.inject.Inject;

public class CalendarUseCasesFactory {

  private CalendarRepository calendarRepository;
  private ThreadExecutor threadExecutor;
  private PostExecutionThread postExecutionThread;


  /**
   * Dagger builds this class through the generated factory. The three collaborators are stored as
   * given and shared by every use case built here.
   */
  @Inject
  public CalendarUseCasesFactory(CalendarRepository calendarRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.calendarRepository = calendarRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Despite its name, this method creates a GetCalendarItems use case, a new one on each call.
   */
  public UseCase getFoodPlanItemsUseCase() {
    return new GetCalendarItems(calendarRepository, threadExecutor, postExecutionThread);
  }

  public UseCase getAddCalendarItemUseCase() {
    return new AddCalendarItem(calendarRepository, threadExecutor, postExecutionThread);
  }

  /**
   * The update getter creates an EditCalendarItem.
   */
  public UseCase getUpdateCalendarItemUseCase() {
    return new EditCalendarItem(calendarRepository, threadExecutor, postExecutionThread);
  }
}
