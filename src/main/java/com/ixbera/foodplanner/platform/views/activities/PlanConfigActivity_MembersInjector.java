/*
 * Assigns PlanConfigActivity's public mPresenter from a Provider whenever injectMembers is called.
 * create and the constructor both wrap the given provider, and each injection asks it for a value.
 */
package com.ixbera.foodplanner.platform.views.activities;

import com.ixbera.foodplanner.presentation.presenters.PlanConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanConfigActivity_MembersInjector
    implements MembersInjector<PlanConfigActivity> {
  private final Provider<PlanConfigPresenter> mPresenterProvider;

  public PlanConfigActivity_MembersInjector(Provider<PlanConfigPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider fails at
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanConfigActivity> create(
      Provider<PlanConfigPresenter> mPresenterProvider) {
    return new PlanConfigActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanConfigActivity instance) {
    // A null target fails at once with an explicit message instead of a bare NullPointerException
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
