/*
 * Stand-in for the JPush message bean cn.jpush.android.api.CustomMessage (the SDK is not served here):
 * a custom (silent) message; extra holds its extras as JSON.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", message=" + message + ", extra=" + extra + "}";
    }
}
