/*
 * Sends the install event, but only when no user is yet stored for the bundle id. It is the one
 * request here that runs in that case, and it uses user type "1". The response supplies the user
 * and session, which are saved. After that, the existence check lets the other requests proceed
 * and makes this one skip on later calls.
 */
package com.welsara.android.request;

import android.content.Context;
import android.os.Build;

import com.welsara.android.Utils;
import com.welsara.android.api.DataProvider;
import com.welsara.android.data.Preference;
import com.welsara.android.model.Request;
import com.welsara.android.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstallRequest extends BaseRequest {
    @Override
    public void execute(Context context, Map<String, String> conversionData) {
        sendInstallEvent(context, conversionData);
    }

    private void sendInstallEvent(final Context context, Map<String, String> params) {
        final String bundleId = params.get("bundle_id");
        // The check is negated here, so this request is sent only for an unknown bundle id.
        if (!userManager.isUserExist(context, bundleId)) {
            // addConversionData derives "network" from af_status. The SDK, device and model values
            // come after it, so they override same-named keys in the conversion data.
            Map<String, String> data = new Request.Builder()
                    .addDate(Utils.getTime())
                    .addOsType("Android")
                    .addUserType("1")
                    .addHardwareId(Utils.getUniqueId(context))
                    .addApiVersion(2)
                    .addConversionData(params)
                    .addSdkVersion(Build.VERSION.SDK)
                    .addDevice(Build.DEVICE)
                    .addDeviceModel(Build.MODEL)
                    .build();
            Call<User> call = DataProvider.getInstance().sendInstallData(data);
            call.enqueue(new Callback<User>() {
                // A failure saves nothing, so the next execute finds no user and sends the install
                // again.
                @Override
                public void onFailure(Call<User> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Retrofit gives a null body for non-success HTTP codes, and in that case no
                    // user is saved.
                    User user = response.body();
                    if (user != null) {
                        // The user is saved before the session, and both come from the same
                        // response body.
                        userManager.saveUser(context, user, bundleId);
                        Preference.getInstance().saveSession(context, user.getSessionId(), user.getSessionStartDate());
                    }
                }
            });
        }
    }

}
