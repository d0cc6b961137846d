package com.galtavia.libbase.exception;

/**
 * A failed request: the server's code (or a local one for network and parse errors) and a message
 * to show.
 */
public class ServerException extends Exception {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
