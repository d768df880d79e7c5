/*
 * Reflection helpers that find a field by walking the class chain and read or write it past Java
 * access checks; getFieldValueAll combines getField's search with the same accessible read and
 * write pattern setFieldValue uses.
 */
package com.galdalia.libs.utils;

import java.lang.reflect.Field;

public class ReflectUtil {
    /**
     * Finds a declared field of any visibility in cls or one of its superclasses; null when there
     * is none.
     */
    public static Field getField(Class<?> cls, String name) {
        // Walks from cls up to Object; the first class declaring name wins, so a subclass field
        // hides a same-named superclass one.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * Private fields are made accessible first. A failed set is printed and ignored.
     */
    public static void setFieldValue(Object target, Field field, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a field by name, private or inherited; null when obj has no such field.
     */
    public static Object getFieldValueAll(Object obj, String fieldName) {
        // obj must not be null, since its runtime class, not a declared type, is what gets
        // searched.
        Field field = getField(obj.getClass(), fieldName);
        if (field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            return field.get(obj);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}
