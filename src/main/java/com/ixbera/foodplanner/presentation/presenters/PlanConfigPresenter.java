/*
 * Shows the current food plan's details and lets the user share its code or reset the plan.
 * viewReady and resetCurrentPlan both run an ID use case that reports to GetFoodPlanIDObserver.
 * That observer stores the ID, then either sends the view to plan creation when the ID is empty or
 * runs a details lookup handled by GetDefaultFoodPlanObserver. shareCode sends whatever ID the
 * last lookup stored, which is null before any ID arrives. destroy disposes the use case started
 * most recently.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.GetFoodPlanDetails;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.domain.model.FoodPlan;
import com.ixbera.foodplanner.presentation.views.PlanConfigView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PlanConfigPresenter {

    private UseCase useCase;
    private FoodPlanUseCasesFactory foodPlanUseCasesFactory;
    private WeakReference<PlanConfigView> view;
    /**
     * Set only by GetFoodPlanIDObserver, and only while the view is still alive. An empty string
     * means there is no current plan.
     */
    private String foodPlanId;

    @Inject
    public PlanConfigPresenter(FoodPlanUseCasesFactory useCaseFactory){
        this.foodPlanUseCasesFactory = useCaseFactory;
    }

    public void setView(PlanConfigView planConfigView){
        this.view = new WeakReference<>(planConfigView);
    }

    public void viewReady() {
        if(view != null) {
            useCase = foodPlanUseCasesFactory.getFoodPlanIDUseCase();
            useCase.execute(new GetFoodPlanIDObserver(), null);
        }
    }

    public void destroy() {
        if(this.useCase != null){
            this.useCase.dispose();
        }
    }

    public void shareCode() {
        PlanConfigView v = view.get();
        if(v != null) {
            // The display name of the current Firebase user is sent along with the stored plan ID.
            String user = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
            v.sharePlan(user, foodPlanId);
        }
    }

    public void resetCurrentPlan() {
        if(view != null) {
            // Uses the same observer as viewReady, so a reset result is handled the same way: an
            // empty ID opens plan creation, and any other ID reloads the details.
            useCase = foodPlanUseCasesFactory.resetFoodPlanIDUseCase();
            useCase.execute(new GetFoodPlanIDObserver(), null);
        }
    }

    private final class GetFoodPlanIDObserver extends Observer<String>{
        @Override
        public void onSuccess(String id) {
            PlanConfigView v = view.get();
            if(v != null) {
                // Stored only while the view exists. If the view is gone, foodPlanId keeps its old
                // value.
                foodPlanId = id;
                // An empty ID means there is no plan. For example, "" calls navigateToCreate and
                // requests no details.
                if(id.equals("")){
                    v.navigateToCreate();
                } else {
                    // This replaces useCase, so destroy now disposes the details lookup and not
                    // the ID lookup that has already finished.
                    useCase = foodPlanUseCasesFactory.getFoodPlanDetailsUseCase();
                    useCase.execute(new GetDefaultFoodPlanObserver(), GetFoodPlanDetails.Params.forGetFoodPlan(foodPlanId));
                }
            }
        }

        @Override
        public void onError(Throwable ignored) {
            PlanConfigView v = view.get();
            if(v != null) {
                v.showInitError();
            }
        }
    }
    private final class GetDefaultFoodPlanObserver extends Observer<FoodPlan>{

        @Override
        public void onSuccess(FoodPlan plan) {
            PlanConfigView v = view.get();
            if(v != null) {
                v.setPlanName(plan.getName());
                v.setPlanDescr(plan.getDescription());
                v.setKey(plan.get_id());
                // Progress is hidden only after the details are shown. The create-navigation
                // branch and the ID error path do not hide it here.
                v.hideProgress();
                v.showInfoBlockAndButtons();
            }
        }

        @Override
        public void onError(Throwable ignored) {
            PlanConfigView v = view.get();
            if(v != null) {
                v.hideProgress();
                v.showInitError();
            }
        }
    }
}
