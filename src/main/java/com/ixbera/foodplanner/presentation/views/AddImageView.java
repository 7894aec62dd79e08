package com.ixbera.foodplanner.presentation.views;

public interface AddImageView extends BaseView {

    /**
     * The chosen image arrives as both a URL and a resource id.
     */
    void onClickImage(String imageURL, int resId);

    void showProgress();

    void hideProgress();
}
