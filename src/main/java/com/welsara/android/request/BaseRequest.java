/*
 * Base for the per-event requests that GrandTracker builds. Each subclass sends its event in
 * execute, with the shared UserManager at hand.
 */
package com.welsara.android.request;

import android.content.Context;

import com.welsara.android.manager.UserManager;

import java.util.Map;

public abstract class BaseRequest {

    protected UserManager userManager = UserManager.getInstance();

    public abstract void execute(Context context, Map<String, String> params);
}
