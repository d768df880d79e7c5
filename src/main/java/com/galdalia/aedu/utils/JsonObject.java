/*
 * Extends org.json JSONObject so that many reads and writes return defaults instead of throwing
 * JSONException. The static build overloads wrap the constructors, and the ones that parse or copy
 * return null when that fails. Most get and put overrides catch any Exception and return false, 0
 * or null instead. The put overloads for double and Object, and every opt, has, remove, keys and
 * toString() override, only delegate to the superclass and keep its behaviour, including any
 * exception it throws.
 */
package com.galdalia.aedu.utils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonObject extends JSONObject {
    static public JsonObject build() {
        return new JsonObject();
    }

    static public JsonObject build(Map copyFrom) {
        return new JsonObject(copyFrom);
    }

    /**
     * Returns null rather than throwing when the tokener does not yield a valid JSON object, so
     * callers must check for null; build(String) and build(JSONObject, String[]) follow the same
     * pattern.
     */
    static public JsonObject build(JSONTokener readFrom) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject(readFrom);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    static public JsonObject build(String json) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject(json);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    static public JsonObject build(JSONObject jsonObject, String[] names) {
        JsonObject jsonObject1 = null;
        try {
            jsonObject1 = new JsonObject(jsonObject, names);
        } catch (JSONException e) {
        }
        return jsonObject1;
    }

    public JsonObject() {
        super();
    }

    public JsonObject(Map copyFrom) {
        super(copyFrom);
    }

    public JsonObject(JSONTokener readFrom) throws JSONException {
        super(readFrom);
    }

    public JsonObject(String json) throws JSONException {
        super(json);
    }

    public JsonObject(JSONObject jsonObject, String[] names) throws JSONException {
        super(jsonObject, names);
    }

    /**
     * Overrides that only call super, such as length, remove, has and isNull, keep the superclass
     * behaviour unchanged.
     */
    @Override
    public int length() {
        return super.length();
    }

    /**
     * On success the superclass returns this object, so put calls can be chained. If the
     * superclass throws, null is returned instead, and a call chained on that result then throws
     * NullPointerException.
     */
    @Override
    public JSONObject put(String name, boolean value) {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.put(name, value);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    /**
     * Unlike the boolean, int and long overloads, this double overload and put(String, Object) let
     * JSONException propagate, for example when the superclass rejects NaN.
     */
    @Override
    public JSONObject put(String name, double value) throws JSONException {
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, int value) {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.put(name, value);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    @Override
    public JSONObject put(String name, long value) {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.put(name, value);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        return super.put(name, value);
    }

    /**
     * putOpt and accumulate also catch any exception and then return null; otherwise they return
     * what the superclass returns.
     */
    @Override
    public JSONObject putOpt(String name, Object value) {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.putOpt(name, value);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    @Override
    public JSONObject accumulate(String name, Object value) {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.accumulate(name, value);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    @Override
    public Object remove(String name) {
        return super.remove(name);
    }

    @Override
    public boolean isNull(String name) {
        return super.isNull(name);
    }

    @Override
    public boolean has(String name) {
        return super.has(name);
    }

    /**
     * get returns null whenever the superclass throws, for example when the name is missing, so
     * callers test for null instead of catching JSONException.
     */
    @Override
    public Object get(String name) {
        Object object = null;
        try {
            object = super.get(name);
        } catch (Exception ignored) {
        }
        return object;
    }

    @Override
    public Object opt(String name) {
        return super.opt(name);
    }

    /**
     * getBoolean, getDouble, getInt and getLong return false or 0 when the name is missing or its
     * value cannot be converted, so a stored 0 and a missing key look the same; has tells them
     * apart.
     */
    @Override
    public boolean getBoolean(String name) {
        boolean boolen = false;
        try {
            boolen = super.getBoolean(name);
        } catch (Exception ignored) {
        }
        return boolen;
    }

    @Override
    public boolean optBoolean(String name) {
        return super.optBoolean(name);
    }

    @Override
    public boolean optBoolean(String name, boolean fallback) {
        return super.optBoolean(name, fallback);
    }

    @Override
    public double getDouble(String name) {
        double doBl = 0;
        try {
            doBl = super.getDouble(name);
        } catch (Exception ignored) {
        }
        return doBl;
    }

    @Override
    public double optDouble(String name) {
        return super.optDouble(name);
    }

    @Override
    public double optDouble(String name, double fallback) {
        return super.optDouble(name, fallback);
    }

    @Override
    public int getInt(String name) {
        int intData = 0;
        try {
            intData = super.getInt(name);
        } catch (Exception ignored) {
        }
        return intData;
    }

    @Override
    public int optInt(String name) {
        return super.optInt(name);
    }

    @Override
    public int optInt(String name, int fallback) {
        return super.optInt(name, fallback);
    }

    @Override
    public long getLong(String name) {
        long longData = 0;
        try {
            longData = super.getLong(name);
        } catch (Exception ignored) {
        }
        return longData;
    }

    @Override
    public long optLong(String name) {
        return super.optLong(name);
    }

    @Override
    public long optLong(String name, long fallback) {
        return super.optLong(name, fallback);
    }

    /**
     * getString, getJSONArray and getJSONObject return null on any failure, while optString(name)
     * keeps the superclass fallback, so the two families give different results for a missing key.
     */
    @Override
    public String getString(String name) {
        String stringData = null;
        try {
            stringData = super.getString(name);
        } catch (Exception ignored) {
        }
        return stringData;
    }

    @Override
    public String optString(String name) {
        return super.optString(name);
    }

    @Override
    public String optString(String name, String fallback) {
        return super.optString(name, fallback);
    }

    @Override
    public JSONArray getJSONArray(String name) {
        JSONArray jsonArray = null;
        try {
            jsonArray = super.getJSONArray(name);
        } catch (Exception ignored) {
        }
        return jsonArray;
    }

    @Override
    public JSONArray optJSONArray(String name) {
        return super.optJSONArray(name);
    }

    @Override
    public JSONObject getJSONObject(String name) {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.getJSONObject(name);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    @Override
    public JSONObject optJSONObject(String name) {
        return super.optJSONObject(name);
    }

    /**
     * toJSONArray returns null if the superclass throws.
     */
    @Override
    public JSONArray toJSONArray(JSONArray names) {
        JSONArray jsonArray = null;
        try {
            jsonArray = super.toJSONArray(names);
        } catch (Exception ignored) {
        }
        return jsonArray;
    }

    @Override
    public Iterator<String> keys() {
        return super.keys();
    }

    @Override
    public JSONArray names() {
        return super.names();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * toString(int) returns null if formatting throws, while toString() passes straight through to
     * the superclass.
     */
    @Override
    public String toString(int indentSpaces) {
        String stringData = null;
        try {
            stringData = super.toString(indentSpaces);
        } catch (Exception ignored) {
        }
        return stringData;
    }


}
