package devicedata;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class DeviceDataRequest {

    private boolean sandbox;
    private String clientToken;
    private String sessionId;
    private HashMap<String, String> metadata;

    /**
     * Instantiates a new Device data request.
     */
    public DeviceDataRequest() {
    }

    /**
     * Gets the meta data.
     *
     * @return the meta data
     */
    public HashMap<String, String> getMetadata() {
        return metadata;
    }

    /**
     * Gets client token.
     *
     * @return the client token
     */
    public String getClientToken() {
        return clientToken;
    }

    /**
     * Gets session id.
     *
     * @return the session id
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Is sandbox boolean.
     *
     * @return the boolean
     */
    public boolean isSandbox() {
        return sandbox;
    }

    /**
     * Sets meta data.
     *
     * @param metadata the meta data
     * @return this request
     */
    public DeviceDataRequest setMetadata(HashMap<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Sets client token.
     *
     * @param clientToken the client token
     * @return this request
     */
    public DeviceDataRequest setClientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    /**
     * Sets session id, cut to at most 32 characters.
     *
     * @param sessionId the session id
     * @return this request
     */
    public DeviceDataRequest setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId.substring(0, Math.min(sessionId.length(), 32));
        return this;
    }

    /**
     * Sets sandbox.
     *
     * @param sandbox the sandbox
     * @return this request
     */
    public DeviceDataRequest setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
        return this;
    }
}
