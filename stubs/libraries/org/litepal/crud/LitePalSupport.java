/*
 * Stand-in for LitePal's model base class (org.litepal.crud), which no registry here serves:
 * save() inserts the model and sets its id.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Saves a model by inserting its reflected fields as a new row, then copies the row id into the
 * model.
 */
public class LitePalSupport {
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                String name = field.getName();
                if (value == null) values.putNull(name);
                else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Integer) values.put(name, (Integer) value);
                else if (value instanceof Long) values.put(name, (Long) value);
                else if (value instanceof Float) values.put(name, (Float) value);
                else if (value instanceof Double) values.put(name, (Double) value);
                else values.put(name, value.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        // Always inserts, so saving a saved model again adds a second row, unlike LitePal, which
        // updates it.
        long id = LitePal.database(getClass()).insert(LitePal.table(getClass()), null, values);
        if (id < 0) return false;
        assignId(id);
        return true;
    }

    /** Called by LitePal when a row is read or saved. */
    public void assignId(long id) {
        for (Class<?> c = getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == int.class) field.setInt(this, (int) id);
                else if (field.getType() == long.class) field.setLong(this, id);
                return;
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // no id field on this class
            }
        }
    }
}
