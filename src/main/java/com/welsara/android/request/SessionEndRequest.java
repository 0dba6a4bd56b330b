/*
 * Sends the end-of-session event for a user already stored for the bundle id. It includes the
 * session id, start date and duration read from preferences. Before sending, the payload is
 * written to a file named by the bundle id so that it survives a failed call. The local session is
 * cleared right after the call is queued, without waiting for the reply.
 */
package com.welsara.android.request;

import android.content.Context;

import com.welsara.android.Event;
import com.welsara.android.Utils;
import com.welsara.android.api.DataProvider;
import com.welsara.android.data.Preference;
import com.welsara.android.model.CachedData;
import com.welsara.android.model.Request;
import com.welsara.android.model.Session;
import com.welsara.android.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionEndRequest extends CachedRequest {
    @Override
    public void execute(Context context, Map<String, String> conversionData) {
        sendSessionEnd(context, conversionData);
    }

    private void sendSessionEnd(final Context context, Map<String, String> data) {
        final String bundleId = data.get("bundle_id");
        if(userManager.isUserExist(context, bundleId)) {
            Preference preference = Preference.getInstance();
            // This mutates the caller's map, and addParams later copies the value into the
            // request.
            data.put("network", "organic");
            User user = preference.getUser(context);
            Session session = preference.getSessionInfo(context);
            Map<String, String> requestData = new Request.Builder()
                    .addUserId(user.getUserId())
                    .addCohortId(user.getCohortId())
                    .addApiVersion(2)
                    .addSessionId(session.getId())
                    .addStartSessionDate(session.getStartDate())
                    .addSessionDuration(Preference.getInstance().getSessionDuration(context))
                    .addHardwareId(Utils.getUniqueId(context))
                    .addParams(data)
                    .build();

            // The same map object is both cached and sent, so the file copy matches the body
            // exactly.
            final CachedData cachedData = new CachedData(Event.SESSION_END, requestData);
            // The save happens before enqueue, so the copy already exists if the process dies or
            // the call fails.
            saveRequest(context, bundleId, cachedData);

            Call<User> call = DataProvider.getInstance().sendSessionEnd(requestData);
            // The file copy is deleted once the server answers; after a failure it stays for a
            // later send.
            call.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Retrofit calls onResponse for any HTTP reply, including error codes, so the
                    // copy is deleted then as well.
                    deleteRequest(context, bundleId, cachedData);
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            });
            // This runs synchronously after enqueue. The request map was already built from the
            // session, so clearing it does not change what is sent.
            preference.clearSession(context);
        }
    }

}
