/*
 * Passes an error's detail text and integer code to ApiException and can also hold an integer
 * sub-code, which getSubCode returns.
 */
package app.error;

public class HttpException extends ApiException {
    /**
     * Neither constructor checks the code against these constants.
     */
    public static final int BAD_REQUEST = 400;
    public static final int CODE_LARGE_A = 205524993;
    public static final int CODE_LARGE_B = 205524994;
    public static final int CODE_ONE = 1;
    public static final int CODE_THREE = 3;
    public static final int CODE_TWO = 2;
    public static final int FORBIDDEN = 403;
    public static final int INTERNAL_ERROR = 500;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int STATUS_OK = 200;
    public static final int UNAUTHORIZED = 401;
    /**
     * Stays 0 unless the three-argument constructor sets it.
     */
    private int subCode;

    public HttpException(String detail, int code) {
        super(detail, code);
    }

    public HttpException(String detail, int code, int subCode) {
        // Chains to the two-argument constructor, so ApiException gets detail and code the same
        // way in both cases; the sub-code is stored only after that call returns.
        this(detail, code);
        this.subCode = subCode;
    }

    public int getSubCode() {
        return this.subCode;
    }
}
