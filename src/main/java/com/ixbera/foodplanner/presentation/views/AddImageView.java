package com.ixbera.foodplanner.presentation.views;

public interface AddImageView extends BaseView {

    /**
     * The chosen image arrives as its URL and its position in the grid.
     */
    void onClickImage(String url, int index);

    void showProgress();

    void hideProgress();
}
