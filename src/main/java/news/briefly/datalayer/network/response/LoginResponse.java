package news.briefly.datalayer.network.response;

/**
 * Answer of the Google login; no field is read yet.
 */
public class LoginResponse {
}
