/*
 * Adds file persistence to a request, so its payload can be saved before sending and removed after
 * a reply. Both methods delegate to the FileManager singleton, using a caller-chosen file name and
 * the CachedData entry itself.
 */
package com.welsara.android.request;

import android.content.Context;

import com.welsara.android.manager.FileManager;
import com.welsara.android.model.CachedData;

public abstract class CachedRequest extends BaseRequest {

    public void saveRequest(Context context, String fileName, CachedData request) {
        FileManager.getInstance().saveRequest(context, fileName, request);
    }

    public void deleteRequest(Context context, String fileName, CachedData request) {
        FileManager.getInstance().deleteCachedRequest(context, fileName, request);
    }

}
