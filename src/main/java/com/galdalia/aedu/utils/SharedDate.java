/*
 * Wraps the private SharedPreferences file named by IConst.SHARED_NAME with typed getters and
 * setters. Each set method opens its own editor and calls apply, which updates the in-memory
 * values at once and writes to disk in the background. The one-argument getters supply defaults:
 * an empty string, false, an empty HashSet and 0.
 */
package com.galdalia.aedu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdalia.IConst;

import java.util.HashSet;
import java.util.Set;

public class SharedDate {
    public final String sharedName = IConst.SHARED_NAME;
    /**
     * shared is public and assigned only in the constructor; build is a shortcut for new
     * SharedDate(context).
     */
    public SharedPreferences shared;

    public SharedDate(Context context) {
        this.shared = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
    }

    static public SharedDate build(Context context) {
        return new SharedDate(context);
    }

    public String getString(String key, String defValue) {
        String returnString = shared.getString(key, defValue);
        return returnString;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * The Boolean defValue is unboxed for SharedPreferences.getBoolean, so passing null throws
     * NullPointerException; the Integer defValue of getInt follows the same rule.
     */
    public Boolean getBoolean(String key, Boolean defValue) {
        Boolean returnString = shared.getBoolean(key, defValue);
        return returnString;
    }

    public Boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * value is unboxed for putBoolean, as in setInt, so a null value throws NullPointerException
     * before apply is reached.
     */
    public void setBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = shared.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public Set<String> getSet(String key, Set<String> value) {
        Set<String> stringSet = shared.getStringSet(key, value);
        return stringSet;
    }

    public Set<String> getSet(String key) {
        Set<String> stringSet = shared.getStringSet(key, new HashSet<>());
        return stringSet;
    }

    public void setInt(String key, Integer value) {
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public Integer getInt(String key, Integer defValue) {
        Integer value = shared.getInt(key, defValue);
        return value;
    }

    public Integer getInt(String key) {
        return getInt(key, 0);
    }
}
