package com.galtavia.libbase.server.entity;

/**
 * The envelope of every server answer: a status code, a message and the data.
 */
public class ServerResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
