/*
 * Sends the session-start event for a user already stored for the bundle id, using user type "0"
 * and the current time. When the reply carries a user, its session id and start date are saved to
 * preferences. The open-post and session-end requests later read that saved session.
 */
package com.welsara.android.request;

import android.content.Context;
import android.util.Log;

import com.welsara.android.Utils;
import com.welsara.android.api.DataProvider;
import com.welsara.android.data.Preference;
import com.welsara.android.model.Request;
import com.welsara.android.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionStartRequest extends BaseRequest {

    @Override
    public void execute(Context context, Map<String,String> conversionData) {
        sendSessionStart(context, conversionData);
    }

    private void sendSessionStart(final Context context, Map<String,String> data) {
        final String bundleId = data.get("bundle_id");
        if (userManager.isUserExist(context, bundleId)) {
            User user = Preference.getInstance().getUser(context);
            // This changes the caller's map before it is merged in by addParams, so "organic" is
            // always what gets sent.
            data.put("network", "organic");
            Map<String,String> requestData = new Request.Builder()
                    .addUserId(user.getUserId())
                    .addCohortId(user.getCohortId())
                    .addDate(Utils.getTime())
                    .addOsType("Android")
                    .addUserType("0")
                    .addApiVersion(2)
                    .addHardwareId(Utils.getUniqueId(context))
                    .addParams(data)
                    .build();

            Call<User> call = DataProvider.getInstance().sendSessionStart(requestData);
            call.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // This log line runs for any HTTP reply, including error codes.
                    Log.i("WelsaRa", "session start event sended");
                    User user = response.body();
                    // A null body, as on an error code, leaves the previously saved session in
                    // place.
                    if(user != null) {
                        Preference.getInstance().saveSession(context, user.getSessionId(), user.getSessionStartDate());
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // A failure is only logged; the session is not saved and the call is not
                    // retried.
                    Log.i("WelsaRa", "session start event failed");
                    t.printStackTrace();
                }
            });
        }
    }


}
