/*
 * Hands out user data sources built from shared dependencies: a Preference-backed local store and
 * a network login store. Both get the same Preference, so a User saved at login is what the local
 * store reads back.
 */
package news.briefly.datalayer.repository.datasource.login;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.network.CommentsApi;
import news.briefly.datalayer.preference.Preference;

@Singleton
public class UserStoreFactory {

    private final Context context;
    private Preference preference;
    private LoginFbMapper fbUserMapper;
    private LoginUserMapper loginUserMapper;
    private final CommentsApi commentsApi;

    @Inject
    public UserStoreFactory(Context context, Preference preference, CommentsApi commentsApi,
                            LoginFbMapper fbUserMapper, LoginUserMapper loginUserMapper) {
        this.context = context;
        this.preference = preference;
        this.commentsApi = commentsApi;
        this.fbUserMapper = fbUserMapper;
        this.loginUserMapper = loginUserMapper;
    }

    /**
     * A new store per call; they all share this Preference.
     */
    public UserStore getLocalUserData() {
        return new LocalUserStore(preference);
    }

    /**
     * Passes fbUserMapper in the loginFbMapper slot; argument order must match RestLoginStore's
     * constructor.
     */
    public LoginStore getLoginStore(){
        return new RestLoginStore(commentsApi, fbUserMapper, loginUserMapper, preference);
    }
}
