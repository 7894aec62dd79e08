/*
 * Builds and shows modal Android dialogs that ask the user to confirm an action, type values, pick
 * a category for a template cell or pick a recipe for a calendar cell. Each static method fills a
 * Dialog with a layout in the FoodPlannerDialog style and makes it non-cancelable, so only its two
 * buttons close it. Cancel just dismisses; Save passes the collected values to one of the nested
 * callback interfaces and then dismisses. Nothing is kept between calls, and every call builds a
 * new dialog. The two grid-cell dialogs read the cell view's tag through GridUtils to get the
 * title, day and meal slot.
 */
package com.ixbera.foodplanner.platform.views.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.domain.model.TemplateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of dialog builders; every method is static and takes the Context the dialog is
 * attached to.
 */
public class DialogUtils {
    /**
     * Callback for plain yes/no confirmations; it carries no data because the caller already knows
     * what is being confirmed.
     */
    public interface AlertDialogActionsInterface{
        public void onClickYes();
    }

    /**
     * The remove flag is true when the first spinner entry was chosen; itemToAlter always carries
     * the day and lunch slot of the cell, but a category id only when remove is false.
     */
    public interface ChangeTemplateItemDialogActionsInterface{
        public void onClickYes(TemplateItem itemToAlter, String selectedName, boolean remove);
    }

    /**
     * item is the existing plan entry for the cell, or null for an empty cell; recipe may be an
     * empty string; addToRecipeList is the string "1" or "0", not a boolean.
     */
    public interface AddCalendarItemDialogActionsInterface{
        public void onClickYes(FoodPlanItem item,String recipe,String addToRecipeList);
    }

    /**
     * The single value is either the text typed by the user or, in the delete dialogs, the id of
     * the item to delete.
     */
    public interface InputDialogActionsInterface{
        public void onClickYes(String value);
    }

    /**
     * The two values are a name and a description when creating a plan, or a recipe id and its new
     * name when editing a recipe.
     */
    public interface TwoInputsDialogActionsInterface{
        public void onClickYes(String value, String secondValue);
    }

    /**
     * Logout confirmation built on the generic alert layout; the callback runs before dismiss, in
     * the Save click handler.
     */
    public static void showCloseSessionDialog(Context mContext,AlertDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);

        dialog.setTitle(R.string.logout_title);
        dialog.setContentView(R.layout.dialog_alert);
        // With cancel disabled, back presses and outside touches are ignored, so the dialog closes
        // only through Cancel or Save.
        dialog.setCancelable(false);
        TextView message = dialog.findViewById(R.id.messageTV);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        message.setText(R.string.logout_dialog_message);
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {

            actions.onClickYes();
            dialog.dismiss();
        });
        dialog.show();
    }
    public static void showChangePlanDialog(Context mContext,AlertDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);

        dialog.setTitle(R.string.change_plan_title);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCancelable(false);
        TextView message = dialog.findViewById(R.id.messageTV);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        message.setText(R.string.change_plan_body);
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes();
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Collects a plan name and description; both texts go to the callback unchecked, so empty
     * strings are possible and must be handled by the caller.
     */
    public static void showCreatePlanDialog(Context ctx,TwoInputsDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(ctx, R.style.FoodPlannerDialog);
        dialog.setTitle(R.string.create_plan_title);
        dialog.setContentView(R.layout.dialog_create_plan);
        dialog.setCancelable(false);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        EditText nameNewPlan  = dialog.findViewById(R.id.nameTV);
        EditText descrNewPlan  = dialog.findViewById(R.id.descrTV);
        // Both fields are reset explicitly so the dialog opens empty whatever text the layout
        // defines.
        nameNewPlan.setText("");
        descrNewPlan.setText("");
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(nameNewPlan.getText().toString(),descrNewPlan.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Asks for the key of an existing plan and hands the raw typed text to the callback.
     */
    public static void showSubscribePlanDialog(Context ctx,InputDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(ctx, R.style.FoodPlannerDialog);
        dialog.setTitle(R.string.subscribe_existing_plan);
        dialog.setContentView(R.layout.dialog_subscribe_plan);
        dialog.setCancelable(false);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        EditText keySubscribePlan  = dialog.findViewById(R.id.planKeyTV);
        keySubscribePlan.setText("");
       dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(keySubscribePlan.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Same input layout as the shopping-list dialogs, cleared first, returning the typed recipe
     * name.
     */
    public static void showAddRecipeDialog(Context ctx,InputDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(ctx, R.style.FoodPlannerDialog);
        dialog.setTitle(R.string.add_recipe_btn);
        dialog.setContentView(R.layout.dialog_input);
        dialog.setCancelable(false);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        EditText recipeName  = dialog.findViewById(R.id.editTextDialogUserInput);
        recipeName.setText("");
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(recipeName.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Pre-fills the field with the recipe's current name; on Save the callback gets the recipe's
     * id first and the edited name second.
     */
    public static void showEditRecipeDialog(Context ctx,Recipe item,TwoInputsDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(ctx, R.style.FoodPlannerDialog);
        dialog.setTitle(R.string.edit_recipe_title);
        dialog.setContentView(R.layout.dialog_input);
        dialog.setCancelable(false);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        EditText recipeName  = dialog.findViewById(R.id.editTextDialogUserInput);
        recipeName.setText(item.getName());
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(item.get_id(),recipeName.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Confirmation for deleting a recipe; the callback receives only the recipe id, through the
     * single-value interface.
     */
    public static void showDeleteRecipeDialog(Context mContext, Recipe item,InputDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);

        dialog.setTitle(R.string.delete_recipe_title);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCancelable(false);
        TextView message = dialog.findViewById(R.id.messageTV);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        // The message is prefix + name + '?', with no space added, e.g. a prefix ending in a space
        // and the name Soup give "... Soup?"; any separator has to be inside the string resource.
        message.setText(mContext.getString(R.string.do_you_want_to_remove_recipe) + item.getName() + '?');
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(item.get_id());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Unlike the other input dialogs, the field is not set here, so it opens with whatever the
     * layout provides.
     */
    public static void showAddShoppingListItemDialog(Context mContext,InputDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);

        dialog.setTitle(R.string.create_item_title);
        dialog.setContentView(R.layout.dialog_input);
        dialog.setCancelable(false);
        EditText userInput  = dialog.findViewById(R.id.editTextDialogUserInput);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(userInput.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Pre-fills the field with the given name and returns the edited text, not an id; the caller
     * must know which item was being edited.
     */
    public static void showEditShoppingListItemDialog(Context mContext,String itemName,InputDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);

        dialog.setTitle(R.string.edit_item_title);
        dialog.setContentView(R.layout.dialog_input);
        dialog.setCancelable(false);
        EditText userInput  = dialog.findViewById(R.id.editTextDialogUserInput);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        userInput.setText(itemName);
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(userInput.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Confirmation for removing a shopping-list entry; message built like the recipe delete
     * dialog, callback gets the entry id.
     */
    public static void showDeleteShoppingListItemDialog(Context mContext, ShoppingListItem item, InputDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);

        dialog.setTitle(R.string.remove_title);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCancelable(false);
        TextView message = dialog.findViewById(R.id.messageTV);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        message.setText(mContext.getString(R.string.remove_question) + item.getName() + '?');
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(item.get_id());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Confirmation for removing a category; same message pattern and id-only callback as the other
     * delete dialogs.
     */
    public static void showDeletecategoryDialog(Context mContext, Category item, InputDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);

        dialog.setTitle(R.string.remove_category_title);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCancelable(false);
        TextView message = dialog.findViewById(R.id.messageTV);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        message.setText(mContext.getString(R.string.remove_category_question) + item.getName() + '?');
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            actions.onClickYes(item.get_id());
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Lets the user assign a category to a template cell or clear it; spinner entries are the
     * remove option at index 0, then category names in list order.
     */
    public static void showChangeTemplateItemDialog(Context ctx,View item, List<Category> categories, ChangeTemplateItemDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(ctx, R.style.FoodPlannerDialog);
        dialog.setContentView(R.layout.dialog_select_template_item);
        // The cell's tag string is the only link to its position; GridUtils turns it into a
        // readable title here and into day and slot on Save.
        dialog.setTitle(GridUtils.getTagValue(ctx,item.getTag().toString()));
        dialog.setCancelable(false);
        Spinner selectCat= dialog.findViewById(R.id.seletectedType);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        List<String> list = new ArrayList<>();
        // Placing the remove option first makes it the default selection when the dialog opens.
        list.add(ctx.getString(R.string.remove_current));
        for(int j=0;j<categories.size();j++){
            list.add(categories.get(j).getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectCat.setAdapter(dataAdapter);
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {
            String selectedName =selectCat.getSelectedItem().toString();
            // Removal is detected by comparing text, so a category whose name equals the remove
            // entry's text is also treated as removal.
            boolean remove = selectedName.equals(ctx.getString(R.string.remove_current));
            TemplateItem itemToAlter = new TemplateItem();
            // Day and slot are set in both cases so the callback knows which cell to change or
            // clear.
            itemToAlter.setDay(GridUtils.getTagDay(item.getTag().toString()));
            itemToAlter.setLunch(GridUtils.getTagType(item.getTag().toString()));
            if(!remove) {

                // The category id is resolved back from the selected display name, since the
                // spinner holds only strings.
                itemToAlter.setCategoryId(GridUtils.getCategoryFromName(categories, selectedName).get_id());
            }
            actions.onClickYes(itemToAlter,selectedName,remove);
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Lets the user pick or type a recipe for a calendar cell; spinner entries are a blank at
     * index 0, the category's recipe names at 1..n, and the localized other entry at n+1.
     */
    public static void showAddCalendarItemDialog(Context mContext,View item,Category category, int calendarOffset, List<FoodPlanItem> calendarItems,AddCalendarItemDialogActionsInterface actions) {
        final Dialog dialog = new Dialog(mContext, R.style.FoodPlannerDialog);
        dialog.setContentView(R.layout.dialog_select_recipe);
        dialog.setCancelable(false);
        Spinner selectRecipe= dialog.findViewById(R.id.seletectedRecipe);
        CheckBox addToListChck= dialog.findViewById(R.id.addToRecipeList);
        TextView recipeLabel = dialog.findViewById(R.id.labelRecipe);
        TextView dialogClose = dialog.findViewById(R.id.dialogButtonCancel);
        TextView dialogSave = dialog.findViewById(R.id.dialogButtonSave);
        List<String> list = new ArrayList<>();
        // The blank first entry stands for no recipe; selecting it yields an empty recipe string
        // on Save.
        list.add("");
        ArrayList<Recipe> recipesArray = new ArrayList<>();
        // A null recipe map leaves the list as just the blank and the other entry, and
        // recipesArray stays empty.
        if(category.getRecipes()!=null){
            recipesArray.addAll(category.getRecipes().values());
            for(int j=0;j<recipesArray.size();j++){
                list.add(recipesArray.get(j).getName());
            }
        }
        // The other entry is always last, so its index is recipesArray.size()+1; the selection
        // code below relies on that.
        list.add(mContext.getString(R.string.other_recipe));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectRecipe.setAdapter(dataAdapter);
        // Appends to the layout's own label text, e.g. label text Recipe with category Pasta
        // becomes "Recipe Pasta:".
        recipeLabel.setText(recipeLabel.getText().toString()+" "+category.getName()+":");
        EditText recipeValue  = dialog.findViewById(R.id.recipe);
        // With recipes, the spinner is shown and free text is hidden; without any, only the text
        // field and the add-to-list checkbox are shown.
        if(recipesArray.size()>0){
            recipeValue.setVisibility(View.GONE);
            selectRecipe.setVisibility(View.VISIBLE);
            addToListChck.setVisibility(View.GONE);
        }else{
            recipeValue.setVisibility(View.VISIBLE);
            addToListChck.setVisibility(View.VISIBLE);
            selectRecipe.setVisibility(View.GONE);
        }

        // The free-text field and checkbox are shown only while the other entry is selected.
        selectRecipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(selectRecipe.getSelectedItem().toString().equals(mContext.getString(R.string.other_recipe))){
                    recipeValue.setVisibility(View.VISIBLE);
                    addToListChck.setVisibility(View.VISIBLE);
                }else{
                    recipeValue.setVisibility(View.GONE);
                    addToListChck.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Looks up the plan item already placed in this cell; null means the cell is empty and the
        // dialog works as a fresh selection.
        FoodPlanItem currentItem = GridUtils.getFoodPlanItemFromCellInCalendar((LinearLayout)item,calendarItems,calendarOffset);
        if(currentItem!=null){
            dialog.setTitle(mContext.getString(R.string.change_with_space) + GridUtils.getTagValue(mContext,item.getTag().toString()));
            boolean found = false;
            // Matches the stored recipe by name; the +1 skips the blank entry, e.g. recipes [A, B]
            // with current B gives i=1 and selection 2 in the list "", A, B, other.
            for (int i = 0; i < recipesArray.size(); i++) {
                if(recipesArray.get(i).getName().equals(currentItem.getReceta())) {
                    found = true;
                    selectRecipe.setSelection(i+1);
                    break;
                }
            }
            // An unmatched name is treated as free text: the field is pre-filled and the other
            // entry selected, e.g. with two recipes at index 3; the checkbox stays hidden here.
            if(!found) {
                recipeValue.setText(currentItem.getReceta());
                selectRecipe.setSelection(recipesArray.size()+1);
                recipeValue.setVisibility(View.VISIBLE);
                addToListChck.setVisibility(View.GONE);
            }
        }else{
            dialog.setTitle(mContext.getString(R.string.select_with_space) + GridUtils.getTagValue(mContext,item.getTag().toString()));
        }
        dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogSave.setOnClickListener(v -> {

            // Defaults used when the blank entry is selected: empty recipe and "0" for
            // add-to-list.
            String finalRecipe="";
            String addToList="0";

            // Text comes from the free field when other is chosen or when the spinner is hidden
            // because the category has no recipes; only then does the checkbox matter.
            if (selectRecipe.getSelectedItem().toString().equals(mContext.getString(R.string.other_recipe)) || selectRecipe.getVisibility() == View.GONE) {
                finalRecipe = recipeValue.getText().toString();
                if(addToListChck.isChecked()){
                    addToList="1";
                }else{
                    addToList="0";
                }
            }else{
                // A selected recipe name is taken as is; the blank entry leaves finalRecipe empty.
                if(!selectRecipe.getSelectedItem().toString().equals("")) {
                    finalRecipe = selectRecipe.getSelectedItem().toString();
                }
            }

            // currentItem is passed through unchanged, so the callback can tell a new entry (null)
            // from a change to an existing one.
            actions.onClickYes(currentItem,finalRecipe,addToList);
            dialog.dismiss();
        });
        dialog.show();
    }
}
