/*
 * Reads, adds, replaces and deletes the template records of one food plan in the Firebase Realtime
 * Database, each as an RxJava Single. The constructor fixes a shared reference from the stored
 * plan id and keeps it synced, and every method works from it. Reads collect all children with
 * their keys as _id, and deletes answer from the completion callback. Add and edit attach a child
 * listener that emits once and then detaches itself. Work starts only when a Single is subscribed,
 * and runs once per subscription.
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
import com.ixbera.foodplanner.data.source.TemplateDataSource;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;
import com.ixbera.foodplanner.domain.exception.FirebaseException;
import com.ixbera.foodplanner.domain.model.TemplateItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TemplateRemoteDataSource implements TemplateDataSource.Remote {

    private DatabaseReference reference;
    /**
     * Only read in the constructor, so the plan id cannot change for this instance.
     */
    private PreferencesHelper preferencesHelper;

    @Inject
    public TemplateRemoteDataSource(PreferencesHelper preferencesHelper){
        this.preferencesHelper = preferencesHelper;
        // Points at template_items under the stored plan id, next to the plan's other item lists.
        reference = FirebaseDatabase.getInstance().getReference().child("food_plan").child(preferencesHelper.getFoodPlanId()).child("template_items");
        reference.keepSynced(true);
    }

    @Override
    public Single<List<TemplateItem>> getTemplateItems() {
        return Single.create(emitter -> {
            try{
                // A single-value listener detaches itself after one answer, so no explicit removal
                // is needed. An empty subtree gives an empty list.
                reference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<TemplateItem> items = new ArrayList<>();
                        for(DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                            TemplateItem i = postSnapshot.getValue(TemplateItem.class);
                            // The key is not in the stored value, so it is copied into _id, and
                            // edit and delete are addressed by it.
                            i.set_id(postSnapshot.getKey());
                            items.add(i);
                        }

                        emitter.onSuccess(items);
                    }

                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                        // Errors such as a denied read are wrapped so callers see a single
                        // exception type.
                        emitter.onError(new FirebaseException(firebaseError.getMessage()));
                    }
                });
            }catch (Exception exception){
                if(!emitter.isDisposed()){
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<TemplateItem> addTemplateItem(TemplateItem newItem) {
        return Single.create(emitter -> {
            try{
                // The new key is taken before the write, so the new record is told apart from the
                // existing ones.
                DatabaseReference newRef = reference.push();
                // Each add or edit call has its own listener, which detaches only itself.
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        TemplateItem i = dataSnapshot.getValue(TemplateItem.class);

                        // Only the child under the new key matches. Existing children are
                        // replayed as add events on attach, even one with the same day and lunch.
                        if(dataSnapshot.getKey().equals(newRef.getKey())){
                            i.set_id(dataSnapshot.getKey());
                            // The emitted item is read back from the database, so it holds what
                            // was stored plus _id, not the object that was passed in.
                            emitter.onSuccess(i);
                            reference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        // A change under the new key is accepted as well; whichever event for that
                        // key comes first emits and detaches.
                        TemplateItem i = dataSnapshot.getValue(TemplateItem.class);

                        if(dataSnapshot.getKey().equals(newRef.getKey())){
                            i.set_id(dataSnapshot.getKey());
                            emitter.onSuccess(i);
                            reference.removeEventListener(this);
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
                        emitter.onError(new FirebaseException(databaseError.getMessage()));
                    }
                };

                // Attached before the write so the add event for the new key is not missed.
                reference.addChildEventListener(childEventListener);
                newRef.setValue(newItem);
            }catch (Exception exception){
                if(!emitter.isDisposed()){
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<TemplateItem> editTemplateItem(TemplateItem item) {
        return Single.create(emitter -> {
            try{
                // The listener sits on the item's own node, so the events it receives are for the
                // item's fields, not for other items.
                DatabaseReference itemReference = reference.child(item.get_id());
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Each field's value is turned into text and compared with the item id. On
                        // a match the passed item itself is emitted, not a copy read back.
                        String i = dataSnapshot.getValue().toString();
                        if(i.equals(item.get_id())){
                            emitter.onSuccess(item);
                            itemReference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        String i = dataSnapshot.getValue().toString();
                        if(i.equals(item.get_id())){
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
                        // This listener also detaches itself when it is cancelled, not only when
                        // it succeeds.
                        itemReference.removeEventListener(this);
                    }
                };

                itemReference.addChildEventListener(childEventListener);
                // setValue replaces the whole node with the item's serialized fields, so fields
                // left null in the object are removed.
                itemReference.setValue(item);
            }catch (Exception exception){
                if(!emitter.isDisposed()){
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<String> deleteTemplateItem(String id) {
        return Single.create(emitter -> {
            try{
                // Success waits for the completion callback and emits the id that was given.
                reference.child(id).removeValue((databaseError, databaseReference) -> {
                    if(databaseError == null){
                        emitter.onSuccess(id);
                    }else{
                        emitter.onError(new FirebaseException(databaseError.getMessage()));
                    }
                });
            }catch (Exception exception){
                if(!emitter.isDisposed()){
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }
}
