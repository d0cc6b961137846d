package com.galtavia.ireader.message.server;

import com.galtavia.libservice.server.interfaces.ServerApi;

/**
 * The message-centre endpoints (MessageApi) with ServerApi's answer handling.
 */
public class MessageServer extends ServerApi<MessageApi> {

    /** A new one each time, on ServerManager's current Retrofit. */
    public static MessageServer get() {
        return new MessageServer();
    }

    public MessageApi api() {
        return mApi;
    }

    @Override
    protected Class<MessageApi> createApi() {
        return MessageApi.class;
    }
}
