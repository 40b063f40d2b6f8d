// Stand-in for the online database client's snapshot of one node (Firebase DataSnapshot) over a
// parsed JSON value: getChildren() gives the children in the database's key order (integer keys by
// value first, then the other keys by text), getValue(Class) turns the node into a String or into an
// object whose public fields take the JSON fields of the same name. As in the database client, a value
// that does not fit a field's type (a number for a String field) throws.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps one parsed JSON node the way a Firebase snapshot does, but getValue fills only the public
 * fields of a class and never calls setters, which Firebase also uses.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int index = 0; index < array.length(); index++) {
                if (!array.isNull(index)) {
                    children.add(new DataSnapshot(String.valueOf(index), array.opt(index)));
                }
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                if (!object.isNull(name)) {
                    children.add(new DataSnapshot(name, object.opt(name)));
                }
            }
            Collections.sort(children, new Comparator<DataSnapshot>() {
                @Override
                public int compare(DataSnapshot left, DataSnapshot right) {
                    Long leftNumber = asIndex(left.key);
                    Long rightNumber = asIndex(right.key);
                    if (leftNumber != null && rightNumber != null) {
                        return leftNumber.compareTo(rightNumber);
                    }
                    if (leftNumber != null || rightNumber != null) {
                        return leftNumber != null ? -1 : 1;
                    }
                    return left.key.compareTo(right.key);
                }
            });
        }
        return children;
    }

    private static Long asIndex(String name) {
        try {
            return Long.parseLong(name);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            if (type == String.class) {
                return type.cast(convert(value, String.class));
            }
            if (!(value instanceof JSONObject)) {
                throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
            }
            JSONObject object = (JSONObject) value;
            T result = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !object.isNull(field.getName())) {
                    field.set(result, convert(object.get(field.getName()), field.getType()));
                }
            }
            return result;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            // Every conversion failure in this stub is an IllegalArgumentException, while Firebase
            // throws DatabaseException.
            throw new IllegalArgumentException("Failed to read " + key + " as " + type.getName(), e);
        }
    }

    private static Object convert(Object json, Class<?> type) {
        if (type == String.class && json instanceof String) {
            return json;
        }
        if ((type == int.class || type == Integer.class) && json instanceof Number) {
            return ((Number) json).intValue();
        }
        if ((type == long.class || type == Long.class) && json instanceof Number) {
            return ((Number) json).longValue();
        }
        if ((type == double.class || type == Double.class) && json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        if ((type == boolean.class || type == Boolean.class) && json instanceof Boolean) {
            return json;
        }
        // A field whose value is a nested object, list or map reaches this line and throws,
        // whereas Firebase would build the nested object or collection.
        throw new IllegalArgumentException("Failed to convert value of type " + json.getClass().getName() + " to " + type.getName());
    }
}
