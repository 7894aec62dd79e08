/*
 * Drives the categories list screen under Robolectric for a signed-in user with a plan, seeding
 * categories through CategoryRemoteDataSource before the activity is opened. Each test opens the
 * list and waits for the asynchronous load to show either the empty message or the expected row
 * count. It then acts on rows or dialogs and checks both the screen and the stored data. Two tests
 * sign out of FirebaseAuth before a read or a delete, so the remote call fails and the error toast
 * and the unchanged screen can be checked.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.data.source.remote.CategoryRemoteDataSource;
import com.ixbera.foodplanner.domain.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import de.hdodenhof.circleimageview.CircleImageView;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    /**
     * With no categories the empty-list message becomes visible. The plus button then starts the
     * add/edit screen without an "ID" extra.
     */
    @Test
    public void emptyPlanShowsTheMessageAndPlusOpensTheAddScreen() {
        Screens.startWithPlan("Ana");
        CategoriesActivity list = Screens.open(CategoriesActivity.class);
        Screens.await(() -> list.findViewById(R.id.emptyListTV).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.btnAdd).performClick();
        assertNull(Screens.open(AddEditCategoryActivity.class).getIntent().getStringExtra("ID"));
    }

    @Test
    public void listsCategoriesWithTheirDetailsAndTapOpensEdit() throws IOException {
        Screens.startWithPlan("Ana");
        // Screens.run yields the added Category, and its generated id is used to attach two
        // recipes. This category gets a real image Uri and a blue fill, while the second has no
        // image and -1 colours.
        Category fish = Screens.run(source().addCategory(new Category("Pescado", "", png(), Color.BLUE, Color.WHITE)));
        Screens.run(source().addRecipeToCategory(fish.get_id(), "Merluza"));
        Screens.run(source().addRecipeToCategory(fish.get_id(), "Salmón"));
        Screens.run(source().addCategory(new Category("Carne", "Filetes", null, -1, -1)));
        CategoriesActivity list = Screens.open(CategoriesActivity.class);
        ListView listView = list.findViewById(R.id.categoriesListView);
        // Rows are built through the adapter's getView, so the count must reach 2 first. The
        // asserts expect Pescado at index 0 and Carne at index 1.
        Screens.await(() -> listView.getCount() == 2);
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Pescado", text(row, R.id.nameTV));
        // An empty description is shown as "Sin descripción", and the two attached recipes as "2
        // recetas".
        assertEquals("Sin descripción", text(row, R.id.descrTV));
        assertEquals("2 recetas", text(row, R.id.recipesTV));
        CircleImageView photo = row.findViewById(R.id.photoImageView);
        assertEquals(Color.BLUE, photo.getFillColor());
        // The photo loads asynchronously. The wait ends once the drawable no longer comes from the
        // ic_unknown_cat placeholder resource.
        Screens.await(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.ic_unknown_cat);
        View other = listView.getAdapter().getView(1, null, listView);
        assertEquals("Filetes", text(other, R.id.descrTV));
        // Carne has a description but no attached recipes, so its recipe label reads "Sin
        // recetas".
        assertEquals("Sin recetas", text(other, R.id.recipesTV));
        // Tapping the whole row starts the edit screen, which carries the category name in the
        // "NAME" extra.
        other.findViewById(R.id.itemRow).performClick();
        Intent edit = Screens.nextStarted();
        assertEquals(AddEditCategoryActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Carne", edit.getStringExtra("NAME"));
    }

    /**
     * The first delete tap is cancelled and the same row's button is used again. The second dialog
     * must name the category in its question. Once confirmed, the empty message, the adapter and
     * the remote store must all show zero categories.
     */
    @Test
    public void deletesAfterConfirming() {
        Screens.startWithPlan("Ana");
        Screens.run(source().addCategory(new Category("Pescado", "Del mar", null, -1, -1)));
        CategoriesActivity list = Screens.open(CategoriesActivity.class);
        ListView listView = list.findViewById(R.id.categoriesListView);
        // getChildAt(0) is null until the ListView has laid out its first row, so the supplier
        // stays null until the row exists.
        View row = Screens.await(() -> listView.getChildAt(0));
        row.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonCancel).performClick();
        row.findViewById(R.id.deleteBtn).performClick();
        assertEquals("¿Quieres eliminar la categoría Pescado?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageTV)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> list.findViewById(R.id.emptyListTV).getVisibility() == View.VISIBLE);
        assertEquals(0, listView.getCount());
        assertEquals(0, Screens.run(source().getCategories()).size());
    }

    /**
     * The intent taken from the started-activity queue is only used to build CategoriesActivity.
     * Signing out first makes the list read fail, so the error toast appears and the empty message
     * stays visible.
     */
    @Test
    public void listReadWhileSignedOutReportsTheError() {
        Screens.startWithPlan("Ana");
        Intent intent = Screens.nextStarted();
        FirebaseAuth.getInstance().signOut();
        CategoriesActivity list = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        Screens.await(() -> "Error al leer los datos".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyListTV).getVisibility());
    }

    @Test
    public void failedDeleteIsReportedAndKeepsTheRow() {
        Screens.startWithPlan("Ana");
        Screens.run(source().addCategory(new Category("Pescado", "Del mar", null, -1, -1)));
        CategoriesActivity list = Screens.open(CategoriesActivity.class);
        ListView listView = list.findViewById(R.id.categoriesListView);
        View row = Screens.await(() -> listView.getChildAt(0));
        // Signing out after the row is shown makes only the delete fail. The row count stays at 1
        // and the delete error toast is shown.
        FirebaseAuth.getInstance().signOut();
        row.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> "Error al eliminar la categoría".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, listView.getCount());
    }

    /**
     * Reads the text of a TextView inside a row view built by the adapter.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A small PNG file, as a file Uri. */
    private static String png() throws IOException {
        // A 4x4 RGB image is written into the app cache dir, so the photo Uri points at a real
        // decodable file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fish.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file).toString();
    }

    private static CategoryRemoteDataSource source() {
        // Each call builds a new data source over the application's preferences helper.
        return new CategoryRemoteDataSource(new AppPreferencesHelper(RuntimeEnvironment.getApplication()));
    }
}
