/*
 * Shows each Category as a row built from item_category, with its photo, fill color, name,
 * description and recipe count. Taps on the delete icon and on the row are passed to the
 * CategoriesView given to the constructor. That view is the adapter's only state of its own, and
 * getView takes each item from the ArrayAdapter's list by position.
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

import com.bumptech.glide.Glide;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.presentation.views.CategoriesView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * ListAdapter de las categorías
 */
public class CategoryAdapter extends ArrayAdapter<Category> {

    /**
     * Receives the delete and edit callbacks. Inside getView a local variable named view hides
     * this field, so the listeners must use this.view.
     */
    private CategoriesView view;

    /**
     * Constructor del adapter
     * @param context del adapter
     * @param resource del adapter
     * @param objects del adapter
     * @param act vista de categorías
     */
    public CategoryAdapter(Context context, int resource, List<Category> objects, CategoriesView act) {
        super(context, resource, objects);

        view = act;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call. The context must be an
        // Activity, or this cast throws ClassCastException.
        View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.item_category, parent, false);

        ConstraintLayout row = view.findViewById(R.id.itemRow);
        CircleImageView photoImageView = view.findViewById(R.id.photoImageView);
        TextView nameTextView = view.findViewById(R.id.nameTV);
        TextView descrTextView = view.findViewById(R.id.descrTV);
        TextView recipesTextView = view.findViewById(R.id.recipesTV);
        ImageView deleteButton = view.findViewById(R.id.deleteBtn);

        final Category item = getItem(position);

        // Comprobamos si las categoría tiene asignada una foto
        boolean isPhoto = item.getImage() != null;

        // With no image the visibility is left as the layout defines it.
        if(isPhoto){
            photoImageView.setVisibility(View.VISIBLE);
            Glide.with(photoImageView.getContext())
                    .load(item.getImage())
                    .into(photoImageView);
        }

        // A color of -1 is treated as "no color", and the circle is filled with the transparent
        // resource instead.
        if (item.getColor()!= -1) {
            photoImageView.setFillColor(item.getColor());
        } else {
            photoImageView.setFillColor(getContext().getResources().getColor(R.color.transparent));
        }
        nameTextView.setText(item.getName());

        // Nos aseguramos de mostrar la descripción de la categoría (si tiene).
        descrTextView.setText(item.getDescription() == null || item.getDescription().equals("")? "Sin descripción" : item.getDescription());

        // Nos aseguramos de mostrar el número de recetas.
        if (item.getRecipes() == null || item.getRecipes().size() == 0) {
            // A null recipe list is handled the same as an empty one.
            recipesTextView.setText(R.string.no_recipes);
        } else if (item.getRecipes().size() == 1){
            recipesTextView.setText(R.string.one_recipe);
        } else {
            // For 3 recipes this shows "3" followed by the space_recipes string.
            recipesTextView.setText(item.getRecipes().size() + this.getContext().getResources().getString(R.string.space_recipes));
        }

        deleteButton.setOnClickListener(v -> this.view.onClickDelete(item));

        row.setOnClickListener(v -> this.view.onClickEdit(item));

        return view;
    }

}
