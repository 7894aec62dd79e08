/*
 * Fills CategoriesActivity's mPresenter field from a Provider, either through an instance's
 * injectMembers or through the static injectMPresenter helper. Each injection asks the provider
 * for a value, so whether activities share a presenter depends on that provider.
 */
package com.ixbera.foodplanner.platform.views.activities;

import com.ixbera.foodplanner.presentation.presenters.CategoriesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector
    implements MembersInjector<CategoriesActivity> {
  private final Provider<CategoriesPresenter> mPresenterProvider;

  public CategoriesActivity_MembersInjector(Provider<CategoriesPresenter> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoriesActivity> create(
      Provider<CategoriesPresenter> mPresenterProvider) {
    return new CategoriesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CategoriesActivity instance, Provider<CategoriesPresenter> mPresenterProvider) {
    // Unlike injectMembers, this does not check instance, so a null instance throws a bare
    // NullPointerException on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
