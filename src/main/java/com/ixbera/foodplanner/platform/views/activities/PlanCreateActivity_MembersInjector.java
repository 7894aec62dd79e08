/*
 * Sets PlanCreateActivity's public mPresenter from a Provider each time injectMembers runs; the
 * static create is equivalent to calling the constructor.
 */
package com.ixbera.foodplanner.platform.views.activities;

import com.ixbera.foodplanner.presentation.presenters.PlanCreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanCreateActivity_MembersInjector implements MembersInjector<PlanCreateActivity> {
  private final Provider<PlanCreatePresenter> mPresenterProvider;

  public PlanCreateActivity_MembersInjector(Provider<PlanCreatePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanCreateActivity> create(
      Provider<PlanCreatePresenter> mPresenterProvider) {
    return new PlanCreateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanCreateActivity instance) {
    // A null target fails at once with an explicit message instead of a bare NullPointerException
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already assigned, including one set through setPresenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
