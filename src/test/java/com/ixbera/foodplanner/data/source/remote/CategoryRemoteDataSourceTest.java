/*
 * Runs CategoryRemoteDataSource against Firebase through Robolectric. With no signed-in user,
 * every read and write must fail with the app's FirebaseException. With a user, two overlapping
 * adds must each answer with the category they sent.
 */
package com.ixbera.foodplanner.data.source.remote;

import static org.junit.Assert.assertEquals;

import com.ixbera.foodplanner.Screens;
import com.ixbera.foodplanner.data.source.local.prefs.AppPreferencesHelper;
import com.ixbera.foodplanner.domain.exception.FirebaseException;
import com.ixbera.foodplanner.domain.model.Category;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryRemoteDataSourceTest {

    @Test
    public void withoutUserReadsAndWritesEndInFirebaseException() {
        // No sign-in happens in this test, so the source has no user to read or write for.
        CategoryRemoteDataSource source =
                new CategoryRemoteDataSource(new AppPreferencesHelper(RuntimeEnvironment.getApplication()));
        assertFirebaseError(source.addCategory(new Category("Pasta", "Italiana", null, -1, -1)));
        assertFirebaseError(source.getCategories());
        assertFirebaseError(source.deleteCategory("-cat"));
    }

    @Test
    public void overlappingAddsEachAnswerWithTheirOwnCategory() {
        Screens.signIn("Ana");
        AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication());
        prefs.setFoodPlanId("-plan");
        CategoryRemoteDataSource source = new CategoryRemoteDataSource(prefs);
        // Pasta is subscribed but not awaited, so the Arroz add starts while Pasta is still
        // pending; if the answers were mixed up, the names would come back swapped.
        TestObserver<Category> pasta = source.addCategory(new Category("Pasta", "Italiana", null, -1, -1)).test();
        assertEquals("Arroz", Screens.run(source.addCategory(new Category("Arroz", "Paella", null, -1, -1))).getName());
        Screens.await(() -> pasta.valueCount() == 1);
        assertEquals("Pasta", pasta.values().get(0).getName());
    }

    /**
     * Waits until the Single fails, then checks the type of the error.
     */
    private static void assertFirebaseError(Single<?> single) {
        TestObserver<?> observer = single.test();
        Screens.await(() -> observer.errorCount() > 0);
        observer.assertError(FirebaseException.class);
    }
}
