/*
 * Creates Gson instances and parses response JSON into Msg and Page wrappers. It also has two
 * org.json helpers that recover from bad input instead of throwing.
 */
package com.galdalia.aedu.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.entity.Msg;
import com.galdalia.aedu.entity.Page;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

public class JsonUtil {
    static public Gson build() {
        return new Gson();
    }

    static public <T> Msg<T> msg(String json, Class<T> cls) {
        Gson gson = new Gson();
        // getParameterized builds the runtime type Msg<cls>, so Gson fills data with cls
        // instances; msg(json, String.class), for example, yields Msg<String>.
        Type type = TypeToken.getParameterized(Msg.class, cls).getType();
        Msg<T> result = gson.fromJson(json, type);
        return result;
    }

    static public <T> Page<T> page(String json, Class<T> cls) {
        Gson gson = new Gson();
        // Page<cls> is built the same way, so its contents are parsed as cls.
        Type type = TypeToken.getParameterized(Page.class, cls).getType();
        Page<T> result = gson.fromJson(json, type);
        return result;
    }

    /**
     * 根据Data值是String的JSon来生成Msg对象
     */
    static public Msg<String> msgString(String json) {
        Msg<String> msg = new Msg<>();
        // Fields are set in the order code, message, data, and the first exception stops the
        // sequence; a failure on message returns a Msg with code set and message and data left
        // unset.
        try {
            JSONObject jo = new JSONObject(json);
            msg.setCode(jo.getInt("code"));
            msg.setMessage(jo.getString("message"));
            msg.setData(jo.getString("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    static public JSONObject json(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure prints the stack trace and falls back to a new empty JSONObject.
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }
}
