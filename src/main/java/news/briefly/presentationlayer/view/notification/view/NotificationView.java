/*
 * Callback through which the presenter asks for a notification to be shown, with an optional
 * picture and the default flags.
 */
package news.briefly.presentationlayer.view.notification.view;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import news.briefly.datalayer.entity.PushEntity;

public interface NotificationView {
    void displayNotification(PushEntity pushEntity, @Nullable Bitmap bitmap, int defaults);
}
