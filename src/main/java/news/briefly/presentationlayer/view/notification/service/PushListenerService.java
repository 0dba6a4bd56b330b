package news.briefly.presentationlayer.view.notification.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.gcm.GcmListenerService;

import news.briefly.datalayer.entity.PushEntity;
import news.briefly.debug_console.domain.loggers.DebugConsoleLogger;
import news.briefly.presentationlayer.view.notification.view.PushNotificationView;

/**
 * Receives the news pushes. The message data carries PushEntity's fields as strings; a push
 * without a post id gets -1. The push is logged for the debug console before it is shown, so the
 * "shown" update finds its row.
 */
public class PushListenerService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        String postId = data.getString("postId");
        PushEntity pushEntity = new PushEntity(data.getString("message"),
                TextUtils.isEmpty(postId) ? -1 : Integer.parseInt(postId),
                Boolean.parseBoolean(data.getString("isSilent")),
                data.getString("image"));
        DebugConsoleLogger.logPush(this, pushEntity.getPostId());
        new PushNotificationView(this).handleNewsPush(pushEntity);
    }
}
