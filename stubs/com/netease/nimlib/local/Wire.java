// Part of the in-process NetEase NIM stand-in: extensions as they come out of the JSON the real wire carries.
package com.netease.nimlib.local;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sends a map through JSON text and back, so a receiver sees what JSON keeps: numbers as Integer
 * (or Long, Double), nested maps and lists as HashMap and ArrayList.
 */
final class Wire {

    private Wire() {
    }

    static Map<String, Object> copy(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        try {
            return toMap(new JSONObject(new JSONObject(map).toString()));
        } catch (JSONException e) {
            return new HashMap<>(map);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
