/*
 * Carries the device data for a registration call. The nested Builder sets every field it knows
 * from a Device plus two fixed codes. Email, access token and push token are left unset, and the
 * tokens are only reachable through their setters. Apart from those two setters the request cannot
 * be changed after creation.
 */
package news.briefly.datalayer.network.request;

import news.briefly.presentationlayer.additional.Device;

/**
 * Device registration sent to /v2/users. The push token is filled in by the REST store, the
 * access token (update path) from the stored authorization.
 */
public class AuthorizationRequest {

    private int portal;
    private int deviceType;
    private String email;
    private String lang;
    private String timeZone;
    private String hardwareId;
    private int codeVersion;
    private String versionName;
    private String accessToken;
    private String pushToken;

    public int getPortal() {
        return portal;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public String getLang() {
        return lang;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public int getCodeVersion() {
        return codeVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /**
     * The Builder is nested, so it can write the private fields directly without any public
     * setters for them.
     */
    public static class Builder {
        private static final int PORTAL = 13;
        private static final int DEVICE_TYPE_ANDROID = 1;

        /**
         * Email, accessToken and pushToken stay null here. Callers must set the tokens before the
         * request is sent if they are needed.
         */
        public AuthorizationRequest create(Device device) {
            AuthorizationRequest request = new AuthorizationRequest();
            request.portal = PORTAL;
            request.deviceType = DEVICE_TYPE_ANDROID;
            request.lang = device.getLang();
            request.timeZone = device.getTimeZone();
            request.hardwareId = device.getHardwareId();
            request.codeVersion = device.getVersionCode();
            request.versionName = device.getVersionName();
            return request;
        }
    }
}
