/*
 * Shows each Recipe of a category as a row holding only its name. A long press on the row asks the
 * AddEditCategoryView for the edit dialog, and the delete icon asks it for the delete dialog.
 */
package com.ixbera.foodplanner.platform.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Recipe;
import com.ixbera.foodplanner.presentation.views.AddEditCategoryView;

import java.util.List;

/**
 * ListAdapter de las recetas de una categoría
 */
public class RecipeAdapter extends ArrayAdapter<Recipe> {

    private AddEditCategoryView view;

    public RecipeAdapter(Context context, int resource, List<Recipe> objects, AddEditCategoryView act) {
        super(context, resource, objects);

        view = act;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new item_recipe row is inflated on every call and convertView is ignored. The context
        // must be an Activity for this cast to succeed.
        View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.item_recipe, parent, false);

        ConstraintLayout row=view.findViewById(R.id.itemRow);
        TextView nameTextView= view.findViewById(R.id.itemName);
        ImageView deleteBtn = view.findViewById(R.id.deleteBtn);

        Recipe item = getItem(position);

        nameTextView.setText(item.getName());

        row.setOnLongClickListener(v -> {
            this.view.showEditRecipeDialog(item);
            // Returning false leaves the long press unconsumed, so the framework may still handle
            // the touch as an ordinary click.
            return false;
        });

        deleteBtn.setOnClickListener(v -> {
            // this.view is the AddEditCategoryView field, not the local row view declared above.
            this.view.showDeleteRecipeDialog(item);
        });

        return(view);
    }
}
