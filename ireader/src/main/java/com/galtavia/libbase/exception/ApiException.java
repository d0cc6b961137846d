package com.galtavia.libbase.exception;

/**
 * The name ADManager tests for; the same failure as ServerException.
 */
public class ApiException extends ServerException {
    public ApiException(int code, String message) {
        super(code, message);
    }
}
