/*
 * Singleton front for the user held in Preference. saveUser stores a user together with its bundle
 * id, and isUserExist checks for that pair.
 */
package com.welsara.android.manager;

import android.content.Context;

import com.welsara.android.data.Preference;
import com.welsara.android.model.User;

/**
 * The tracker's user, kept per bundle id in the tracker's Preference.
 */
public class UserManager {

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public boolean isUserExist(Context context, String bundleId) {
        // True only when a non-null bundle id equals the stored one and a user is stored. A user
        // saved under another bundle therefore counts as absent.
        return bundleId != null && bundleId.equals(Preference.getInstance().getUserBundleId(context))
                && Preference.getInstance().getUser(context) != null;
    }

    public void saveUser(Context context, User user, String bundleId) {
        Preference.getInstance().saveUser(context, user, bundleId);
    }
}
