/*
 * Screen that creates a new category, or edits an existing one, depending on whether the launching
 * intent carries an ID extra. launch copies the category's fields into extras, and onCreate reads
 * them back to prefill the form. onCreate builds and wires the views before it injects the
 * presenter, and calls viewReady last. The presenter then reads the user's input through the
 * getters and drives the screen through the show, hide and alert callbacks. The image comes from
 * AddImageActivity, and the URL it returns is stored and previewed here.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.platform.di.ServiceLocator;
import com.ixbera.foodplanner.platform.di.components.AddEditCategoryComponent;
import com.ixbera.foodplanner.platform.views.adapters.RecipeAdapter;
import com.ixbera.foodplanner.platform.views.util.DialogUtils;
import com.ixbera.foodplanner.presentation.presenters.AddEditCategoryPresenter;
import com.ixbera.foodplanner.presentation.views.AddEditCategoryView;
import com.pes.androidmaterialcolorpickerdialog.ColorPicker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddEditCategoryActivity extends BaseActivity implements AddEditCategoryView {


    /**
     * Filled by injectDependencies during onCreate. The click listeners set up earlier only reach
     * it when tapped, which happens after onCreate has finished.
     */
    @Inject
    public AddEditCategoryPresenter mPresenter;
    private ProgressBar addEditProgress;
    private Button mBtnSave;
    private EditText mNameTV;
    private EditText mDescrTV;
    private ImageView mAddRecipe;
    private View mColorSample;
    private ImageView mImageSample;
    private View mFontColorSample;
    private ListView mRecipesListView;
    private ProgressBar mRecipesProgressDialog;
    private RecipeAdapter mRecipesAdapter;
    private RelativeLayout recipesBlock;
    private TextView noRecipesText;
    /**
     * The chosen background color as ARGB, or -1 when none is chosen. getBackgroundColor returns
     * it to the presenter.
     */
    private int selectedColorRGB;
    private int selectedFontColorRGB;
    /**
     * Null in create mode until an image is picked. A long press sets it to the empty string, so
     * the presenter can see null, an empty string or a URL.
     */
    private String selectedImageUrl;
    /**
     * Request code that onActivityResult uses to recognise the result from AddImageActivity.
     */
    private static final int RC_PHOTO_PICKER = 1;
    private String categoryId;
    private String categoryName;
    private String categoryDescription;
    private String categoryImageUrl;
    private int categoryBackgroundColor;
    private int categoryFontColor;
    private Toolbar toolbar;

    /**
     * Without an item no extras are added, so setUpCreateOrEdit finds a null ID and opens in
     * create mode. With an item, each field is sent under the key that setUpCreateOrEdit reads
     * back.
     */
    public static void launch(Activity activity, Category item) {
        Intent intent = new Intent(activity, AddEditCategoryActivity.class);
        if (item != null) {
            intent.putExtra("ID", item.get_id());
            intent.putExtra("NAME", item.getName());
            intent.putExtra("DESCRIPTION", item.getDescription());
            intent.putExtra("IMAGE_URL", item.getImage());
            intent.putExtra("BACKGROUND_COLOR", item.getColor());
            intent.putExtra("FONT_COLOR", item.getFontColor());
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // code here will be executed whenever the activity is created
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addedit_category);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // The views must be looked up first, because setUpCreateOrEdit and the sample setups write
        // into them.
        configureView();

        // The toolbar must be installed as the action bar before setUpCreateOrEdit sets its title.
        setUpToolbar();

        setUpCreateOrEdit();

        setupBackgroundColorSample();

        setupFontColorSample();

        setUpAddImageBtn();

        // Injection comes after the view setup and before viewReady, which needs the presenter. In
        // create mode viewReady receives a null ID.
        injectDependencies();

        mPresenter.viewReady(categoryId);
    }

    private void setUpCreateOrEdit() {
        categoryId = getIntent().getStringExtra("ID");
        categoryName = getIntent().getStringExtra("NAME");
        categoryDescription = getIntent().getStringExtra("DESCRIPTION");
        categoryImageUrl = getIntent().getStringExtra("IMAGE_URL");
        // A missing color extra defaults to -1, the same value used for no color, so the sample is
        // left unpainted.
        categoryBackgroundColor = getIntent().getIntExtra("BACKGROUND_COLOR", -1);
        categoryFontColor = getIntent().getIntExtra("FONT_COLOR", -1);

        if (categoryId == null) {
            getSupportActionBar().setTitle(R.string.new_category);
            hideEditArea();
        } else {
            getSupportActionBar().setTitle(categoryName);
            mNameTV.setText(categoryName);
            mDescrTV.setText(categoryDescription);
            // The recipe adapter is created only in this edit branch, so updateRecipes and
            // showEmptyRecipesMessage depend on it having run.
            setUpRecipesAdapter();
            selectedColorRGB = categoryBackgroundColor;
            if (selectedColorRGB != -1)
                mColorSample.setBackgroundColor(selectedColorRGB);
            selectedFontColorRGB = categoryFontColor;
            if (selectedFontColorRGB != -1)
                mFontColorSample.setBackgroundColor(selectedFontColorRGB);
            // With a null image URL, selectedImageUrl stays null and the sample keeps its default
            // image.
            if (categoryImageUrl != null) {
                selectedImageUrl = categoryImageUrl;
                Glide.with(mImageSample.getContext())
                        .load(selectedImageUrl)
                        .into(mImageSample);
            }

            showEditArea();
        }
    }

    private void configureView() {
        mNameTV = findViewById(R.id.nameTV);
        mDescrTV = findViewById(R.id.descrTV);
        mBtnSave = findViewById(R.id.btnAdd);
        mColorSample = findViewById(R.id.ColorSample);
        mFontColorSample = findViewById(R.id.FontColorSample);
        mImageSample = findViewById(R.id.ImgSample);
        recipesBlock = findViewById(R.id.recipesBlock);
        mRecipesListView = findViewById(R.id.recipesList);
        noRecipesText = findViewById(R.id.noRecipesText);
        mAddRecipe = findViewById(R.id.btnAddRecipe);
        mRecipesProgressDialog = findViewById(R.id.recipesProgressDialog);
        addEditProgress = findViewById(R.id.addEditProgress);
        addEditProgress.setVisibility(View.GONE);

        // Adding new recipe functionality
        mAddRecipe.setOnClickListener(btn -> DialogUtils.showAddRecipeDialog(this, name ->
                mPresenter.requestAddRecipe(name)));
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void setupBackgroundColorSample() {
        // The picker starts at white (255, 255, 255) and the same picker is reused on every tap.
        final ColorPicker cp = new ColorPicker(this, 255, 255, 255);//white color

        mColorSample.setOnClickListener(v -> {
            cp.show();
            // The OK button is looked up after show, and its listener is replaced on each tap, so
            // the color is read only when OK is pressed.
            Button okColor = cp.findViewById(R.id.okColorButton);
            okColor.setOnClickListener(v1 -> {
                selectedColorRGB = cp.getColor(); //get the current selected rgb color
                mColorSample.setBackgroundColor(selectedColorRGB);
                cp.dismiss();
            });
        });

        //To clear the background color
        mColorSample.setOnLongClickListener(v -> {
            // A long press resets the choice to -1 and paints the sample with the neutral subtitle
            // color rather than with a chosen color.
            selectedColorRGB = -1;
            mColorSample.setBackgroundColor(getResources().getColor(R.color.subtitleColor));
            return true;
        });

    }

    private void setupFontColorSample() {
        // The font picker starts at black (0, 0, 0). It follows the same OK and long-press flow as
        // the background picker.
        final ColorPicker cpFont = new ColorPicker(this, 0, 0, 0);
        mFontColorSample.setOnClickListener(v -> {
            cpFont.show();
            Button okColor = cpFont.findViewById(R.id.okColorButton);
            okColor.setOnClickListener(v1 -> {
                selectedFontColorRGB = cpFont.getColor(); //get the current selected rgb color
                mFontColorSample.setBackgroundColor(selectedFontColorRGB);
                cpFont.dismiss();
            });
        });

        //To clear the font color
        mFontColorSample.setOnLongClickListener(v -> {
            selectedFontColorRGB = -1;
            mFontColorSample.setBackgroundColor(getResources().getColor(R.color.subtitleColor));
            return true;
        });
    }

    private void setUpAddImageBtn() {
        mImageSample.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddImageActivity.class);
            // The chosen image URL comes back in onActivityResult under this request code.
            startActivityForResult(intent, RC_PHOTO_PICKER);
        });

        mImageSample.setOnLongClickListener(v -> {
            // Clearing sets the empty string, not null, and shows the unknown-category
            // placeholder.
            selectedImageUrl = "";
            mImageSample.setImageDrawable(getDrawable(R.drawable.ic_unknown_cat));
            return true;
        });
    }

    private void setUpRecipesAdapter() {
        // The list starts empty. updateRecipes fills it once the presenter has read the category's
        // recipes.
        mRecipesAdapter = new RecipeAdapter(this, R.layout.item_recipe, new ArrayList<>(), this);
        mRecipesListView.setAdapter(mRecipesAdapter);
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    private void injectDependencies() {
        AddEditCategoryComponent component = ((ServiceLocator) getApplication()).getAddEditCategoryComponent(this);
        component.inject(this);
    }

    /**
     * Create mode: the recipe section is hidden, and Save asks the presenter to add a new
     * category.
     */
    private void hideEditArea() {
        recipesBlock.setVisibility(View.GONE);
        mBtnSave.setText(R.string.create_category_label);
        mBtnSave.setOnClickListener(btn -> {
            mPresenter.requestAddCategory();
        });
    }

    /**
     * Edit mode: the recipe section is shown, and Save asks the presenter to update the category
     * that getCategoryId identifies.
     */
    private void showEditArea() {
        recipesBlock.setVisibility(View.VISIBLE);
        mBtnSave.setText(R.string.update_category_label);
        mBtnSave.setOnClickListener(btn -> {
            mPresenter.requestUpdateCategory();
        });

    }

    @Override
    public void onBackPressed() {
        // The reverse slide animation is set before finish, so leaving mirrors the entrance set in
        // onCreate.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        finish();
    }

    @Override
    public String getName() {
        return mNameTV.getText().toString();
    }

    @Override
    public String getDescription() {
        return mDescrTV.getText().toString();
    }

    @Override
    public String getImageURL() {
        return selectedImageUrl;
    }

    @Override
    public int getBackgroundColor() {
        return selectedColorRGB;
    }

    @Override
    public int getFontColor() {
        return selectedFontColorRGB;
    }

    @Override
    public void alertNameRequired() {
        showAlertError(getString(R.string.category_mandatory));
    }

    @Override
    public void alertDescriptionRequired() {
        showAlertError(getString(R.string.description_mandatory));
    }

    @Override
    public void showProgress() {
        addEditProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        addEditProgress.setVisibility(View.GONE);
    }

    @Override
    public void showCreationError() {
        showAlertError(getString(R.string.error_adding_category));
    }

    @Override
    public void goToCategories() {
        finish();
    }

    @Override
    public void showRecipesProgress() {
        mRecipesProgressDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecipesProgress() {
        mRecipesProgressDialog.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyRecipesMessage() {
        // Clears the adapter so that recipes from an earlier load do not stay visible above the
        // empty message.
        mRecipesAdapter.clear();
        noRecipesText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyRecipesMessage() {
        noRecipesText.setVisibility(View.GONE);

    }

    @Override
    public void updateRecipes(List<Recipe> recipes) {
        // Replaces the whole list instead of merging into it, so the list shows only the
        // presenter's latest result.
        mRecipesAdapter.clear();
        mRecipesAdapter.addAll(recipes);
        mRecipesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQueryingRecipesError() {
        showAlertError(getString(R.string.error_reading_recipes));

    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public void alertRecipeNameRequired() {
        showAlertError(getString(R.string.recipe_mandatory));
    }

    @Override
    public void showCreatingRecipeError() {
        showAlertError(getString(R.string.error_adding_recipe));
    }

    @Override
    public void showDeletingRecipeError() {
        showAlertError(getString(R.string.error_removing_recipe));
    }

    @Override
    public void showEditingRecipeError() {
        showAlertError(getString(R.string.error_editing_recipe));
    }

    @Override
    public void showEditingError() {
        showAlertError(getString(R.string.error_editing_category));
    }

    @Override
    public void showEditRecipeDialog(Recipe item) {
        // The dialog reports the recipe ID and the new name, and both go straight to the
        // presenter.
        DialogUtils.showEditRecipeDialog(this, item, (id, newName) -> mPresenter.requestEditRecipe(id, newName));
    }

    @Override
    public void showDeleteRecipeDialog(Recipe item) {
        // Confirming passes only the recipe ID to the presenter.
        DialogUtils.showDeleteRecipeDialog(this, item, id -> mPresenter.requestRemoveRecipe(id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return is used. A cancelled AddImageActivity leaves the current image
        // and URL unchanged.
        if (requestCode == RC_PHOTO_PICKER && resultCode == RESULT_OK) {
            selectedImageUrl = data.getStringExtra("imageUrl");
            Glide.with(mImageSample.getContext())
                    .load(selectedImageUrl)
                    .into(mImageSample);
        }
    }
 }
