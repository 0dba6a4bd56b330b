/*
 * Collects string key/value pairs into one HashMap that becomes the body of an analytics call.
 * Each add method writes under a fixed key, and a later put to the same key replaces the earlier
 * value. Because of that, the order of calls on the builder decides which value is sent. The
 * constants at the top name the shared keys.
 */
package com.welsara.android.model;

import java.util.HashMap;
import java.util.Map;

public class Request {

    private static final String DATE = "date";
    private static final String OS = "os_type";
    private static final String IS_NEW_USER = "is_new";
    private static final String NETWORK_TYPE = "network";
    private static final String HARDWARE_ID = "hardware_id";
    private static final String API_VERSION = "v";
    private static final String SDK_VERSION = "sdk_version";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_MODEL = "device_model";

    /**
     * This key is read from conversion data only to derive the network value. It is never copied
     * under its own name except through the putAll in addConversionData.
     */
    private static final String KEY_APPSFLYER_AF_STATUS = "af_status";
    private static final String AF_STATUS_NON_ORGANIC = "Non-organic";

    public static class Builder {

        /**
         * This one map is filled by every add call and returned as is by build.
         */
        private HashMap<String, String> data = new HashMap<>();

        public Builder addUserId(long userId) {
            data.put("user_id", String.valueOf(userId));
            return this;
        }

        public Builder addCohortId(long cohortId) {
            data.put("cohort_id", String.valueOf(cohortId));
            return this;
        }

        public Builder addSessionId(long sessionId) {
            data.put("session_id", String.valueOf(sessionId));
            return this;
        }

        public Builder addStartSessionDate(String startDate) {
            data.put("session_start_date", startDate);
            return this;
        }

        /**
         * The duration is sent as a decimal string, for example 90000 becomes "90000".
         */
        public Builder addSessionDuration(long sessionInMillis) {
            data.put("duration", String.valueOf(sessionInMillis));
            return this;
        }

        public Builder addDate(String date) {
            data.put(DATE, date);
            return this;
        }

        public Builder addOsType(String osType) {
            data.put(OS, osType);
            return this;
        }

        public Builder addUserType(String userType) {
            data.put(IS_NEW_USER, userType);
            return this;
        }

        public Builder addHardwareId(String hardwareId) {
            data.put(HARDWARE_ID, hardwareId);
            return this;
        }

        public Builder addApiVersion(int apiVersion) {
            data.put(API_VERSION, String.valueOf(apiVersion));
            return this;
        }

        public Builder addSdkVersion(String sdkVersion) {
            data.put(SDK_VERSION, sdkVersion);
            return this;
        }

        public Builder addDevice(String device) {
            data.put(DEVICE_NAME, device);
            return this;
        }

        public Builder addDeviceModel(String device) {
            data.put(DEVICE_MODEL, device);
            return this;
        }

        /**
         * putAll runs first, so any "network" entry already in conversionData is replaced on the
         * next line. Any other key that was set before this call is overwritten if conversionData
         * also contains it.
         */
        public Builder addConversionData(Map<String, String> conversionData) {
            data.putAll(conversionData);
            String af = conversionData.get(KEY_APPSFLYER_AF_STATUS);
            // The comparison ignores case, so "non-organic" or "NON-ORGANIC" gives "adv". A
            // missing af_status, a null one, or "Organic" gives "organic".
            data.put(NETWORK_TYPE, AF_STATUS_NON_ORGANIC.equalsIgnoreCase(af) ? "adv" : "organic");
            return this;
        }

        /**
         * Caller keys override whatever the builder already holds. Callers that place this call
         * last therefore let their own map decide any key that appears in both.
         */
        public Builder addParams(Map<String, String> params) {
            data.putAll(params);
            return this;
        }

        /**
         * Returns the builder's own map rather than a copy, so a later add on the same builder
         * also changes a map already returned.
         */
        public Map<String, String> build() {
            return data;
        }
    }
}
