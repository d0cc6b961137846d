package com.galtavia.util.commom;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Turns the server's JSON text into beans, by their setters (fastjson).
 */
public class ParseUtils {

    public static <T> T parseJsonObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseJsonArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
