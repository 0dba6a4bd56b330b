package news.briefly.presentationlayer.view.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import news.briefly.AppTestRunner;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.preference.Preference;
import news.briefly.debug_console.data.db.dao.PushDao;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;
import news.briefly.presentationlayer.view.notification.service.PushListenerService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PushNotificationTest {

    private static NewsServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @BeforeClass
    public static void startServer() {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void deliver(String message, int postId) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender")
                .putExtra("message", message).putExtra("postId", String.valueOf(postId));
        // Creates the service and runs onStartCommand synchronously with flags 0 and start id 1.
        Robolectric.buildService(PushListenerService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void pushIsCountedShownLoggedAndItsTapOpensThePost() throws Exception {
        // Sound is off, so the expected defaults are lights and vibration without DEFAULT_SOUND.
        new Preference(app).setNotificationSound(false);
        deliver("Big news", 114);
        // The delivery count reaches the server through a request that does not arrive at once, so
        // the test polls for the count under the key pushDelivered:114.
        await("delivered statistic", () -> server.counter("pushDelivered", 114) == 1);
        // The notification is posted under the post id, so 114 finds it.
        Notification shown = shadowOf(notifications).getNotification(114);
        assertEquals("Big news", shadowOf(shown).getContentText());
        assertEquals(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE, shown.defaults);
        await("push log", () -> new PushDao(app).getPushesByLastDays(1).stream().anyMatch(p -> p.getPostId() == 114));

        // Firing the PendingIntent records the started activity on the application, where
        // getNextStartedActivity reads it.
        shown.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Opening the screen with the tap intent must report the open to the server and place post
        // 114 at the top of the feed.
        MainScreen screen = new MainScreen(tap);
        await("opened statistic", () -> server.counter("pushOpenedNotification", 114) == 1);
        FeedRecyclerViewAdapter feed = (FeedRecyclerViewAdapter) screen.list(FeedFragment.class).getAdapter();
        await("push post first", () -> feed.getItemCount() > 0
                && ((PostEntity) feed.getItem(0).getEntity()).getId() == 114);
    }

    @Test
    public void switchedOffNotificationsStillCountTheDelivery() {
        new Preference(app).setNotificationEnable(false);
        // Post id 113 keeps this count apart from the one made by the other test, since both share
        // the server.
        deliver("Quiet news", 113);
        await("delivered statistic", () -> server.counter("pushDelivered", 113) == 1);
        assertNull(shadowOf(notifications).getNotification(113));
    }
}
