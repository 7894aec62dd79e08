/*
 * Drives the screen that creates and edits a category the way the host does: sign in, create a
 * plan, open the categories list and reach the add or edit screen from it. The tests type into its
 * fields, pick colours and an image in the dialogs and picker it opens, and save. They then read
 * the result back through CategoryRemoteDataSource. Other tests cover the recipe list on the edit
 * screen, the required fields, and the toast shown when a read or write fails after sign-out.
 */
package com.ixbera.foodplanner.platform.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.data.source.remote.CategoryRemoteDataSource;
import com.ixbera.foodplanner.data.utils.DataConstants;
import com.ixbera.foodplanner.domain.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddEditCategoryActivityTest {

    @Test
    public void createsCategoryWithColoursAndImageThenCloses() {
        Screens.startWithPlan("Ana");
        // A new plan's main screen asks for the categories list next. The list is built by hand
        // here so the test keeps its controller for pausing and resuming.
        ActivityController<CategoriesActivity> list =
                Robolectric.buildActivity(CategoriesActivity.class, Screens.nextStarted()).setup();
        Screens.settle();
        list.get().findViewById(R.id.btnAdd).performClick();
        // Pausing the list matches the host covering it with the add screen, so the later resume
        // runs as a return to the list.
        list.pause();
        AddEditCategoryActivity add = Screens.open(AddEditCategoryActivity.class);
        type(add, R.id.nameTV, "Pasta");
        type(add, R.id.descrTV, "Macarrones");
        add.findViewById(R.id.ColorSample).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.greenSeekBar)).setProgress(0);
        picker.findViewById(R.id.okColorButton).performClick();
        add.findViewById(R.id.FontColorSample).performClick();
        // The font picker is confirmed without changes, which stores Color.BLACK.
        ShadowDialog.getLatestDialog().findViewById(R.id.okColorButton).performClick();
        add.findViewById(R.id.ImgSample).performClick();
        AddImageActivity image = Screens.open(AddImageActivity.class);
        RecyclerView grid = image.findViewById(R.id.card_recycler_view);
        // The fourth tile, index 3, is the preset that gets saved as DataConstants.URL_FISH.
        grid.getChildAt(3).performClick();
        image.findViewById(R.id.dialogButtonSave).performClick();
        // Robolectric does not route results between activities it built separately, so the
        // picker's result is handed to the add screen by hand.
        shadowOf(add).receiveResult(image.getIntent(), shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        add.findViewById(R.id.btnAdd).performClick();
        // Waiting for the screen to finish makes sure the write has answered before the store is
        // read.
        Screens.await(add::isFinishing);
        Category stored = Screens.run(source().getCategories()).get(0);
        assertEquals("Pasta", stored.getName());
        assertEquals("Macarrones", stored.getDescription());
        assertEquals(Color.MAGENTA, stored.getColor());
        assertEquals(Color.BLACK, stored.getFontColor());
        assertEquals(DataConstants.URL_FISH, stored.getImage());
        // Back on the list, the first category leads on to the template step.
        list.resume();
        assertEquals("Ahora asigna una categoría a cada comida de la plantilla", ShadowToast.getTextOfLatestToast());
        assertTrue(list.get().isFinishing());
    }

    @Test
    public void editSavesTheNewValuesAndClearsWhatIsLongPressed() {
        // The category starts with a blue colour, a white font and the fish image, so each long
        // press below has a value to clear.
        AddEditCategoryActivity edit = openEdit(new Category("Pescado", "Del mar", DataConstants.URL_FISH, Color.BLUE, Color.WHITE));
        assertEquals("Del mar", ((EditText) edit.findViewById(R.id.descrTV)).getText().toString());
        type(edit, R.id.nameTV, "Marisco");
        // Long presses on the colour, font-colour and image samples clear them. Once saved, they
        // read back as -1, -1 and an empty image string.
        edit.findViewById(R.id.ColorSample).performLongClick();
        edit.findViewById(R.id.FontColorSample).performLongClick();
        edit.findViewById(R.id.ImgSample).performLongClick();
        // The description is never retyped, so the loaded value must be saved unchanged.
        edit.findViewById(R.id.btnAdd).performClick();
        Screens.await(edit::isFinishing);
        Category stored = Screens.run(source().getCategories()).get(0);
        assertEquals("Marisco", stored.getName());
        assertEquals("Del mar", stored.getDescription());
        assertEquals(-1, stored.getColor());
        assertEquals(-1, stored.getFontColor());
        assertEquals("", stored.getImage());
    }

    @Test
    public void saveAsksForNameThenDescription() {
        Screens.startWithPlan("Ana");
        Screens.open(CategoriesActivity.class).findViewById(R.id.btnAdd).performClick();
        AddEditCategoryActivity add = Screens.open(AddEditCategoryActivity.class);
        // Saving with both fields empty must report the missing name first. The description is
        // checked only after a name is typed.
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("El nombre de la categoría es obligatorio", ShadowToast.getTextOfLatestToast());
        type(add, R.id.nameTV, "Pasta");
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("La descripción es obligatoria", ShadowToast.getTextOfLatestToast());
        // Settling gives any stray write time to land before the test checks that nothing was
        // stored and the screen stayed open.
        Screens.settle();
        assertFalse(add.isFinishing());
        assertEquals(0, Screens.run(source().getCategories()).size());
    }

    @Test
    public void recipesAreAddedEditedOnLongPressAndDeleted() {
        AddEditCategoryActivity edit = openEdit(new Category("Legumbres", "De cuchara", null, -1, -1));
        ListView recipes = edit.findViewById(R.id.recipesList);
        Screens.await(() -> edit.findViewById(R.id.noRecipesText).getVisibility() == View.VISIBLE);
        edit.findViewById(R.id.btnAddRecipe).performClick();
        // Saving the recipe dialog blank is refused with the name message and adds nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        assertEquals("El nombre de la receta es obligatorio", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.btnAddRecipe).performClick();
        answer("Lentejas");
        Screens.await(() -> recipes.getCount() == 1);
        assertEquals(View.GONE, edit.findViewById(R.id.noRecipesText).getVisibility());
        // A long press on a row opens the same input dialog, this time to rename that recipe.
        row(recipes).findViewById(R.id.itemRow).performLongClick();
        answer("Lentejas estofadas");
        Screens.await(() -> "Lentejas estofadas".equals(((TextView) row(recipes).findViewById(R.id.itemName)).getText().toString()));
        // Delete asks for confirmation in a dialog, and its save button confirms.
        row(recipes).findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> edit.findViewById(R.id.noRecipesText).getVisibility() == View.VISIBLE);
        assertEquals(0, recipes.getCount());
        // Removing the last recipe leaves the stored recipes field null, not an empty list.
        assertNull(Screens.run(source().getCategories()).get(0).getRecipes());
    }

    @Test
    public void failedLoadAndWritesAreReported() {
        // Opens the edit screen normally only to get an intent that names a stored category.
        AddEditCategoryActivity shown = openEdit(new Category("Legumbres", "De cuchara", null, -1, -1));
        FirebaseAuth.getInstance().signOut();
        // A second edit screen built from the same intent loads its recipes after sign-out, so
        // that load fails.
        AddEditCategoryActivity edit = Robolectric.buildActivity(AddEditCategoryActivity.class, shown.getIntent()).setup().get();
        View spinner = edit.findViewById(R.id.recipesProgressDialog);
        Screens.await(() -> "Error al leer las recetas".equals(ShadowToast.getTextOfLatestToast()));
        // Each failure path must also hide the recipes progress view; the test checks this after
        // every error toast.
        assertEquals(View.GONE, spinner.getVisibility());
        // After signing in again, one recipe is added so the later edit and delete have a row to
        // act on.
        Screens.signIn("Ana");
        edit.findViewById(R.id.btnAddRecipe).performClick();
        answer("Lentejas");
        ListView recipes = edit.findViewById(R.id.recipesList);
        Screens.await(() -> recipes.getCount() == 1);
        // From here on every write runs signed out and must fail with its own message.
        FirebaseAuth.getInstance().signOut();
        edit.findViewById(R.id.btnAddRecipe).performClick();
        answer("Garbanzos");
        Screens.await(() -> "Error al añadir la receta".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, spinner.getVisibility());
        row(recipes).findViewById(R.id.itemRow).performLongClick();
        answer("Lentejas estofadas");
        Screens.await(() -> "Error al editar la receta".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, spinner.getVisibility());
        row(recipes).findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonSave).performClick();
        Screens.await(() -> "Error al eliminar la receta".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, spinner.getVisibility());
        edit.findViewById(R.id.btnAdd).performClick();
        Screens.await(() -> "Error al editar la categoría".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // The failed add, edit and delete leave the list holding only the one recipe added
        // earlier.
        assertEquals(1, recipes.getCount());
    }

    @Test
    public void failedCreateIsReported() {
        Screens.startWithPlan("Ana");
        Screens.open(CategoriesActivity.class).findViewById(R.id.btnAdd).performClick();
        AddEditCategoryActivity add = Screens.open(AddEditCategoryActivity.class);
        type(add, R.id.nameTV, "Pasta");
        type(add, R.id.descrTV, "Macarrones");
        // Signing out after both fields are filled lets validation pass, so only the create call
        // fails.
        FirebaseAuth.getInstance().signOut();
        add.findViewById(R.id.btnAdd).performClick();
        Screens.await(() -> "Error al crear la categoría".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    /** From the list with the given category stored, taps its row and opens the edit screen. */
    private static AddEditCategoryActivity openEdit(Category category) {
        Screens.startWithPlan("Ana");
        // The category is stored before the list opens, so the list's first load shows it.
        Screens.run(source().addCategory(category));
        ListView list = Screens.open(CategoriesActivity.class).findViewById(R.id.categoriesListView);
        // Tapping a row, rather than pressing +, opens the screen for that stored category.
        row(list).findViewById(R.id.itemRow).performClick();
        return Screens.open(AddEditCategoryActivity.class);
    }

    /** The first row the list shows. */
    private static View row(ListView list) {
        // getChildAt returns null until the list has laid out a row, so the probe keeps running
        // the looper until a row exists.
        return Screens.await(() -> list.getChildAt(0));
    }

    private static void type(AddEditCategoryActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types into the latest input dialog and saves it. */
    private static void answer(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText(text);
        dialog.findViewById(R.id.dialogButtonSave).performClick();
    }

    private static CategoryRemoteDataSource source() {
        // A fresh source built on the app's preferences reads the plan id the app stored there, so
        // it sees the screens' writes.
        return new CategoryRemoteDataSource(new AppPreferencesHelper(RuntimeEnvironment.getApplication()));
    }
}
