// Stand-in for the Firebase SDK's DataSnapshot class for this project: the data of one location
// of FirebaseDatabase's in-memory tree, as it was when the snapshot was taken.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference reference;
    /** A tree node, never changed after it is made: a sorted map, String, Long, Double, Boolean. */
    private final Object node;

    DataSnapshot(DatabaseReference reference, Object node) {
        this.reference = reference;
        this.node = node;
    }

    /** The last key of the location, or null for the root. */
    public String getKey() {
        return reference.path.isEmpty() ? null : reference.path.get(reference.path.size() - 1);
    }

    /**
     * The data as plain values: a Map for children (a List when the keys are 0, 1, 2...), String,
     * Long, Double or Boolean; null when there is no data.
     */
    public Object getValue() {
        return toPlain(node);
    }

    /** The data mapped onto the class (a bean through its public setters); null when absent. */
    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.MAPPER.convertValue(toPlain(node), valueType);
    }

    /** One snapshot per child, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : FirebaseDatabase.children(node).entrySet()) {
            children.add(new DataSnapshot(reference.child(entry.getKey()), entry.getValue()));
        }
        return children;
    }

    /** Whether there is data at the relative path ("a/b" too). */
    public boolean hasChild(String path) {
        Object child = node;
        for (String key : path.split("/")) {
            child = FirebaseDatabase.children(child).get(key);
        }
        return child != null;
    }

    private static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> children = FirebaseDatabase.children(node);
        boolean isList = true;
        for (int i = 0; i < children.size() && isList; i++) {
            isList = children.containsKey(String.valueOf(i));
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) {
                list.add(toPlain(child));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            map.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }
}
