/*
 * Shows the user's shopping list items in a ListView with an add button, a progress bar and an
 * empty-list message. onCreateView builds the views, an empty adapter and the add button, and
 * shows progress. onResume calls viewReady on every return to the screen. The presenter then
 * pushes rows through updateList and toggles the empty message and the progress bar. The add,
 * edit, check and delete actions open DialogUtils dialogs or go straight to the presenter, using
 * the item's id.
 */
package com.ixbera.foodplanner.platform.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.ShoppingListComponent;
import com.ixbera.foodplanner.platform.navigation.Navigator;
import com.ixbera.foodplanner.platform.views.adapters.ShoppingListAdapter;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.presentation.presenters.ShoppingListPresenter;
import com.ixbera.foodplanner.presentation.views.ShoppingListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen that shows all the List of items the user has to buy.
 */
public class ShoppingListFragment extends BaseFragment implements ShoppingListView {


    TextView emptyMessage;
    ListView listView;
    ProgressBar progress;
    FloatingActionButton addBtn;

    /**
     * Starts with an empty list. updateList replaces its contents wholesale.
     */
    ShoppingListAdapter mListAdapter;

    /**
     * Package-private so the members injector in the same package can assign it. It stays null
     * until injectDependencies runs.
     */
    @Inject
    ShoppingListPresenter mPresenter;


    /**
     * Uses the same "screenmode" key that onCreate reads back.
     */
    public static ShoppingListFragment newInstance(int screenMode) {

        Bundle arguments = new Bundle();
        arguments.putInt("screenmode", screenMode);

        ShoppingListFragment fragment = new ShoppingListFragment();
        fragment.setArguments(arguments);

        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.shopping_list_label));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true); // Enables onCreateOptionsMenu()

        if (getArguments() != null) {
            mScreenMode = getArguments().getInt("screenmode");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The order matters: inject, then bind views. The adapter needs listView and the add
        // button needs addBtn. Progress stays visible until the presenter calls hideProgress.
        fragmentView = inflater.inflate(R.layout.fragment_shoppinglist, container, false);
        injectDependencies();
        configureView();
        configureAdapter();
        configureAddBtn();
        showProgress();

        return fragmentView;
    }
    private void injectDependencies() {
        ShoppingListComponent component =
                ((ServiceLocator) getActivity().getApplication()).getShoppingListComponent(this);
        component.inject(this); // Injects @Inject annotated fields from this component
    }

    private void configureView() {
        progress = fragmentView.findViewById(R.id.progress);
        emptyMessage = fragmentView.findViewById(R.id.emptyListTV);
        addBtn = fragmentView.findViewById(R.id.btnAdd);
        listView = fragmentView.findViewById(R.id.itemsListView);
    }

    private void configureAdapter() {

        // The adapter gets the base fragment's mContext, an empty zero-capacity list and this
        // fragment.
        mListAdapter = new ShoppingListAdapter(this.mContext, R.layout.item_shoppinglist, new ArrayList<>(0), this);
        listView.setAdapter(mListAdapter);
    }

    private void configureAddBtn(){
        // The dialog hands the entered name to addItem. Any error comes back through
        // showAddingError.
        addBtn.setOnClickListener(btn -> DialogUtils.showAddShoppingListItemDialog(getActivity(), name -> mPresenter.addItem(name)));
    }


    @Override
    public void onResume() {
        // Runs on every resume, not only once at creation, so the list reloads whenever the user
        // returns. It is called before super.onResume.
        mPresenter.viewReady(); // Notify presenter
        super.onResume();
    }


    @Override
    public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }



    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }


    @Override
    public void showEmptyMessage() {
        // Clears the adapter so stale rows are not left under the empty message.
        mListAdapter.clear();
        emptyMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyMessage() {
        emptyMessage.setVisibility(View.GONE);
    }


    @Override
    public void updateList(List<ShoppingListItem> shoppingListItems) {
            // Clears first and then adds, so the list always equals the latest presenter data and
            // never accumulates duplicates.
            mListAdapter.clear();
            mListAdapter.addAll(shoppingListItems);
            mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInitError() {
        showAlertError(getString(R.string.error_reading_data));
    }

    @Override
    public void showAddingError() {
        showAlertError(getString(R.string.error_adding_item));
    }
    @Override
    public void showEditingError() {
        showAlertError(getString(R.string.error_editing_item));
    }

    @Override
    public void onClickCheck(ShoppingListItem item, boolean checkValue) {
        // The item is identified only by its id together with the new checked state.
        mPresenter.setItemChecked(item.get_id(), checkValue);
    }

    @Override
    public void onEditItem(ShoppingListItem item) {
        // The dialog is pre-filled with the current name. The new name is applied to the same id.
        DialogUtils.showEditShoppingListItemDialog(getActivity(), item.getName(), (newName)
                -> mPresenter.editItem(item.get_id(), newName));
    }

    @Override
    public void onDeleteItem(ShoppingListItem item) {
        // The delete dialog receives the whole item and reports back the id to delete.
        DialogUtils.showDeleteShoppingListItemDialog(getActivity(), item, id -> mPresenter.deleteItem(id));
    }


    @Override
    public void clickOnHelp() {
        Navigator.navigateToScreenHelp(getActivity(), "shopping");
    }

}
