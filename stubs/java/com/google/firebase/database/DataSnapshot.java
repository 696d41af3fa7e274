// Stand-in for Firebase Realtime Database's snapshot: a key and the JSON value under it.
package com.google.firebase.database;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DataSnapshot {
    private static final String TAG = "FirebaseDatabase";

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    /**
     * Children in key order: keys that are integers first, by number, then the others by name.
     * A JSON array's children are keyed by index.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<String>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys, KEY_ORDER);
            for (String childKey : keys) {
                Object childValue = object.opt(childKey);
                if (childValue != null && childValue != JSONObject.NULL) {
                    children.add(new DataSnapshot(childKey, childValue));
                }
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) {
                    children.add(new DataSnapshot(Integer.toString(i), array.opt(i)));
                }
            }
        }
        return children;
    }

    /**
     * A JSON object becomes a new instance of the class (no-arg constructor); each member is set
     * through its setter, or else through the field of the same name.
     */
    public <T> T getValue(Class<T> type) {
        // Failures throw IllegalArgumentException here, where the library throws
        // DatabaseException; maps, lists, generic types and the @PropertyName and @Exclude
        // annotations are not handled.
        return type.cast(convert(value, type));
    }

    private static Object convert(Object json, Class<?> type) {
        if (json == null) {
            return null;
        }
        if (type == String.class) {
            if (json instanceof String) {
                return json;
            }
        } else if (type == Boolean.class || type == boolean.class) {
            if (json instanceof Boolean) {
                return json;
            }
        } else if (Number.class.isAssignableFrom(box(type))) {
            if (json instanceof Number) {
                Number number = (Number) json;
                Class<?> boxed = box(type);
                // An out-of-range number is narrowed without error here, wrapped by intValue from
                // a long or clamped from a double, where the library throws for values outside the
                // target type's range.
                if (boxed == Integer.class) {
                    return number.intValue();
                } else if (boxed == Long.class) {
                    return number.longValue();
                } else if (boxed == Double.class) {
                    return number.doubleValue();
                } else if (boxed == Float.class) {
                    return number.floatValue();
                }
            }
        } else if (json instanceof JSONObject) {
            return toBean((JSONObject) json, type);
        }
        throw new IllegalArgumentException("Can't convert " + json.getClass().getSimpleName()
                + " to " + type.getName());
    }

    private static Object toBean(JSONObject object, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " has no usable no-arg constructor", e);
        }
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String name = it.next();
            Object json = object.opt(name);
            if (json == JSONObject.NULL) {
                continue;
            }
            try {
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.invoke(bean, convert(json, setter.getParameterTypes()[0]));
                    continue;
                }
                // Non-public fields are set too, through setAccessible; the library's mapper uses
                // only public fields.
                Field field = findField(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(json, field.getType()));
                    continue;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't set " + name + " on " + type.getName(), e);
            }
            Log.w(TAG, "No setter/field for " + name + " found on class " + type.getName());
        }
        return bean;
    }

    private static Method findSetter(Class<?> type, String name) {
        String setterName = "set" + name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.getName().equals(name) && !Modifier.isStatic(modifiers)
                        && !Modifier.isTransient(modifiers)) {
                    return field;
                }
            }
        }
        return null;
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        }
        return type;
    }

    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer numberA = asInteger(a);
            Integer numberB = asInteger(b);
            if (numberA != null && numberB != null) {
                return numberA.compareTo(numberB);
            } else if (numberA != null) {
                return -1;
            } else if (numberB != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static Integer asInteger(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
