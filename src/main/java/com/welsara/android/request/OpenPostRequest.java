/*
 * Sends an open-post event for a user already stored for the bundle id. It attaches the stored
 * user ids and the current session id, which is read from preferences that an install or
 * session-start response filled in. The endpoint returns no body, and neither callback acts on the
 * outcome.
 */
package com.welsara.android.request;

import android.content.Context;

import com.welsara.android.Utils;
import com.welsara.android.api.DataProvider;
import com.welsara.android.data.Preference;
import com.welsara.android.model.Request;
import com.welsara.android.model.Session;
import com.welsara.android.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenPostRequest extends BaseRequest {

    @Override
    public void execute(Context context, Map<String, String> data) {
        sendOpenPostRequest(context, data);
    }

    private void sendOpenPostRequest(final Context context, Map<String,String> data) {
        String bundleId = data.get("bundle_id");
        if (userManager.isUserExist(context, bundleId)) {
            Preference preference = Preference.getInstance();
            User user = preference.getUser(context);
            // The session id comes from stored preferences, so it reflects the last saved
            // session-start or install response.
            Session session = preference.getSessionInfo(context);
            // Unlike the other requests, addParams runs before addHardwareId, so the computed
            // hardware id replaces any "hardware_id" the caller passed.
            Map<String,String> requestData = new Request.Builder()
                    .addUserId(user.getUserId())
                    .addCohortId(user.getCohortId())
                    .addApiVersion(2)
                    .addSessionId(session.getId())
                    .addOsType("Android")
                    .addParams(data)
                    .addHardwareId(Utils.getUniqueId(context))
                    .build();

            Call<Void> call = DataProvider.getInstance().sendOpenPostEvent(requestData);
            // With a Void response there is nothing to store, so both callbacks are left empty.
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        }
    }

}
