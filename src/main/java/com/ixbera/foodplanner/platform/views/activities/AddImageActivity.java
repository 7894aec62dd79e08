/*
 * Screen for choosing a category image, which returns the image's URL to the caller in the
 * imageUrl extra. The user either taps a preset in a four-column grid, or picks a PNG from the
 * device through the system chooser. selectedIndex, selectedURL and addedImageUri keep these two
 * choices apart, and each new pick clears the other one. Save returns a preset URL at once, but
 * uploads a device image to Firebase Storage first and returns its download URL. Cancel returns
 * RESULT_CANCELED with an empty URL.
 */
package com.ixbera.foodplanner.platform.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.data.utils.DataConstants;
import com.ixbera.foodplanner.platform.views.adapters.ImageAdapter;
import com.ixbera.foodplanner.presentation.views.AddImageView;

import java.util.ArrayList;

public class AddImageActivity extends BaseActivity implements AddImageView {

    private TextView btnSave;
    private TextView btnCancel;
    private ImageView previewImage;
    private ProgressBar progress;
    private Button otherImageBtn;
    /**
     * Grid position of the selected preset, or -1 when none is selected. It is used to detect a
     * second tap on the same image.
     */
    private int selectedIndex = -1;
    private String selectedURL = "";
    /**
     * Local content URI of a device image that has not been uploaded yet. When it is non-null,
     * Save must upload the image before returning.
     */
    private Uri addedImageUri;

    private static final int RC_PHOTO_PICKER = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_image);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        setUpView();

        setUpImagesAdapter();

        setUpOtherImageBtn();

        setUpCancelBtn();

        setUpSaveBtn();
    }

    private void setUpSaveBtn() {
        btnSave.setOnClickListener(v -> {
            // If neither a preset nor a device image is chosen, Save only shows an alert and the
            // screen stays open.
            if (selectedURL.equals("") && addedImageUri == null) {
                showAlertError(getString(R.string.select_image));
            } else {
                if (addedImageUri != null) {
                    // Upload the picked image and return its download URL
                    StorageReference photoRef = FirebaseStorage.getInstance().getReference().child("categories_images")
                            .child(addedImageUri.getLastPathSegment());
                    showProgress();
                    // continueWithTask rethrows an upload failure, so the listener below sees a
                    // single unsuccessful task whether the upload or the download-URL request
                    // failed.
                    photoRef.putFile(addedImageUri).continueWithTask(task -> {
                        if (!task.isSuccessful()) {
                            throw task.getException();
                        }
                        return photoRef.getDownloadUrl();

                    }).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Uri downloadUri = task.getResult();
                            selectedURL = downloadUri.toString();
                            hideProgress();
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("imageUrl", selectedURL);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        } else {
                            // On failure the screen stays open with the selection kept, so the
                            // user can press Save again.
                            hideProgress();
                            showAlertError(getString(R.string.error_uploading_image));
                        }
                    });
                } else {
                    // A preset ships with the app, so its URL is returned without an upload.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("imageUrl", selectedURL);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }

    private void setUpCancelBtn() {
        btnCancel.setOnClickListener(btn -> {
            Intent returnIntent = new Intent();
            // AddEditCategoryActivity acts only on RESULT_OK, so this empty URL does not clear its
            // image.
            returnIntent.putExtra("imageUrl", "");
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        });
    }

    private void setUpOtherImageBtn() {
        otherImageBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The chooser offers only PNG files that are stored on the device.
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(Intent.createChooser(intent, "Complete action using"), RC_PHOTO_PICKER);
        });
    }

    private void setUpImagesAdapter() {
        RecyclerView recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList<String> imagesArray = DataConstants.getImagesArray();
        ImageAdapter adapter = new ImageAdapter(this, imagesArray, this);
        recyclerView.setAdapter(adapter);
    }

    private void setUpView() {
        otherImageBtn = findViewById(R.id.otherImageBtn);
        btnSave = findViewById(R.id.dialogButtonSave);
        btnCancel = findViewById(R.id.dialogButtonCancel);
        previewImage = findViewById(R.id.ImgSample);
        progress = findViewById(R.id.progress);
    }

    /**
     * Back is ignored, so only Save or Cancel close this screen, and each sets a result first.
     */
    @Override
    public void onBackPressed() {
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
    public void onClickImage(String url, int index) {
        // Tapping the selected preset again deselects it. For example, tapping index 2 twice
        // leaves selectedIndex at -1 and selectedURL empty, so Save then shows the select-image
        // alert.
        if (index == selectedIndex) {
            selectedIndex = -1;
            selectedURL = "";
            addedImageUri = null;
            previewImage.setImageDrawable(getDrawable(R.drawable.ic_unknown_cat));
        } else {
            selectedIndex = index;
            selectedURL = url;
            // Choosing a preset drops any device image, so Save will not upload it.
            addedImageUri = null;
            Glide.with(this)
                    .load(url)
                    .into(previewImage);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PHOTO_PICKER && resultCode == RESULT_OK) {
            // A device image replaces any preset choice. It is previewed from its local URI and
            // uploaded only when Save is pressed.
            addedImageUri = data.getData();
            selectedURL = "";
            selectedIndex = -1;
            previewImage.setImageURI(addedImageUri);
        }
    }
}
