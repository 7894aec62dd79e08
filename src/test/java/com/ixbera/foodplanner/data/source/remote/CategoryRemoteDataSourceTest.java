package com.ixbera.foodplanner.data.source.remote;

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
        CategoryRemoteDataSource source =
                new CategoryRemoteDataSource(new AppPreferencesHelper(RuntimeEnvironment.getApplication()));
        assertFirebaseError(source.addCategory(new Category("Pasta", "Italiana", null, -1, -1)));
        assertFirebaseError(source.getCategories());
        assertFirebaseError(source.deleteCategory("-cat"));
    }

    private static void assertFirebaseError(Single<?> single) {
        TestObserver<?> observer = single.test();
        Screens.await(() -> observer.errorCount() > 0);
        observer.assertError(FirebaseException.class);
    }
}
