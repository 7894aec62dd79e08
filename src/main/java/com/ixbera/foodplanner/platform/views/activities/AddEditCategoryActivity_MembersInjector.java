/*
 * Gives AddEditCategoryActivity its presenter. injectMembers asks the provider for a value on
 * every call and writes it to the activity's public mPresenter field. It throws
 * NullPointerException for a null activity. create builds the same object as the constructor,
 * whose null check on the provider runs only when assertions are enabled.
 */
package com.ixbera.foodplanner.platform.views.activities;

import com.ixbera.foodplanner.presentation.presenters.AddEditCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditCategoryActivity_MembersInjector implements MembersInjector<AddEditCategoryActivity> {
  private final Provider<AddEditCategoryPresenter> mPresenterProvider;

  public AddEditCategoryActivity_MembersInjector(Provider<AddEditCategoryPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditCategoryActivity> create(Provider<AddEditCategoryPresenter> mPresenterProvider) {  
      return new AddEditCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditCategoryActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
