/*
 * Dagger members injector that fills SplashActivity's presenter from a provider, either through
 * injectMembers on an instance or through the static injectMPresenter helper.
 */
package com.ixbera.foodplanner.platform.views.activities;

import com.ixbera.foodplanner.presentation.presenters.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity's mPresenter field by direct assignment, so that field must stay
 * non-private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with -ea; otherwise a null provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider get() per call, so whether activities share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Skips the null check of injectMembers, so a null instance fails with NullPointerException at
   * the assignment.
   */
  public static void injectMPresenter(
      SplashActivity instance, Provider<SplashPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
