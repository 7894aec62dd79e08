/*
 * Creates the food-plan use cases, each from the plan repository, executor and scheduler captured
 * at construction. Every method only builds a new UseCase and does not run it. The caller must
 * execute it, and calling the same method twice gives two separate objects. The method names here
 * are not all in the get prefix style, but they are all plain constructors of use cases.
 */
package com.ixbera.foodplanner.domain.factories;

import com.ixbera.foodplanner.domain.executor.PostExecutionThread;
import com.ixbera.foodplanner.domain.executor.ThreadExecutor;
import com.ixbera.foodplanner.domain.interactor.CreateFoodPlan;
import com.ixbera.foodplanner.domain.interactor.GetFoodPlanDetails;
import com.ixbera.foodplanner.domain.interactor.GetFoodPlanId;
import com.ixbera.foodplanner.domain.interactor.ResetFoodPlanId;
import com.ixbera.foodplanner.domain.interactor.SubscribeToFoodPlan;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.repository.FoodPlanRepository;

import javax.inject.Inject;

public class FoodPlanUseCasesFactory {

  private FoodPlanRepository foodPlanRepository;
  private ThreadExecutor threadExecutor;
  private PostExecutionThread postExecutionThread;


  /**
   * Filled in by Dagger through FoodPlanUseCasesFactory_Factory. All five use cases share these
   * three references.
   */
  @Inject
  public FoodPlanUseCasesFactory(FoodPlanRepository foodPlanRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.foodPlanRepository = foodPlanRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Creates a GetFoodPlanId use case; calling this method does not read the id yet.
   */
  public UseCase getFoodPlanIDUseCase() {
    return new GetFoodPlanId(foodPlanRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Creates a ResetFoodPlanId use case; nothing is reset until the returned use case is executed.
   */
  public UseCase resetFoodPlanIDUseCase() {
    return new ResetFoodPlanId(foodPlanRepository, threadExecutor, postExecutionThread);
  }

  public UseCase createFoodPlanUseCase() {
    return new CreateFoodPlan(foodPlanRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Creates a SubscribeToFoodPlan use case on each call, with no subscription started here.
   */
  public UseCase subscribeToFoodPlanUseCase() {
    return new SubscribeToFoodPlan(foodPlanRepository, threadExecutor, postExecutionThread);
  }

  public UseCase getFoodPlanDetailsUseCase() {
    return new GetFoodPlanDetails(foodPlanRepository, threadExecutor, postExecutionThread);
  }
}
