/*
 * Reports an ad click, but only when a user is already stored for the bundle id in the given map.
 * The request body combines the stored user's ids, the current time, fixed platform values, the
 * hardware id and then every caller entry. The call runs asynchronously and its result is not
 * used.
 */
package com.welsara.android.request;

import android.content.Context;

import com.welsara.android.Utils;
import com.welsara.android.api.DataProvider;
import com.welsara.android.data.Preference;
import com.welsara.android.model.Request;
import com.welsara.android.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdClickRequest extends BaseRequest {
    @Override
    public void execute(Context context, Map<String, String> conversionData) {
        sendAdClickRequest(context, conversionData);
    }

    private void sendAdClickRequest(final Context context, Map<String, String> data) {
        // When "bundle_id" is absent, null is passed to the user check.
        final String bundleId = data.get("bundle_id");
        if (userManager.isUserExist(context, bundleId)) {
            User user = Preference.getInstance().getUser(context);
            // This writes into the caller's own map. Because addParams comes last, this "network"
            // value is the one that is sent.
            data.put("network", "organic");
            // User type "0" marks a returning user, and API version 2 matches the other requests.
            // addParams is last, so any caller key such as date or hardware_id replaces the
            // computed one.
            Map<String, String> requestData = new Request.Builder()
                    .addUserId(user.getUserId())
                    .addCohortId(user.getCohortId())
                    .addDate(Utils.getTime())
                    .addOsType("Android")
                    .addUserType("0")
                    .addApiVersion(2)
                    .addHardwareId(Utils.getUniqueId(context))
                    .addParams(data)
                    .build();
            Call<User> call = DataProvider.getInstance().sendAdClick(requestData);
            // Both callbacks are empty, so neither success nor failure changes stored state.
            call.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {

                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {

                }
            });
        }
    }
}
