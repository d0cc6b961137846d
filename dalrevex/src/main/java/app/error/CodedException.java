/*
 * Concrete ApiException that passes detail and code up, plus two int kind constants.
 */
package app.error;

public class CodedException extends ApiException {
    public static final int KIND_DEFAULT = 1;
    public static final int KIND_NONE = 0;

    public CodedException(String detail, int code) {
        super(detail, code);
    }
}
