// Part of the local replacement for Firebase Realtime Database (see FirebaseDatabase).
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * A node as an object of the class: made through its no-argument constructor, each child
     * handed to the setter of its name. A child with no setter is left out.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return valueType.cast(convert(value, valueType));
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String key = keys.next();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                // Unlike Firebase, which also fills public fields and throws DatabaseException,
                // only setters are used and failures become IllegalStateException.
                for (Method method : valueType.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                        method.invoke(object, convert(node.get(key), method.getParameterTypes()[0]));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException("Cannot read " + valueType.getName() + " from " + value, e);
        }
    }

    /**
     * Nested nodes pass through as JSONObject or JSONArray, where Firebase would build maps, lists
     * or nested objects.
     */
    private static Object convert(Object value, Class<?> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
