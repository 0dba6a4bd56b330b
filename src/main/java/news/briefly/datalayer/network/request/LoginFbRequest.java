/*
 * Login request for a Facebook sign-in: the Facebook token and client id are fixed at
 * construction, while the access token stays null until setAccessToken fills it in later.
 */
package news.briefly.datalayer.network.request;

public class LoginFbRequest {

    private final String token;
    private final String clientId;
    private String accessToken;

    public LoginFbRequest(String token, String clientId) {
        this.token = token;
        this.clientId = clientId;
    }

    public String getToken() {
        return token;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
