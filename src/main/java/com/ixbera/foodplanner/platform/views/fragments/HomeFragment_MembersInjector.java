/*
 * Dagger members injector that gives HomeFragment its HomePresenter, either on an instance through
 * injectMembers or through the static injectMPresenter.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import com.ixbera.foodplanner.presentation.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeFragment's public mPresenter field by direct assignment, one get() per injection.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    // This assert runs only with -ea, so a null provider otherwise surfaces at the first
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is refused before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call replaces any presenter already held.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      HomeFragment instance, Provider<HomePresenter> mPresenterProvider) {
    // Unlike injectMembers, this does not check instance for null.
    instance.mPresenter = mPresenterProvider.get();
  }
}
