// Stand-in for the Firebase SDK's FirebaseDatabase class for this project: one in-memory tree per
// process. Reads and writes are refused while nobody is signed in (the database rules require a
// user), and every listener is called on the main thread, as the real database does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Maps beans through their public getters and setters only; unknown properties are skipped. */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.PUBLIC_ONLY)
            .setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.PUBLIC_ONLY)
            .setVisibility(PropertyAccessor.SETTER, JsonAutoDetect.Visibility.PUBLIC_ONLY)
            .setVisibility(PropertyAccessor.CREATOR, JsonAutoDetect.Visibility.PUBLIC_ONLY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** Keys that are 32-bit integers come first, in number order; then the others as text. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static final String PERMISSION_DENIED = "Permission denied";

    private static FirebaseDatabase instance;
    private static FirebaseApp instanceApp;

    /**
     * The whole tree: a sorted map of children, or null when empty. Nodes are never changed once
     * made; a write builds new maps along its path, so snapshots and the tree before a write stay
     * as they were.
     */
    private Object root;
    private final List<ChildRegistration> childRegistrations = new ArrayList<>();
    private long lastPushTime;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        // One instance for each app: a new process (a new FirebaseApp) starts with its own.
        if (instance == null || instanceApp != FirebaseApp.getInstance()) {
            instance = new FirebaseDatabase();
            instanceApp = FirebaseApp.getInstance();
        }
        return instance;
    }

    /** The data only lives in memory, so there is nothing to persist. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    synchronized void readOnce(Query query, ValueEventListener listener) {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            post(() -> listener.onCancelled(new DatabaseError(PERMISSION_DENIED)));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(
                new DatabaseReference(this, query.path), nodeAt(root, query.path));
        post(() -> listener.onDataChange(snapshot));
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            post(() -> listener.onCancelled(new DatabaseError(PERMISSION_DENIED)));
            return;
        }
        ChildRegistration registration = new ChildRegistration(query.path, listener);
        childRegistrations.add(registration);
        reportChildChanges(registration, null, nodeAt(root, query.path));
    }

    synchronized void removeChildListener(Query query, ChildEventListener listener) {
        Iterator<ChildRegistration> it = childRegistrations.iterator();
        while (it.hasNext()) {
            ChildRegistration registration = it.next();
            if (registration.listener == listener && registration.path.equals(query.path)) {
                // Events already posted to this registration are dropped too.
                registration.removed = true;
                it.remove();
            }
        }
    }

    /** Time in microseconds, never the same twice, zero-padded so text order is time order. */
    synchronized String newPushKey() {
        lastPushTime = Math.max(System.currentTimeMillis() * 1000, lastPushTime + 1);
        return String.format(Locale.US, "-%019d", lastPushTime);
    }

    synchronized void write(DatabaseReference reference, Object value,
                            DatabaseReference.CompletionListener listener) {
        Object newNode = toNode(MAPPER.convertValue(value, Object.class));
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            if (listener != null) {
                post(() -> listener.onComplete(new DatabaseError(PERMISSION_DENIED), reference));
            }
            return;
        }
        Object oldRoot = root;
        root = replace(oldRoot, reference.path, 0, newNode);
        for (ChildRegistration registration : new ArrayList<>(childRegistrations)) {
            if (startsWith(registration.path, reference.path)
                    || startsWith(reference.path, registration.path)) {
                reportChildChanges(registration, nodeAt(oldRoot, registration.path),
                        nodeAt(root, registration.path));
            }
        }
        if (listener != null) {
            post(() -> listener.onComplete(null, reference));
        }
    }

    /** The children of a node in key order; none for a leaf or no data. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }

    /** Posts one event per child that differs between the two states of a listened location. */
    private void reportChildChanges(ChildRegistration registration, Object before, Object after) {
        DatabaseReference location = new DatabaseReference(this, registration.path);
        ChildEventListener listener = registration.listener;
        Map<String, Object> oldChildren = children(before);
        Map<String, Object> newChildren = children(after);
        for (Map.Entry<String, Object> entry : oldChildren.entrySet()) {
            if (!newChildren.containsKey(entry.getKey())) {
                DataSnapshot snapshot =
                        new DataSnapshot(location.child(entry.getKey()), entry.getValue());
                post(registration, () -> listener.onChildRemoved(snapshot));
            }
        }
        String previousKey = null;
        for (Map.Entry<String, Object> entry : newChildren.entrySet()) {
            Object oldChild = oldChildren.get(entry.getKey());
            DataSnapshot snapshot =
                    new DataSnapshot(location.child(entry.getKey()), entry.getValue());
            String previous = previousKey;
            if (oldChild == null) {
                post(registration, () -> listener.onChildAdded(snapshot, previous));
            } else if (!oldChild.equals(entry.getValue())) {
                post(registration, () -> listener.onChildChanged(snapshot, previous));
            }
            previousKey = entry.getKey();
        }
    }

    private static void post(ChildRegistration registration, Runnable event) {
        post(() -> {
            if (!registration.removed) {
                event.run();
            }
        });
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    private static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            node = children(node).get(key);
        }
        return node;
    }

    /** A copy of the node with the value at path (from index i) replaced; empty maps vanish. */
    private static Object replace(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof Map
                ? new TreeMap<>((SortedMap<String, Object>) children(node))
                : new TreeMap<>(KEY_ORDER);
        String key = path.get(i);
        Object child = replace(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /**
     * Turns the plain form of a value (maps, lists, strings, numbers, booleans) into a tree node:
     * lists become maps keyed 0, 1, 2..., nulls and empty maps are dropped, whole numbers become
     * Long and the others Double.
     */
    private static Object toNode(Object plain) {
        if (plain instanceof Map || plain instanceof List) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            if (plain instanceof List) {
                List<?> list = (List<?>) plain;
                for (int i = 0; i < list.size(); i++) {
                    putNode(map, String.valueOf(i), list.get(i));
                }
            } else {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                    putNode(map, String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (plain instanceof Number) {
            double number = ((Number) plain).doubleValue();
            if (plain instanceof Integer || plain instanceof Long || plain instanceof Short
                    || plain instanceof Byte) {
                return ((Number) plain).longValue();
            }
            return number == Math.rint(number) && Math.abs(number) < 9.2e18
                    ? (Object) (long) number : (Object) number;
        }
        return plain;
    }

    private static void putNode(Map<String, Object> map, String key, Object plain) {
        Object node = toNode(plain);
        if (node != null) {
            map.put(key, node);
        }
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (Integer) (int) value : null;
    }

    /** One addChildEventListener call: the location and its listener. */
    private static final class ChildRegistration {
        final List<String> path;
        final ChildEventListener listener;
        /** Set on removal so that events already posted are not delivered. */
        volatile boolean removed;

        ChildRegistration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
