/*
 * Sets a CalendarFragment's presenter field from a Provider. injectMembers and the static
 * injectMPresenter each call get() once per injection, so whether the presenter is fresh or shared
 * depends on the provider.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.presentation.presenters.CalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector
    implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> mPresenterProvider;

  public CalendarFragment_MembersInjector(Provider<CalendarPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenter> mPresenterProvider) {
    return new CalendarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // A null fragment fails at once with a message and is never dereferenced.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CalendarFragment instance, Provider<CalendarPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
