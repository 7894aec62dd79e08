/*
 * Tests the image picker reached from the add-category screen. A preset tapped once is handed back
 * and later drawn in the category list, and a second tap drops it. Cancel hands back nothing. A
 * file picked through the system chooser is uploaded, and its stored location is returned. Each
 * test starts from a new plan whose category list is empty.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AddImageActivityTest {

    @Test
    public void otherImageIsUploadedAndItsUrlHandedBack() throws IOException {
        AddImageActivity image = openPicker(openAdd());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG, so the upload can be compared byte for byte.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/plato.png");
        // The content resolver answers this uri with the PNG bytes, so reading the picked file
        // yields them.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        pickFile(image, uri);
        image.findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(image::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(image).getResultCode());
        // The result carries the upload's location as an imageUrl extra holding a file uri.
        String url = shadowOf(image).getResultIntent().getStringExtra("imageUrl");
        File uploaded = new File(Uri.parse(url).getPath());
        // The stored copy keeps the picked file's name, plato.png, under
        // storage/categories_images.
        assertTrue(uploaded.getPath().endsWith("storage/categories_images/plato.png"));
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(uploaded.toPath()));
    }

    @Test
    public void secondTapDropsThePresetAndSaveWithNothingAlerts() {
        AddImageActivity image = openPicker(openAdd());
        RecyclerView grid = image.findViewById(R.id.card_recycler_view);
        assertEquals(12, grid.getAdapter().getItemCount());
        grid.getChildAt(3).performClick();
        // A second tap on the same tile deselects it, so save finds no image and is refused.
        grid.getChildAt(3).performClick();
        image.findViewById(R.id.dialogButtonSave).performClick();
        assertEquals("Selecciona una imagen", ShadowToast.getTextOfLatestToast());
        assertFalse(image.isFinishing());
    }

    @Test
    public void savedPresetIsShownInTheCategoryList() {
        AddEditCategoryActivity add = openAdd();
        AddImageActivity image = openPicker(add);
        ((RecyclerView) image.findViewById(R.id.card_recycler_view)).getChildAt(3).performClick();
        image.findViewById(R.id.dialogButtonSave).performClick();
        shadowOf(add).receiveResult(image.getIntent(), shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        ((EditText) add.findViewById(R.id.nameTV)).setText("Pescado");
        ((EditText) add.findViewById(R.id.descrTV)).setText("Del mar");
        add.findViewById(R.id.btnAdd).performClick();
        Screens.await(add::isFinishing);
        // Past the template step, the list shows the category instead of leading on to it.
        new AppPreferencesHelper(RuntimeEnvironment.getApplication()).setTutorialStep1Done(true);
        ListView list = Robolectric.buildActivity(CategoriesActivity.class).setup().get().findViewById(R.id.categoriesListView);
        Screens.await(() -> list.getCount() == 1);
        // getView builds the first row directly instead of waiting for the list to lay one out.
        ImageView photo = list.getAdapter().getView(0, null, list).findViewById(R.id.photoImageView);
        // The picture loads asynchronously, so the probe waits until the view holds a bitmap.
        Bitmap picture = Screens.await(() -> photo.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) photo.getDrawable()).getBitmap() : null);
        // The fish preset is a blue circle; the unknown category picture is grey.
        assertEquals(0xFF2196F3, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }

    @Test
    public void cancelHandsBackNothing() {
        AddEditCategoryActivity add = openAdd();
        AddImageActivity image = openPicker(add);
        ((RecyclerView) image.findViewById(R.id.card_recycler_view)).getChildAt(3).performClick();
        image.findViewById(R.id.dialogButtonCancel).performClick();
        // Cancel closes the picker without waiting on any work.
        assertTrue(image.isFinishing());
        // The cancelled result is handed to the add screen by hand, since Robolectric does not
        // route it. The tapped preset must not reach the add screen.
        shadowOf(add).receiveResult(image.getIntent(), shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        assertNull(add.getImageURL());
    }

    @Test
    public void failedUploadIsReportedAndTheScreenStays() {
        AddImageActivity image = openPicker(openAdd());
        // A file uri in the cache directory that the test never writes, so reading it for upload
        // fails.
        pickFile(image, Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "nada.png")));
        image.findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> "Error al subir la imagen".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(image.isFinishing());
    }

    /** From the empty list of a new plan, + opens the add screen. */
    private static AddEditCategoryActivity openAdd() {
        Screens.startWithPlan("Ana");
        // A new plan's main screen asks for the categories list next, and that list's + opens the
        // add screen.
        Screens.open(CategoriesActivity.class).findViewById(R.id.btnAdd).performClick();
        return Screens.open(AddEditCategoryActivity.class);
    }

    private static AddImageActivity openPicker(AddEditCategoryActivity add) {
        // Tapping the image sample opens the picker.
        add.findViewById(R.id.ImgSample).performClick();
        return Screens.open(AddImageActivity.class);
    }

    /** "Other image": the system picker, asked for a local PNG, answers with the uri. */
    private static void pickFile(AddImageActivity image, Uri uri) {
        image.findViewById(R.id.otherImageBtn).performClick();
        // The button starts a chooser that wraps the actual request in EXTRA_INTENT.
        Intent chooser = Screens.nextStarted();
        Intent request = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/png", request.getType());
        // Answers the chooser as if a file had been picked.
        shadowOf(image).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
