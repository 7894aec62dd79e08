package com.ixbera.foodplanner.platform.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;
import com.ixbera.foodplanner.presentation.views.ShoppingListView;

import java.util.List;

/**
 * ListAdapter de los elementos de la lista de la compra
 */
public class ShoppingListAdapter extends ArrayAdapter<ShoppingListItem> {

    private ShoppingListView view;

    /**
     * Constructor del adapter
     */
    public ShoppingListAdapter(Context ctxt, int resource, List<ShoppingListItem> objects, ShoppingListView v) {
        super(ctxt, resource, objects);

        view = v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.item_shoppinglist, parent, false);

        ConstraintLayout row = view.findViewById(R.id.itemRow);
        TextView nameTextView = view.findViewById(R.id.itemName);
        CheckBox checkItem = view.findViewById(R.id.checkItem);
        ImageView deleteBtn = view.findViewById(R.id.deleteBtn);

        final ShoppingListItem item = getItem(position);

        nameTextView.setText(item.getName());
        checkItem.setChecked(item.isChecked());

        // Rows are freshly inflated, so unchecked items keep the layout's default style without an
        // explicit reset. Only checked items get the strike-through, color and typeface changes.
        if (item.isChecked()){
            nameTextView.setPaintFlags(nameTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            nameTextView.setTextColor(getContext().getResources().getColor(R.color.color_checked_item));
            nameTextView.setTypeface(Typeface.DEFAULT);
        }

        // Si se hace clic en cualquier parte de la row se alterna el estado del elemento.
        row.setOnClickListener(v -> {
            // The checkbox is not toggled here. The negated current state is passed, so a tap
            // anywhere on the row asks for the same change as ticking the box.
            this.view.onClickCheck(item, !checkItem.isChecked());
        });

        // Al clickar en el checkbox se notifica su nuevo estado.
        checkItem.setOnClickListener(v -> {
            // A CheckBox toggles itself before its click listener runs, so isChecked() is already
            // the new state.
            this.view.onClickCheck(item, checkItem.isChecked());
        });


        // Comprobar al hacer una pulsación larga la opción de editar elemento
        row.setOnLongClickListener(v  -> {
            this.view.onEditItem(item);
            return true;
        });

        deleteBtn.setOnClickListener(v -> this.view.onDeleteItem(item));

        return view;
    }

}
