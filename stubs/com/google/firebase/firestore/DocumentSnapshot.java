// Stand-in for Firestore's DocumentSnapshot: one document's fields, and the object built from them.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class DocumentSnapshot {
    // null when the document does not exist
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        return data != null ? data.get(field) : null;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    // Each field takes the value stored under its @PropertyName, or under its own name.
    public <T> T toObject(Class<T> type) {
        if (data == null) return null;
        try {
            final Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            final T object = constructor.newInstance();
            for (Field field : type.getDeclaredFields()) {
                final PropertyName name = field.getAnnotation(PropertyName.class);
                final Object value = data.get(name != null ? name.value() : field.getName());
                if (value != null && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
    }
}
