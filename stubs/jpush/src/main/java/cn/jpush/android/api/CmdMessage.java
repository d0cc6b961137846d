/*
 * Stand-in for the JPush bean cn.jpush.android.api.CmdMessage (the SDK is not served here): the result
 * of an SDK command, handed to onCommandResult.
 */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
    }
}
