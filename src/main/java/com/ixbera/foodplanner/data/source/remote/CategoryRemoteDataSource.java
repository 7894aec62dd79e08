/*
 * Reads and writes the categories of one food plan, and the recipes nested under each category, in
 * Firebase Realtime Database, returning each operation as an RxJava Single that does its work only
 * when subscribed. Every path hangs from one reference, food_plan/<plan id>/categories, which the
 * constructor fixes from the plan id held in PreferencesHelper, so a plan must be chosen before an
 * instance is built. Reads use one-shot value listeners, and deletes resolve from the removal
 * callback. Adds and edits issue their writes and resolve from a child listener that recognises
 * the written child and then detaches itself. Snapshot keys become the models' _id values.
 */
package com.ixbera.foodplanner.data.source.remote;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixbera.foodplanner.data.source.CategoryDataSource;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;
import com.ixbera.foodplanner.data.utils.DataUtils;
import com.ixbera.foodplanner.domain.exception.FirebaseException;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.Recipe;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryRemoteDataSource implements CategoryDataSource.Remote{
    /**
     * Root of every read, write and listener in this class; below it sit <category id> nodes, each
     * with its fields and a recipes node keyed by recipe id.
     */
    private DatabaseReference reference;
    private PreferencesHelper preferencesHelper;

    @Inject
    public CategoryRemoteDataSource(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
        // The plan id is read from preferences once, here: each screen gets its own instance, built
        // when the screen opens.
        reference = FirebaseDatabase.getInstance().getReference()
                .child("food_plan")
                .child(preferencesHelper.getFoodPlanId())
                .child("categories");
        // keepSynced keeps this plan's categories mirrored in the local cache, so the reads and
        // child listeners below can be served from it.
        reference.keepSynced(true);
    }

    @Override
    public Single<List<Category>> getCategories() {
        // Single.create defers its body until subscription, so each subscription runs a fresh
        // listener and read.
        return Single.create(emitter -> {
            try {
                // Each call has its own listener, which removes itself once it has answered, so an
                // overlapping call's listener is left in place.
                ValueEventListener eventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // An empty or missing categories node has no children, so the Single
                        // succeeds with an empty list.
                        List<Category> categories = new ArrayList<Category>();
                        for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {
                            Category i = postSnapshot.getValue(Category.class);
                            // The snapshot key is copied into _id, the id that deleteCategory,
                            // editCategory and the recipe methods take to address this category.
                            i.set_id(postSnapshot.getKey());
                            categories.add(i);
                        }
                        reference.removeEventListener(this);
                        emitter.onSuccess(categories);
                    }
                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                        // Read failures, such as a denied permission, reach the subscriber as a
                        // FirebaseException carrying the database message.
                        emitter.onError(new FirebaseException(firebaseError.getMessage()));
                    }
                };
                reference.addListenerForSingleValueEvent(eventListener);
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<String> deleteCategory(String id) {
        return Single.create(emitter -> {
            try {
                // Removes the whole category node, including the recipes nested under it.
                reference
                        .child(id)
                        .removeValue((databaseError, databaseReference) -> {
                            if (databaseError == null) {
                                // Emits the id it was given, so the caller can drop that entry
                                // from its own list.
                                emitter.onSuccess(id);
                            } else {
                                emitter.onError(new FirebaseException(databaseError.getMessage()));
                            }
                        });
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<Category> addCategory(Category newItem) {
        return Single.create(emitter -> {
            try {
                // Both user fields take the signed-in user's display name, and the passed item
                // itself is changed, so the caller's object carries these values too.
                newItem.setCreator(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                newItem.setUpdatedBy(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                // The createdAt set here is one of the two values that onChildAdded matches the
                // stored child against.
                newItem.setCreatedAt(DataUtils.getNowFormated());
                newItem.setUpdatedAt(DataUtils.getNowFormated());
                // A new listener is built for each call, with its own emitter and item, and it
                // removes itself after its match.
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        Category i = dataSnapshot.getValue(Category.class);
                        // Attaching replays every existing category, so the new one is told apart
                        // by name and createdAt: an older "Soups" whose createdAt differs is
                        // skipped, while the child written below matches both.
                        if (i.getName().equals(newItem.getName()) &&
                                i.getCreatedAt().equals(newItem.getCreatedAt())) {
                            // The result is built from the stored snapshot, with its push key as
                            // _id, not from newItem.
                            i.set_id(dataSnapshot.getKey());
                            emitter.onSuccess(i);
                            reference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // tryOnError drops the error instead of passing it to RxJava's global
                        // handler when the Single has already finished.
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                    }
                };
                // Registered before the push, so the only route to success is this listener seeing
                // the written child; the outcome of setValue itself is not awaited.
                reference.addChildEventListener(childEventListener);
                // push() creates a new, unique child key under categories for the item.
                reference.push().setValue(newItem);
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<List<Recipe>> getRecipesForCategory(String categoryId) {
        return Single.create(emitter -> {
            try {
                reference
                .child(categoryId)
                .child("recipes")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // A missing category or an empty recipes node has no children, giving an
                        // empty list.
                        List<Recipe> recipes = new ArrayList<Recipe>();
                        for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {
                            Recipe i = postSnapshot.getValue(Recipe.class);
                            // The recipe key becomes _id, the id that deleteRecipeInCategory and
                            // editRecipeInCategory take.
                            i.set_id(postSnapshot.getKey());
                            recipes.add(i);
                        }
                        // Removal goes through a newly built reference to the same path that the
                        // listener was added on.
                        reference.child(categoryId).child("recipes").removeEventListener(this);
                        emitter.onSuccess(recipes);
                    }

                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                        emitter.onError(new FirebaseException(firebaseError.getMessage()));
                    }
                });
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<Recipe> addRecipeToCategory(String categoryId, String recipe) {
        return Single.create(emitter -> {
            try {
                // Only the name comes from the caller; the other fields are the user and time
                // stamps set below.
                final Recipe newItem = new Recipe();
                newItem.setName(recipe);
                newItem.setCreator(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                newItem.setUpdatedBy(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                newItem.setCreatedAt(DataUtils.getNowFormated());
                newItem.setUpdatedAt(DataUtils.getNowFormated());
                DatabaseReference recipesReference = reference
                    .child(categoryId)
                    .child("recipes");
                // A new listener is created on every call, and it removes itself after its match.
                // The new recipe is matched by name and createdAt, for the same reason as in
                // addCategory.
                recipesReference.addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            Recipe i = dataSnapshot.getValue(Recipe.class);
                            if (i.getName().equals(newItem.getName()) &&
                                    i.getCreatedAt().equals(newItem.getCreatedAt())) {
                                i.set_id(dataSnapshot.getKey());
                                // Emits the stored recipe with its push key, not newItem.
                                emitter.onSuccess(i);
                                recipesReference.removeEventListener(this);
                            }
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {

                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // tryOnError drops the error if the Single has already succeeded.
                            emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                        }
                    });
                // The new recipe gets a fresh push key under this category's recipes node.
                recipesReference.push().setValue(newItem);
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<String> deleteRecipeInCategory(String categoryId, String recipeId) {
        return Single.create(emitter -> {
            try {
                // Only the one recipe node is removed; the category and its other recipes stay.
                DatabaseReference recipesReference = reference
                        .child(categoryId)
                        .child("recipes");
                recipesReference
                        .child(recipeId)
                        .removeValue((databaseError, databaseReference) -> {
                            if (databaseError == null) {
                                // Emits the recipe id it was given.
                                emitter.onSuccess(recipeId);
                            } else {
                                emitter.onError(new FirebaseException(databaseError.getMessage()));
                            }
                        });
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<Recipe> editRecipeInCategory(String catId, String recipeId, String newName) {
        return Single.create(emitter -> {
            try {
                DatabaseReference recipesReference = reference
                        .child(catId)
                        .child("recipes");
                // Only the name write has a completion callback, and it reports failures only;
                // success comes from the child listener below.
                recipesReference.child(recipeId).child("name").setValue(newName, (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                    }
                });
                // The stamp fields go out as two further separate writes, issued before the
                // listener is attached.
                recipesReference.child(recipeId).child("updatedBy").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                recipesReference.child(recipeId).child("updatedAt").setValue(DataUtils.getNowFormated());
                // On attach every recipe is replayed through onChildAdded, and a change arriving
                // later comes through onChildChanged; whichever first sees the key recipeId
                // resolves the Single, and the emitter ignores later onSuccess calls.
                recipesReference.addChildEventListener(new ChildEventListener() {

                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        Recipe i = dataSnapshot.getValue(Recipe.class);
                        // The match is by key, since the name is the field being changed.
                        if (dataSnapshot.getKey().equals(recipeId)) {
                            i.set_id(dataSnapshot.getKey());
                            // Emits the recipe as read back, with its stored name, updatedBy and
                            // updatedAt.
                            emitter.onSuccess(i);
                            recipesReference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        Recipe i = dataSnapshot.getValue(Recipe.class);
                        if (dataSnapshot.getKey().equals(recipeId)) {
                            i.set_id(dataSnapshot.getKey());
                            emitter.onSuccess(i);
                            recipesReference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                    }
                });
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<Category> editCategory(Category cat) {
        return Single.create(emitter -> {
            try {
                // This reference is the category's own node, so its children are fields, not
                // categories.
                DatabaseReference catReference = reference
                        .child(cat.get_id());
                // Each field is a separate write with no completion callback, so the Single's
                // outcome comes from the listener below.
                catReference.child("name").setValue(cat.getName());
                catReference.child("description").setValue(cat.getDescription());
                catReference.child("image").setValue(cat.getImage());
                catReference.child("color").setValue(cat.getColor());
                catReference.child("fontColor").setValue(cat.getFontColor());
                catReference.child("updatedBy").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                catReference.child("updatedAt").setValue(DataUtils.getNowFormated());
                // _id is written last and holds the category's own key; it is the field value the
                // listener waits for.
                catReference.child("_id").setValue(cat.get_id());
                // The children of this node are the category's own fields, such as name and color,
                // not other categories. Attaching replays them with the values written above, and
                // the _id child ends the edit.
                catReference.addChildEventListener(new ChildEventListener() {

                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Compares the field's value, not its key, with the id: a name child
                        // holding "Soups" is skipped, while the _id child holding the id resolves
                        // the edit.
                        String i = dataSnapshot.getValue().toString();
                        if (i.equals(cat.get_id())) {
                            // Emits the category as passed in, not re-read from the database.
                            emitter.onSuccess(cat);
                            catReference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        // Covers an _id child that is reported as changed after the listener is
                        // attached.
                        String i = dataSnapshot.getValue().toString();
                        if (i.equals(cat.get_id())) {
                            emitter.onSuccess(cat);
                            catReference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // tryOnError drops the error if the edit has already been reported as
                        // done.
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                    }
                });
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }
}
