/*
 * Stand-in for the JPush message bean cn.jpush.android.api.NotificationMessage (the SDK is not served
 * here): a shown notification; notificationExtras holds its extras as JSON.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", content="
                + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
