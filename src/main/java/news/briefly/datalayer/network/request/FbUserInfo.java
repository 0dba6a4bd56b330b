package news.briefly.datalayer.network.request;

/**
 * Facebook access token and user id handed over by a successful Facebook login.
 */
public class FbUserInfo {

    private final String token;
    private final String userId;

    public FbUserInfo(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
