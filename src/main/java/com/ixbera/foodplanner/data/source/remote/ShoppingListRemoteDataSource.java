/*
 * Reads and writes the shopping-list records of one food plan in the Firebase Realtime Database,
 * and returns each result as an RxJava Single. The constructor fixes one database reference from
 * the stored plan id, and every method works on that shared reference. Reads collect all children
 * at once, and deletes answer from the write's completion callback. Adds and edits pair their
 * writes with a child listener that emits the first matching record, with its key copied into _id,
 * and then detaches. Nothing runs until a Single is subscribed, and each subscription repeats its
 * read or write.
 */
package com.ixbera.foodplanner.data.source.remote;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixbera.foodplanner.data.source.ShoppingListDataSource;
import com.ixbera.foodplanner.data.source.local.prefs.PreferencesHelper;
import com.ixbera.foodplanner.data.utils.DataUtils;
import com.ixbera.foodplanner.domain.exception.FirebaseException;
import com.ixbera.foodplanner.domain.model.ShoppingListItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingListRemoteDataSource implements ShoppingListDataSource.Remote {

    /**
     * Only read in the constructor, so the plan id is fixed for the life of the instance and a
     * different plan needs a new instance.
     */
    private PreferencesHelper preferencesHelper;
    /**
     * Shared by every method and every listener they attach. Listeners are removed from this same
     * reference, so detaching has to use it rather than a child reference.
     */
    private DatabaseReference reference;

    @Inject
    public ShoppingListRemoteDataSource(PreferencesHelper preferencesHelper){
        this.preferencesHelper = preferencesHelper;
        // The path is food_plan/<plan id>/shoppinglist_items, for the plan stored when the screen
        // that gets this instance opens. keepSynced keeps a local copy of this subtree current, and
        // reads can be answered from it.
        reference = FirebaseDatabase.getInstance().getReference().child("food_plan").child(preferencesHelper.getFoodPlanId()).child("shoppinglist_items");
        reference.keepSynced(true);
    }

    @Override
    public Single<List<ShoppingListItem>> getShoppingListItems() {
        // The lambda runs once per subscription, so two subscribers cause two reads.
        return Single.create(emitter -> {
            // This try covers only building and attaching the listener. An exception thrown later
            // inside a callback, such as a child that cannot be mapped to ShoppingListItem,
            // happens outside it.
            try{
                // Each call has its own listener, which removes itself once it has answered, so an
                // overlapping call's listener is left in place.
                ValueEventListener eventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<ShoppingListItem> items = new ArrayList<>();
                        // An empty subtree has no children, so the Single succeeds with an empty
                        // list rather than an error.
                        for(DataSnapshot postSnapshot : dataSnapshot.getChildren()){
                            ShoppingListItem i = postSnapshot.getValue(ShoppingListItem.class);
                            // The push key is not part of the stored value, so it is copied into
                            // _id, and deletes and edits are later addressed by that key.
                            i.set_id(postSnapshot.getKey());
                            items.add(i);
                        }

                        reference.removeEventListener(this);
                        emitter.onSuccess(items);
                    }

                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                        // Database errors such as a denied read arrive here and are wrapped, so
                        // callers see a single exception type.
                        emitter.onError(new FirebaseException(firebaseError.getMessage()));
                    }
                };

                reference.addListenerForSingleValueEvent(eventListener);
            }catch (Exception exception){
                // A disposed emitter is skipped because onError on it would go to RxJava's global
                // error handler instead of to a subscriber.
                if(!emitter.isDisposed()){
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }

    @Override
    public Single<String> deleteShoppingListItem(String id) {
        return Single.create(emitter -> {
           try{
                // Success is reported only from the completion callback, once the removal is
                // committed. It emits the id that was passed in rather than anything read back.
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

    @Override
    public Single<ShoppingListItem> addItem(String name) {
        return Single.create(emitter -> {
            try{
                // With no signed-in user, getCurrentUser returns null and the next line throws
                // NullPointerException. The catch turns that into a FirebaseException before any
                // listener is attached.
                ShoppingListItem newItem = new ShoppingListItem();
                newItem.setName(name);
                newItem.setCreator(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                newItem.setUpdatedBy(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                // createdAt is half of the match rule below; it is read from newItem each time an
                // add event arrives. updatedAt comes from a separate call, so its text can differ.
                newItem.setCreatedAt(DataUtils.getNowFormated());
                newItem.setUpdatedAt(DataUtils.getNowFormated());

                // addItem, editItem and setItemChecked build a new listener on each call, with its
                // own emitter and match rule. After emitting it detaches itself, so later writes do
                // not reach it.
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        ShoppingListItem i = dataSnapshot.getValue(ShoppingListItem.class);
                        // The match compares the name and createdAt text, not the key. Any child
                        // whose two values both equal the new item's satisfies it, including an
                        // existing child replayed when the listener attaches.
                        if(i.getName().equals(newItem.getName()) && i.getCreatedAt().equals(newItem.getCreatedAt())){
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
                        // tryOnError does nothing if the Single has already succeeded or been
                        // disposed, so a late cancel does not reach the global handler.
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                    }
                };

                // The listener is attached before the push so the add event for the new child
                // cannot be missed. The success value comes only from this listener.
                reference.addChildEventListener(childEventListener);
                reference.push().setValue(newItem, (databaseError, databaseReference) -> {
                    // The completion callback handles only failure. It detaches the listener so it
                    // does not linger, then reports the error.
                    if(databaseError != null){
                        reference.removeEventListener(childEventListener);
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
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
    public Single<ShoppingListItem> editItem(String id, String newName) {
        return Single.create(emitter -> {
            try{
                // Matches by key alone, so no field values are compared. The first add or change
                // event for id emits the item as read from the database.
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        ShoppingListItem i = dataSnapshot.getValue(ShoppingListItem.class);
                        // Attaching replays each existing child as an add event, so an id that
                        // already exists matches here as soon as the listener is added.
                        if(dataSnapshot.getKey().equals(id)){
                            i.set_id(dataSnapshot.getKey());
                            emitter.onSuccess(i);
                            reference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        // Receives the change events from the three writes below. Only the first
                        // one for id counts, because the listener then detaches.
                        ShoppingListItem i = dataSnapshot.getValue(ShoppingListItem.class);
                        if(dataSnapshot.getKey().equals(id)){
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
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                    }
                };

                // The three fields are written as separate calls, not one update, so other readers
                // can see the new name before updatedBy and updatedAt change. All three writes are
                // issued before the listener is attached.
                reference.child(id).child("name").setValue(newName);
                // With no signed-in user this throws NullPointerException after the name write has
                // already been issued. The catch reports it as a FirebaseException.
                reference.child(id).child("updatedBy").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                reference.child(id).child("updatedAt").setValue(DataUtils.getNowFormated());

                reference.addChildEventListener(childEventListener);
            }catch (Exception exception){
                if(!emitter.isDisposed()){
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }

        });
    }

    @Override
    public Single<ShoppingListItem> setItemChecked(String id, boolean checked) {
        return Single.create(emitter -> {
            try{
                // Same key match, first-event-wins and detach rule as in editItem, here carrying
                // the checked flag.
                ChildEventListener childEventListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        ShoppingListItem i = dataSnapshot.getValue(ShoppingListItem.class);
                        if(dataSnapshot.getKey().equals(id)){
                            i.set_id(dataSnapshot.getKey());
                            emitter.onSuccess(i);
                            reference.removeEventListener(this);
                        }
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        ShoppingListItem i = dataSnapshot.getValue(ShoppingListItem.class);
                        if(dataSnapshot.getKey().equals(id)){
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
                        emitter.tryOnError(new FirebaseException(databaseError.getMessage()));
                    }
                };

                // Same order as editItem: three separate writes, then the listener. A missing user
                // therefore fails after the checked value has already been sent.
                reference.child(id).child("checked").setValue(checked);
                reference.child(id).child("updatedBy").setValue(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                reference.child(id).child("updatedAt").setValue(DataUtils.getNowFormated());

                reference.addChildEventListener(childEventListener);
            }catch (Exception exception){
                if(!emitter.isDisposed()){
                    emitter.onError(new FirebaseException(exception.getMessage()));
                }
            }
        });
    }
}
