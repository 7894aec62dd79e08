/*
 * Reads and writes the food plan items of the device's current plan in Firebase Realtime Database,
 * and wraps each callback-based operation in an RxJava Single. The constructor fixes one database
 * reference under food_plan, then the stored plan id, then foodplan_items, and every method works
 * through that reference. Each operation attaches a listener, completes the Single from that
 * listener's first matching event, and then removes the listener. A write starts only after its
 * listener is attached. Errors from Firebase cancellation, and exceptions thrown during setup,
 * both become FirebaseException.
 */
package com.ixbera.foodplanner.data.source.remote;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixbera.foodplanner.data.source.CalendarDataSource;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;
import com.ixbera.foodplanner.domain.exception.FirebaseException;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CalendarRemoteDataSource implements CalendarDataSource.Remote {

    private PreferencesHelper preferencesHelper;
    /**
     * The node that holds this plan's items. It is set once and shared by all three operations and
     * their listeners.
     */
    private DatabaseReference reference;

    @Inject
    public CalendarRemoteDataSource(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
        // The plan id is read once, here: each screen gets its own instance, built when the screen
        // opens.
        this.reference = FirebaseDatabase.getInstance()
                .getReference()
                .child("food_plan")
                .child(preferencesHelper.getFoodPlanId())
                .child("foodplan_items");
        // keepSynced(true) makes the client keep this location's data downloaded and fresh even
        // while no listener is active.
        reference.keepSynced(true);
    }

    /**
     * Fetches every item under the plan once. An empty node yields an empty list, not an error.
     */
    @Override
    public Single<List<FoodPlanItem>> getFoodPlanItems() {
        return Single.create(emitter -> {
            try {
                // Each call has its own listener, so an overlapping call's listener is left in
                // place.
                ValueEventListener eventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<FoodPlanItem> items = new ArrayList<>();
                        // Each child's key is copied into the item's id. For example, children
                        // keyed a and b give two items with ids a and b, in the snapshot's child
                        // order.
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            FoodPlanItem i = postSnapshot.getValue(FoodPlanItem.class);
                            i.set_id(postSnapshot.getKey());
                            items.add(i);
                        }
                        reference.removeEventListener(this);
                        emitter.onSuccess(items);
                    }

                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                        // A cancellation, such as a denied read, fails the Single with the
                        // database's message.
                        emitter.onError(new FirebaseException(firebaseError.getMessage()));
                    }
                };
                reference.addListenerForSingleValueEvent(eventListener);
            } catch (Exception exception) {
                // An emitter that is already disposed is skipped, because RxJava would otherwise
                // pass the error to its global error handler.
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    /**
     * Writes newItem under a freshly generated key, then emits it with that key set as its id once
     * the database reports the child.
     */
    @Override
    public Single<FoodPlanItem> addFoodPlanItem(FoodPlanItem newItem) {
        return Single.create(emitter -> {
            try {
                // push() gives the new unique key before the write, so the new child is recognised
                // by its key; an existing item for the same date, day and lunch is not taken.
                DatabaseReference newRef = reference.push();
                // Each call has its own listener, so overlapping calls do not detach each other's.
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        // When the listener attaches, onChildAdded is first called for every
                        // existing child. Each child is deserialised, and all but the new key are
                        // ignored.
                        FoodPlanItem i = dataSnapshot.getValue(FoodPlanItem.class);
                        if (dataSnapshot.getKey().equals(newRef.getKey())) {
                            i.set_id(dataSnapshot.getKey());
                            // The first match completes the Single, and the listener then detaches
                            // itself so later events cannot emit again.
                            emitter.onSuccess(i);
                            reference.removeEventListener(this);
                        }
                    }

                    // A change reported for the new key completes the Single in the same way as an
                    // add.
                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        FoodPlanItem i = dataSnapshot.getValue(FoodPlanItem.class);
                        if (dataSnapshot.getKey().equals(newRef.getKey())) {
                            i.set_id(dataSnapshot.getKey());
                            emitter.onSuccess(i);
                            reference.removeEventListener(this);
                        }
                    }

                    // Removals and moves do not affect the result of the pending write.
                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        emitter.onError(new FirebaseException(databaseError.getMessage()));
                    }
                };
                // The listener is attached before the write so the child event from this write
                // reaches it.
                reference.addChildEventListener(childEventListener);
                // newItem is stored under the new key.
                newRef.setValue(newItem);
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    /**
     * Overwrites the node at the item's id with item, and emits the same object it was given
     * rather than a value read back.
     */
    @Override
    public Single<FoodPlanItem> editFoodPlanItem(final FoodPlanItem item) {
        return Single.create(emitter -> {
            try {
                // The target node is addressed by the item's id, and the write below replaces
                // whatever that node holds.
                DatabaseReference itemReference = reference.child(item.get_id());
                // The listener watches the children of the item's own node. Each child's value is
                // turned into a string and compared with the item's id.
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String i = dataSnapshot.getValue().toString();
                        if (i.equals(item.get_id())) {
                            emitter.onSuccess(item);
                            itemReference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        String i = dataSnapshot.getValue().toString();
                        if (i.equals(item.get_id())) {
                            emitter.onSuccess(item);
                            itemReference.removeEventListener(this);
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
                        emitter.onError(new FirebaseException(databaseError.getMessage()));
                        itemReference.removeEventListener(this);
                    }
                };
                // The listener is attached before setValue so that the events from this write are
                // seen.
                itemReference.addChildEventListener(childEventListener);
                // setValue replaces the whole node, so fields absent from item are removed rather
                // than kept.
                itemReference.setValue(item);
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }


}
