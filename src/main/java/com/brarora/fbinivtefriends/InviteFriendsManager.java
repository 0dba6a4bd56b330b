/*
 * Starts a Facebook app invite for a given app link and preview image. When the invite cannot be
 * shown, it points the user at the Facebook app's store listing instead. The Activity is held
 * through a WeakReference so the manager does not keep it alive, and each use reads it back with
 * get(). inviteFriends drives the flow and uses the two private checks to choose between the
 * invite dialog and the store fallback.
 */
package com.brarora.fbinivtefriends;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class InviteFriendsManager {

    private static final String FACEBOOK_APP_PACKAGE = "com.facebook.katana";
    private static final String MARKET_PREFIX = "market://details?id=";

    private static final String TAG = InviteFriendsManager.class.getSimpleName();

    private final String APP_LINK;
    private final String IMG_PREVIEW_URL;

    private WeakReference<Activity> mContextRef;

    public InviteFriendsManager(Activity context, String applicationLink, String applicationPreviewImg) {
        APP_LINK = applicationLink;
        IMG_PREVIEW_URL = applicationPreviewImg;
        mContextRef = new WeakReference<>(context);
    }

    public void inviteFriends() {
        // Both strings must be non-empty; if either is null or empty, the call only logs an error
        // and shows nothing.
        if ((TextUtils.isEmpty(APP_LINK) || TextUtils.isEmpty(IMG_PREVIEW_URL))) {
            Log.e(TAG, "Some of the arguments (invite link or image) is corrupted or empty.");
        } else if (AppInviteDialog.canShow() && isFacebookAppInstalled()) {
            AppInviteContent content = new AppInviteContent.Builder().setApplinkUrl(APP_LINK)
                    .setPreviewImageUrl(IMG_PREVIEW_URL)
                    .build();
            AppInviteDialog.show(mContextRef.get(), content);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_PREFIX + FACEBOOK_APP_PACKAGE));
            if (isComponentAvailableForIntent(intent)) {
                mContextRef.get().startActivity(intent);
            }
            Toast.makeText(mContextRef.get(), "Install Facebook application", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Treats the package as installed when getPackageInfo returns, and as absent when it throws
     * NameNotFoundException, which is logged only in debug builds.
     */
    private boolean isFacebookAppInstalled() {
        PackageManager pm = mContextRef.get().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(FACEBOOK_APP_PACKAGE, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            if (BuildConfig.DEBUG)
                Log.e(TAG, "No Facebook app installed!", e);
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Returns true when at least one activity resolves the intent under MATCH_DEFAULT_ONLY,
     * confirming a handler exists before startActivity is called.
     */
    private boolean isComponentAvailableForIntent(Intent intent) {
        PackageManager pm = mContextRef.get().getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activities.size() > 0) {
            return true;
        }
        return false;
    }
}
