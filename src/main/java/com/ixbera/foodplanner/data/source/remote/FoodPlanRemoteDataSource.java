/*
 * Creates, joins and loads food plans under the food_plan node of Firebase Realtime Database, each
 * as an RxJava Single that runs only when subscribed. Creating or joining a plan stores its key in
 * PreferencesHelper, the value CategoryRemoteDataSource reads when it is built, so later instances
 * point their category paths at that plan. Creation writes the plan under a push key and resolves
 * when a child listener on food_plan sees that key. Joining checks the key against a one-shot read
 * of food_plan and adds the user to the plan's users, and loading reads a single plan once.
 */
package com.ixbera.foodplanner.data.source.remote;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.ixbera.foodplanner.data.source.FoodPlanDataSource;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;
import com.ixbera.foodplanner.domain.exception.FirebaseException;
import com.ixbera.foodplanner.domain.exception.InvalidPlanKeyException;
import com.ixbera.foodplanner.domain.model.FoodPlan;
import com.ixbera.foodplanner.domain.model.FoodPlanUser;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;

public class FoodPlanRemoteDataSource implements FoodPlanDataSource.Remote {
    private PreferencesHelper preferencesHelper;
    /**
     * Holds the child listener of the latest createFoodPlan call; each call overwrites it, and the
     * listener detaches itself through the path rather than through this field.
     */
    private ChildEventListener planCreatorEventListener;
    /**
     * Reset to null at the start of each subscribeToFoodPlan call, and set only when that call
     * adds the current user to the plan's users.
     */
    private FoodPlanUser newPlanUser;

    @Inject
    public FoodPlanRemoteDataSource(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Single<FoodPlan> createFoodPlan(String name, String description) {
        return Single.create(emitter -> {
            try {
                FoodPlan newPlan = new FoodPlan();
                newPlan.setName(name);
                newPlan.setDescription(description);
                // The owner is recorded by the signed-in user's uid and display name.
                FoodPlanUser owner = new FoodPlanUser(FirebaseAuth.getInstance().getCurrentUser().getUid(),
                        FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                newPlan.setOwner(owner);
                HashMap<String, FoodPlanUser> users = new HashMap<String, FoodPlanUser>();
                // The owner is stored under their uid, the key a later join looks for. The owner
                // field holds the same user as well.
                users.put(owner.getUid(), owner);
                newPlan.setUsers(users);

                DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                // push() stores the plan under a new key, kept here so that the child listener
                // below can tell the created plan from the others.
                DatabaseReference newPlanRef = ref.child("food_plan").push();
                // The write's completion is not awaited; the Single resolves through the listener
                // below.
                newPlanRef.setValue(newPlan);

                planCreatorEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        // Example: with plans A and B already stored and the new key C, the
                        // replayed A and B return here and only C goes on.
                        if (!dataSnapshot.getKey().equals(newPlanRef.getKey())) {
                            return;
                        }
                        FoodPlan createdPlan = dataSnapshot.getValue(FoodPlan.class);
                        // The push key becomes the plan's _id.
                        createdPlan.set_id(dataSnapshot.getKey());
                        // The plan key is saved before success is emitted, so code reacting to the
                        // Single, such as code that builds a CategoryRemoteDataSource, already
                        // sees the new plan id.
                        preferencesHelper.setFoodPlanId(createdPlan.get_id());
                        emitter.onSuccess(createdPlan);
                        // Detached once the plan is found, so later plans change nothing.
                        ref.child("food_plan").removeEventListener(this);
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
                        // A failure of the listener on food_plan reaches the subscriber as a
                        // FirebaseException.
                        emitter.onError(new FirebaseException(databaseError.getMessage()));
                    }
                };
                // This listener is attached after the write. Existing plans are replayed to it
                // too, so only the child under the new key is taken as the created plan.
                FirebaseDatabase.getInstance().getReference().child("food_plan").addChildEventListener(planCreatorEventListener);
            } catch (Exception exception) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<String> subscribeToFoodPlan(String keyToSubscribe) {
        return Single.create(emitter -> {
            try {
                // Cleared first, so a value left by an earlier call does not survive this one.
                newPlanUser = null;
                DatabaseReference dbReference = FirebaseDatabase.getInstance().getReference().child("food_plan");
                // The whole food_plan node is read once just to test whether the key names an
                // existing plan.
                dbReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.hasChild(keyToSubscribe)) {
                            // keepSynced mirrors the joined plan in the local cache, including the
                            // categories later read from it.
                            dbReference.child(keyToSubscribe).keepSynced(true);

                            Query queryExistsUser = dbReference.child(keyToSubscribe).child("users");
                            // This users read runs on its own; the code after it does not wait for
                            // its answer.
                            queryExistsUser.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    // The current user is added under users, keyed by their uid, only
                                    // when users has no child with that key.
                                    if (!dataSnapshot.hasChild(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                        newPlanUser = new FoodPlanUser(FirebaseAuth.getInstance().getCurrentUser().getUid(),
                                                FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                        FirebaseDatabase.getInstance().getReference().child("food_plan").child(keyToSubscribe).child("users").child(newPlanUser.getUid()).setValue(newPlanUser);
                                    }

                                }
                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                }
                            });
                            // The plan id and the three tutorial flags are saved, and success is
                            // emitted, right after the users read is registered and before its
                            // answer arrives.
                            preferencesHelper.setFoodPlanId(keyToSubscribe);
                            preferencesHelper.setTutorialStep0Done(true);
                            preferencesHelper.setTutorialStep1Done(true);
                            preferencesHelper.setTutorialStep2Done(true);
                            emitter.onSuccess(keyToSubscribe);
                        } else {
                            // A key with no matching child under food_plan ends the Single with an
                            // InvalidPlanKeyException instead of a FirebaseException.
                            emitter.onError(new InvalidPlanKeyException("La clave del plan es inválida"));
                        }
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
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
    public Single<FoodPlan> getFoodPlan(String id) {
        return Single.create(emitter -> {
            try {
                // Reads the one plan stored under the given key, once.
                FirebaseDatabase.getInstance().getReference().child("food_plan").child(id).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        FoodPlan currentPlan = dataSnapshot.getValue(FoodPlan.class);
                        // No plan is stored under the id (for example a deleted plan).
                        if (currentPlan == null) {
                            emitter.onError(new FirebaseException("El plan no existe"));
                            return;
                        }
                        // _id is taken from the requested id.
                        currentPlan.set_id(id);
                        emitter.onSuccess(currentPlan);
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
}
