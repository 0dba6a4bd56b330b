/*
 * Bridges the Facebook LoginManager to a local Callback. The constructor registers a listener on a
 * private CallbackManager, login starts the read-permission flow from a fragment, and
 * onActivityResult feeds the result back into that manager, which then calls the listener. The
 * order is therefore: construct, login, then pass on the activity result.
 */
package news.briefly.presentationlayer.additional;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import news.briefly.datalayer.network.request.FbUserInfo;

/**
 * Facebook SDK login. The SDK's result comes back through the fragment's onActivityResult, which
 * must be passed on here; a successful login reports the access token and user id.
 */
public class FacebookLogin {

    /**
     * Each instance has its own manager, so only results passed to this instance's
     * onActivityResult reach its callback.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLogin(Callback callback) {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token and the user id both come from the same access token of the login
                // result.
                callback.onSuccess(new FbUserInfo(loginResult.getAccessToken().getToken(),
                        loginResult.getAccessToken().getUserId()));
            }

            // A cancelled login reports nothing, so the callback hears neither success nor error.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                callback.onError(error);
            }
        });
    }

    public void login(Fragment fragment) {
        // Asks only for the public_profile permission.
        LoginManager.getInstance().logInWithReadPermissions(fragment, Collections.singletonList("public_profile"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface Callback {
        void onSuccess(FbUserInfo info);

        void onError(Exception e);
    }
}
