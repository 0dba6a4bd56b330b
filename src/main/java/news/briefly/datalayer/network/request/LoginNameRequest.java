/*
 * Login request by name: the name and hardware id are fixed at construction, and the access token
 * stays null until setAccessToken is called, so it can be added after the request is built.
 */
package news.briefly.datalayer.network.request;

public class LoginNameRequest {

    private final String name;
    private final String hardwareId;
    private String accessToken;

    public LoginNameRequest(String name, String hardwareId) {
        this.name = name;
        this.hardwareId = hardwareId;
    }

    public String getName() {
        return name;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
