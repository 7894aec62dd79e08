/*
 * Shows a list of image URLs as fixed-size square tiles loaded with Glide, and reports each tap,
 * with its URL and current position, to the AddImageView passed in.
 */
package com.ixbera.foodplanner.platform.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.presentation.views.AddImageView;

import java.util.List;

/**
 * Adapter del grid de imágenes predefinidas. A tap hands the image URL and its position to the
 * view; an image that can't be loaded shows the unknown category picture.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context context;
    private List<String> images;
    private AddImageView view;

    public ImageAdapter(Context context, List<String> images, AddImageView view) {
        this.context = context;
        this.images = images;
        this.view = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 80 density-independent pixels converted to physical pixels; for example, a density of
        // 2.0 gives 160 px per side.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // Fills the square and trims the overflow, so images of any aspect ratio keep the grid
        // even.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = images.get(position);
        Glide.with(context)
                .load(url)
                .error(R.drawable.ic_unknown_cat)
                .into(holder.image);
        // getAdapterPosition is read at tap time rather than the bound position, so it stays right
        // if items shift; it can be NO_POSITION during a change.
        holder.image.setOnClickListener(v -> view.onClickImage(url, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
