/*
 * Adds a User-agent header to each outgoing OkHttp request, built from the installed app's version
 * name and the Android release. When the version name cannot be read or is empty, the request goes
 * on unchanged.
 */
package news.briefly.datalayer.network.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor create for add useragent header
 */
public class HeaderInterceptor implements Interceptor {

    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    private final String USER_AGENT = "User-agent";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Package info is looked up again on every request. A NameNotFoundException is only
        // printed, which leaves pInfo null so the else branch runs.
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (pInfo != null && pInfo.versionName != null && !pInfo.versionName.isEmpty()) {
            String version = pInfo.versionName;
            // For example, version "2.1" on Android 7.0 gives "Briefly/2.1 (Sample Works)
            // Android/7.0".
            String agentString = String.format("Briefly/%s (Sample Works) Android/%s", version,
                            Build.VERSION.RELEASE);
            Request original = chain.request();
            // addHeader appends a value, so a User-agent header already on the request is kept
            // alongside this one.
            return chain.proceed(original.newBuilder().addHeader(USER_AGENT, agentString).build());
        } else {
            Request original = chain.request();
            return chain.proceed(original.newBuilder().build());
        }
    }
}
