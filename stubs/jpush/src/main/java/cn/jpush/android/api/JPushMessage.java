/*
 * Stand-in for the JPush bean cn.jpush.android.api.JPushMessage (the SDK is not served here): the
 * result of a tag, alias or mobile number operation, handed to the *OperatorResult callbacks.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private int errorCode;
    private int sequence;
    private String alias;
    private Set<String> tags;

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + ", sequence=" + sequence + ", alias=" + alias + ", tags=" + tags + "}";
    }
}
