/*
 * Signs users in over the network with CommentsApi, turns each response into a User with a mapper,
 * and saves that User to Preference before passing it on. Both paths build the same chain: API
 * call, transform, save, emit. The save runs only when the returned Observable is subscribed and
 * the call emits a response.
 */
package news.briefly.datalayer.repository.datasource.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.network.CommentsApi;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.datalayer.network.request.LoginNameRequest;
import news.briefly.datalayer.preference.Preference;

import rx.Observable;

/**
 * {@link LoginStore} Cloud-backed data source.
 */
public class RestLoginStore implements LoginStore {

    private final CommentsApi commentsApi;
    private final LoginFbMapper loginFbMapper;
    private final LoginUserMapper loginUserMapper;
    private final Preference preference;

    /**
     * Construct a {@link LoginStore} based on a remote backend.
     *
     * @param commentsApi The remote backend api.
     */
    public RestLoginStore(CommentsApi commentsApi, LoginFbMapper fbUserMapper,
                          LoginUserMapper loginUserMapper, Preference preference) {
        this.commentsApi = commentsApi;
        this.loginFbMapper = fbUserMapper;
        this.loginUserMapper = loginUserMapper;
        this.preference = preference;
    }

    @Override
    public Observable<User> loginFb(LoginFbRequest loginFbRequest) {
        // The mapper receives both the response and the original request, so the User can draw on
        // either.
        return commentsApi.loginToFacebook(loginFbRequest.getAccessToken(), loginFbRequest.getToken(), loginFbRequest.getClientId())
                .map(loginFbResponse -> loginFbMapper.transform(loginFbResponse, loginFbRequest))
                .map(user -> {
                    // Saved inside the stream, so only after the call and the mapping succeed; an
                    // error skips the save.
                    preference.saveUser(user);
                    return user;
                });
    }

    @Override
    public Observable<User> loginName(LoginNameRequest request) {
        // The request's access token, name and hardware id are passed to the API as they are.
        return commentsApi.loginByName(request.getAccessToken(),
                request.getName(), request.getHardwareId())
                .map(user -> loginUserMapper.transform(user, request))
                .map(user -> {
                    preference.saveUser(user);
                    return user;
                });

    }
}
