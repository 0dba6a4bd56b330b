/*
 * Opens the debug console through the about dialog and checks that it shows what the app logged.
 * It starts the main activity against the stub server on port 8380 and logs a push and a deferred
 * link. Once a registration id exists and ad errors are stored for four distinct ad ids, it taps
 * the version line five times and starts the console from the intent this sends. Each log page is
 * then read through its button and expandable list. Last, the console is recreated and must hold
 * exactly one main fragment.
 */
package news.briefly.debug_console;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import news.briefly.AppTestRunner;
import news.briefly.R;
import news.briefly.datalayer.preference.Preference;
import news.briefly.debug_console.data.db.dao.AdErrorDao;
import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.domain.loggers.DebugConsoleLogger;
import news.briefly.debug_console.presentation.ui.activities.DebugConsoleActivity;
import news.briefly.debug_console.presentation.ui.fragments.DebugConsoleMainFragment;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.fragment.settings.view.FragmentAbout;
import stubserver.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DebugConsoleTest {

    private static NewsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fiveQuickTapsOnVersionOpenTheConsoleWithTheAppsLogs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logs push id 4711 and a deferred link, so the push page and the deferred-link page have
        // known entries to look for.
        DebugConsoleLogger.logPush(app, 4711);
        DebugConsoleLogger.logDefferedLink(app, "briefly://post/7");
        Preference preference = new Preference(app);
        // Both conditions depend on background work started by the main activity. This waits until
        // the registration id is stored and the ad errors of the last day name four different ad
        // ids.
        await(() -> preference.getRegId() != null
                && new AdErrorDao(app).getAdErrorsByLastDays(1).stream().map(AdError::getAdId).distinct().count() == 4);

        FragmentAbout about = FragmentAbout.newInstance();
        about.show(main.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the version line by its formatted text, with "1.0.0" and 1 put into the string
        // resource, so the lookup fails if either value differs.
        View version = find(about.getDialog().getWindow().getDecorView(), app.getString(R.string.dialog_about_version, "1.0.0", 1));
        Thread.sleep(600);
        // The five clicks run back to back with no looper idle between them, as the quick taps in
        // the test name.
        for (int i = 0; i < 5; i++) version.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DebugConsoleActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<DebugConsoleActivity> controller = Robolectric.buildActivity(DebugConsoleActivity.class, started).setup();
        FragmentActivity console = controller.get();
        assertEquals(preference.getRegId(), ((TextView) console.findViewById(R.id.tvRegId)).getText().toString());
        // The launch count is expected to be "1", since the main activity was built once in this
        // test.
        assertEquals("1", ((TextView) console.findViewById(R.id.tvLaunchCount)).getText().toString());
        assertTrue(page(console, R.id.btPushReceivedLog, R.id.exLv_pushes_log).contains("id: 4711"));
        // The ad-error page is read now and checked in the loop below, where each of the four ad
        // ids must appear both there and on the advert-ids page.
        String errors = page(console, R.id.btAdErrorsLog, R.id.exLv_ad_errors);
        assertTrue(page(console, R.id.btDefferedLinkLog, R.id.exLv_defferd_links).contains("briefly://post/7"));
        String ids = page(console, R.id.btAdvertIds, R.id.exLv_adverts_ids);
        for (String ad : new String[] {"YOUR_ADMOB_FEED_AD_UNIT_ID", "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                "YOUR_FB_FEED_PLACEMENT_ID", "YOUR_FB_GALLERY_PLACEMENT_ID"}) {
            assertTrue(ad, errors.contains(ad) && ids.contains(ad));
        }

        controller.recreate(); // as on rotation: the restored main screen is the only one
        // Counts only DebugConsoleMainFragment instances among the recreated activity's top-level
        // fragments.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DebugConsoleMainFragment).count());
    }

    /**
     * Opens one log page by clicking its button and lets the looper run. It waits until the list
     * has an adapter, then joins the text of every child view of every group. Passing null as the
     * convert view makes the adapter build each child view anew. The back stack is then popped, so
     * the next page's button is reachable again from the main console screen.
     */
    private String page(FragmentActivity console, int button, int list) throws Exception {
        console.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView listView = console.findViewById(list);
        await(() -> listView.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        StringBuilder texts = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                texts.append(text(adapter.getChildView(g, c, false, null, listView)));
            }
        }
        console.getSupportFragmentManager().popBackStackImmediate();
        return texts.toString();
    }

    /**
     * Walks the tree depth first. Each TextView gives its text followed by a space, and views that
     * are neither a TextView nor a group give nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Returns the first TextView in depth-first order whose text equals the given string, or null
     * when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Tries up to 1000 times, sleeping 20 ms and running the main looper each time, which is about
     * 20 seconds in all. The final assertion makes a timeout fail the test.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
