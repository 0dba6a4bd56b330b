/*
 * Gson target for a server reply that may carry a name, a code, a status, an access token, a user
 * profile and a message. The getters and setters only read and write those fields.
 */
package news.briefly.datalayer.network.response;

import com.google.gson.annotations.SerializedName;

import news.briefly.datalayer.entity.User;

public class ServerInformationResponse {
    @SerializedName("name")
    String mName;
    @SerializedName("code")
    String mCode;
    /**
     * Status is a primitive int, so a reply without "status" reads as 0, while the missing String
     * fields stay null.
     */
    @SerializedName("status")
    int mStatus;
    @SerializedName("access-token")
    String mAccessToken;
    @SerializedName("profile")
    User mProfile;
    @SerializedName("message")
    String mMessage;

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        mName = name;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(final String code) {
        mCode = code;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(final String accessToken) {
        mAccessToken = accessToken;
    }

    public User getProfile() {
        return mProfile;
    }

    public String getMessage() {
        return mMessage;
    }
}
