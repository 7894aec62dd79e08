/*
 * Drives the plan setup screen: it checks whether the user already has a food plan, and otherwise
 * lets them create a new plan or join one by key. Each action asks the injected
 * FoodPlanUseCasesFactory for a use case and runs it with an inner observer, which then reports
 * back to the view held in a weak reference. Call setView before viewReady, createPlan or
 * subscribePlan, since each of them does nothing while no view is set. All actions share the
 * useCase field, so destroy disposes whichever one ran last.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.exception.InvalidPlanKeyException;
import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.CreateFoodPlan;
import com.ixbera.foodplanner.domain.interactor.SubscribeToFoodPlan;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.FoodPlan;
import com.ixbera.foodplanner.presentation.views.PlanCreateView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PlanCreatePresenter {
    /**
     * Weak so the presenter does not keep the screen alive; observers read it with get() and skip
     * their updates once it returns null.
     */
    private WeakReference<PlanCreateView> view;
    /**
     * Every action overwrites this reference, so destroy() reaches only the use case started last.
     */
    private UseCase useCase;
    private FoodPlanUseCasesFactory foodPlanUseCasesFactory;

    @Inject
    public PlanCreatePresenter(FoodPlanUseCasesFactory useCaseFactory) {
        this.foodPlanUseCasesFactory = useCaseFactory;
    }

    public void setView(PlanCreateView planCreateView) {
        this.view = new WeakReference<>(planCreateView);
    }

    /**
     * Looks up the current user's plan ID. A non-empty ID sends the user straight to main, and an
     * empty ID leaves them on this screen.
     */
    public void viewReady() {
        if (view != null) {
            useCase = foodPlanUseCasesFactory.getFoodPlanIDUseCase();
            useCase.execute(new GetFoodPlanIDObserver(), null);
        }
    }

    public void destroy() {
        if (useCase != null) {
            useCase.dispose();
        }
    }

    /**
     * Progress is shown before the use case starts, and CreateFoodPlanObserver hides it on both
     * success and error.
     */
    public void createPlan(String name, String description) {
        if (view != null) {
            PlanCreateView v = view.get();
            v.showProgress();
            useCase = foodPlanUseCasesFactory.createFoodPlanUseCase();
            useCase.execute(new CreateFoodPlanObserver(),
                    CreateFoodPlan.Params.forCreatePlan(name, description));
        }
    }

    /**
     * The key goes unchanged into the SubscribeToFoodPlan params, and progress is shown until
     * SubscribeFoodPlanObserver hides it.
     */
    public void subscribePlan(String key) {
        if (view != null) {
            PlanCreateView v = view.get();
            v.showProgress();
            useCase = foodPlanUseCasesFactory.subscribeToFoodPlanUseCase();
            useCase.execute(new SubscribeFoodPlanObserver(),
                    SubscribeToFoodPlan.Params.forSubscribeToPlan(key));
        }
    }
    
    private final class GetFoodPlanIDObserver extends Observer<String> {
        @Override public void onSuccess(String id) {
            PlanCreateView v = view.get();
            // An empty ID does nothing here, so the user stays on this screen to create or join a
            // plan.
            if (v != null && !id.equals("")) {
                v.navigateToMain();
            }
        }

        @Override public void onError(Throwable ignored) {
            PlanCreateView v = view.get();
            if (v != null) {
                v.showInitError();
            }
        }
    }

    /**
     * On success it hides progress, confirms, then navigates to main; the returned FoodPlan itself
     * is not read.
     */
    private final class CreateFoodPlanObserver extends Observer<FoodPlan> {
        @Override public void onSuccess(FoodPlan plan) {
            PlanCreateView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showCreateSuccess();
                v.navigateToMain();
            }
        }

        @Override public void onError(Throwable ignored) {
            PlanCreateView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showCreateError();
            }
        }
    }

    /**
     * onSuccess ignores the returned string and follows the same hide, confirm, navigate sequence
     * as plan creation.
     */
    private final class SubscribeFoodPlanObserver extends Observer<String> {
        @Override public void onSuccess(String plan) {
            PlanCreateView v = view.get();
            if (v != null) {
                v.hideProgress();
                v.showSubscribeSuccess();
                v.navigateToMain();
            }
        }

        @Override public void onError(Throwable e) {
            PlanCreateView v = view.get();
            if (v != null) {
                v.hideProgress();
                // An InvalidPlanKeyException gets its own message. Any other subscribe failure shows
                // the generic subscribe error.
                if (e instanceof InvalidPlanKeyException) {
                    v.showInvalidKeyError();
                } else {
                    v.showSubscribeError();
                }
            }
        }
    }
}
