/*
 * Android implementation of NotificationView that turns a push into a system notification which
 * opens MainActivity for the pushed post. On construction it injects the presenter and registers
 * itself as that presenter's view. handleNewsPush forwards a push to the presenter, which calls
 * back into displayNotification. The post id serves as the request code, the notification id and
 * an intent extra, which ties each notification to its post.
 */
package news.briefly.presentationlayer.view.notification.view;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.R;
import news.briefly.datalayer.entity.PushEntity;
import news.briefly.debug_console.domain.loggers.DebugConsoleLogger;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.notification.presenter.NotificationPresenter;

public class PushNotificationView implements NotificationView {
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT;
    private static final String NOTIFICATION_DATE_FORMAT = "HH:mm";

    @Inject
    NotificationPresenter notificationPresenter;

    private Context context;

    private static final String STICKY_NOTIFICATION = "sticky_notification";

    static {
        SIMPLE_DATE_FORMAT = new SimpleDateFormat(NOTIFICATION_DATE_FORMAT, Locale.getDefault());
    }

    /**
     * Injection must come first, because notificationPresenter is null until inject runs;
     * setNotificationView then routes the shared presenter's display calls back to this object.
     */
    public PushNotificationView(Context context) {
        App.get(context).appComponent().inject(this);
        this.context = context;
        notificationPresenter.setNotificationView(this);
    }


    public static int getNotificationIcon() {
        // From Lollipop onward, the small icon uses the white variant.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_action_bm_white : R.drawable.ic_action_bm;
    }

    public void handleNewsPush(PushEntity pushEntity) {
        notificationPresenter.createNotification(pushEntity);
    }

    @Override
    public void displayNotification(PushEntity pushEntity, @Nullable Bitmap bitmap, int defaults) {
        // Using the post id as the request code gives each post its own PendingIntent, and
        // FLAG_ONE_SHOT lets it fire only once.
        Intent resultIntent = getPushIntent(context, pushEntity.getPostId(), false);
        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, pushEntity.getPostId(), resultIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(pushEntity.getMessage())
                .setDefaults(defaults)
                .setContentIntent(pendingIntent);

        // A silent push replaces the preference defaults with 0, so there is no sound, vibration
        // or default lights whatever the settings say.
        if (pushEntity.isSilent()) {
            mBuilder.setDefaults(0);
        }

        // Posting under the post id means a second push for the same post replaces the earlier
        // notification instead of adding a new one.
        notificationManager.notify(pushEntity.getPostId(), mBuilder.build());
        DebugConsoleLogger.updatePush(context, pushEntity.getPostId(),  true);
    }

    private Intent getPushIntent(Context context, long postId, boolean isThisStickyNotification) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of stacking a new one,
        // and NEW_TASK is needed because the context need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // The int post id arrives here widened to long, so any reader must fetch this extra as a
        // long.
        intent.putExtra("PostId", postId);
        intent.putExtra(STICKY_NOTIFICATION, isThisStickyNotification);
        return intent;
    }
}
