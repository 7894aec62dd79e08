/*
 * Decides where the app goes on startup. Once the view is ready, it listens for Firebase sign-in
 * changes. A signed-out state sends the user to login or registration. A signed-in user triggers a
 * plan ID lookup, and the result picks either the plan creation screen or the main screen. destroy
 * must be called to remove the listener and dispose the latest lookup.
 */
package com.ixbera.foodplanner.presentation.presenters;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixbera.foodplanner.domain.Observer;
import com.ixbera.foodplanner.domain.factories.FoodPlanUseCasesFactory;
import com.ixbera.foodplanner.domain.interactor.UseCase;
import com.ixbera.foodplanner.presentation.views.SplashView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class SplashPresenter {

    private WeakReference<SplashView> view;
    private UseCase useCase;
    private FoodPlanUseCasesFactory foodPlanUseCasesFactory;
    /**
     * Set only in viewReady, so it is non-null whenever mAuthStateListener is, which destroy
     * relies on.
     */
    private FirebaseAuth mFirebaseAuth;
    private FirebaseAuth.AuthStateListener mAuthStateListener;

    @Inject
    public SplashPresenter(FoodPlanUseCasesFactory useCaseFactory) {
        this.foodPlanUseCasesFactory = useCaseFactory;
    }

    public void setView(SplashView splashView) {
        this.view = new WeakReference<>(splashView);
    }

    public void viewReady() {
        if (view != null) {
            mFirebaseAuth = FirebaseAuth.getInstance();
            // The listener fires on every auth state change until destroy(). Each signed-in event
            // starts a new plan ID lookup and replaces useCase.
            mAuthStateListener = firebaseAuth -> {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    useCase = foodPlanUseCasesFactory.getFoodPlanIDUseCase();
                    useCase.execute(new GetFoodPlanIDObserver(), null);
                } else {
                    view.get().navigateToLoginRegister();
                }
            };
            mFirebaseAuth.addAuthStateListener(mAuthStateListener);
        }
    }

    /**
     * The listener is removed first, so no further auth change can start a new lookup after the
     * current one is disposed.
     */
    public void destroy() {
        if (mAuthStateListener != null) {
            mFirebaseAuth.removeAuthStateListener(mAuthStateListener);
        }
        if (useCase != null) {
            useCase.dispose();
        }
    }

    private final class GetFoodPlanIDObserver extends Observer<String> {
        @Override
        public void onSuccess(String id) {
            SplashView v = view.get();
            if (v != null) {
                // An empty ID leads to the plan creation screen, and any other value leads to
                // main.
                if (id.equals("")) {
                    v.navigateToCreatePlan();
                } else {
                    v.navigateToMain();
                }
            }
        }

        @Override
        public void onError(Throwable ignored) {
            SplashView v = view.get();
            if (v != null) {
                v.showInitError();
            }
        }
    }
}
