/*
 * Abstract checked exception that holds a numeric code and a detail text, both fixed at
 * construction, and joins them into its message.
 */
package app.error;

public abstract class ApiException extends Exception {
    private int code;
    private String detail;

    public ApiException(String detail, int code) {
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return this.code;
    }

    public String getDetail() {
        return this.detail;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return " code: " + this.code + " message: " + this.detail;
    }
}
