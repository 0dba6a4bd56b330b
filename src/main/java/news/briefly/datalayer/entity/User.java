package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Commenting user as the server sends it; token and authorizationType are set after login and
 * kept with the user in the preferences.
 */
public class User {

    @SerializedName("id")
    Integer id;

    @SerializedName("name")
    String name;

    @SerializedName("photo")
    String photo;

    @SerializedName("token")
    String token;

    @SerializedName("authorization_type")
    AuthorizationType authorizationType;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAuthorizationType(AuthorizationType authorizationType) {
        this.authorizationType = authorizationType;
    }

    public enum AuthorizationType {
        NAME, FACEBOOK
    }
}
