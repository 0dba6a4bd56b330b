/*
 * Holds a user's id, cohort id, API version and current session id and start date. Gson reads
 * these from a server response through the SerializedName keys. The Parcelable form writes only
 * four fields, in the order userId, cohortId, version, sessionId. As a result, sessionStartDate is
 * null after a parcel round trip. isValid treats a zero id as missing.
 */
package com.welsara.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for User data.
 */
public class User implements Parcelable, Serializable {

    /**
     * These public constants are used both as the JSON names here and as shared key names
     * elsewhere.
     */
    public static final String USER_ID = "user_id";
    public static final String COHORT_ID = "cohort_id";
    public static final String VERSION = "version";



    @SerializedName(USER_ID)
    long userId;
    @SerializedName(COHORT_ID)
    long cohortId;
    /**
     * The JSON key for version is "v", not the VERSION constant.
     */
    @SerializedName("v")
    int version;
    @SerializedName("session_id")
    long sessionId;
    /**
     * The start date is kept as the raw string from the response, with no parsing.
     */
    @SerializedName("date_start")
    String sessionStartDate;

    public User() {}

    public User(long userId, long cohortId, int version) {
        this.userId = userId;
        this.cohortId = cohortId;
        this.version = version;
    }

    public User(long userId, long cohortId, int version, long sessionId) {
        this.userId = userId;
        this.cohortId = cohortId;
        this.version = version;
        this.sessionId = sessionId;
    }

    /**
     * Reads must follow exactly the order and types used in writeToParcel, or every field after
     * the first mismatch gets the wrong bytes.
     */
    protected User(Parcel in) {
        userId = in.readLong();
        cohortId = in.readLong();
        version = in.readInt();
        sessionId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeLong(cohortId);
        dest.writeInt(version);
        dest.writeLong(sessionId);
    }

    /**
     * Android needs this static CREATOR field to rebuild a User from a Parcel and to size typed
     * arrays.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public long getCohortId() {
        return cohortId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int mVersion) {
        this.version = mVersion;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCohortId(long cohortId) {
        this.cohortId = cohortId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionStartDate() {
        return sessionStartDate;
    }

    public void setSessionStartDate(String sessionStartDate) {
        this.sessionStartDate = sessionStartDate;
    }

    /**
     * A user is valid only when both ids are nonzero. For example, userId 5 with cohortId 0 gives
     * false, and userId 5 with cohortId 7 gives true.
     */
    public boolean isValid() {
        return !(this.userId == 0 || this.cohortId == 0);
    }

    @Override
    public String toString() {
        return "userId: " + this.userId + ", cohortId: " + this.cohortId + ", isValid: " + isValid();
    }
}
