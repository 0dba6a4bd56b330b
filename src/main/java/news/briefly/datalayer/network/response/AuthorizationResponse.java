/*
 * Holds the access token of an authorization answer, which Gson fills from the JSON key
 * access-token.
 */
package news.briefly.datalayer.network.response;

import com.google.gson.annotations.SerializedName;

public class AuthorizationResponse {

    @SerializedName("access-token")
    String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
