package news.briefly.presentationlayer.view.fragment.settings.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import news.briefly.AppTestRunner;
import news.briefly.R;
import news.briefly.databinding.DialogFeedbackBinding;
import news.briefly.databinding.DialogFeedbackLikeBinding;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.component.parser.content.TextElement;
import news.briefly.presentationlayer.view.fragment.login.FragmentLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.Cards.binding;
import static news.briefly.presentationlayer.Cards.text;
import static news.briefly.presentationlayer.MainScreen.await;
import static news.briefly.presentationlayer.MainScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SettingsFragmentTest {

    private static NewsServer server;
    private MainScreen screen;
    private SettingsFragment settings;
    private Preference preference;

    @BeforeClass
    public static void startServer() {
        // NewsServer.start wraps a failure to bind the port in UncheckedIOException, so a busy
        // port fails the whole class before any test runs.
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        // Frees port 8380 so that another test class can start its own server on it.
        server.stop();
    }

    @Before
    public void openSettings() {
        // Runs before every test, so no dialog or fragment state carries over from one test to the
        // next. preference is the fragment's own instance, so whatever the fragment writes can be
        // read back through it.
        screen = new MainScreen(null);
        settings = screen.page(SettingsFragment.class);
        preference = settings.preference;
    }

    /**
     * Clicks the row with the given view id and lets queued work run through idle(). It then
     * returns the newest dialog Robolectric has recorded. If the row opens no dialog, the result
     * is the previous dialog or null, and if the newest dialog is not an AlertDialog the cast
     * throws.
     */
    private AlertDialog click(int row) {
        settings.getView().findViewById(row).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Looks for the first attached fragment of the given type and returns its dialog. get() throws
     * NoSuchElementException when no such fragment is attached, and that fails the test.
     */
    private AlertDialog shown(Class<? extends DialogFragment> type) {
        return (AlertDialog) ((DialogFragment) screen.activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get()).getDialog();
    }

    @Test
    public void fontSizeIsAppliedToArticleTextAndSwitchesAreStored() throws Exception {
        AlertDialog fonts = click(R.id.llTextSize);
        // The font list opens with position 1 checked. Choosing 2 and confirming must store index
        // 2.
        assertEquals(1, fonts.getListView().getCheckedItemPosition());
        fonts.getListView().setItemChecked(2, true);
        fonts.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, preference.getNewsFontSize());
        // Builds a paragraph element from JSON after the change, so its text size must reflect
        // index 2: the base dimension scaled by 1.3. The int cast drops any fraction, and the
        // delta of 0 demands an exact match.
        TextView article = (TextView) new TextElement(new JsonParser().parse("{\"tagName\":\"p\",\"content\":\"Hi\"}")
                .getAsJsonObject(), screen.activity, url -> { }).getView();
        int normal = screen.activity.getResources().getDimensionPixelSize(R.dimen.post_holder_full_content_text_size);
        assertEquals((int) (normal * 1.3f), article.getTextSize(), 0);

        AlertDialog switches = click(R.id.llNotifications);
        ((CompoundButton) switches.findViewById(R.id.sound_notificiations_switch)).setChecked(false);
        switches.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(preference.getNotificationSound());
        assertTrue(preference.getNotificationEnable() && preference.getNotificationVibration());
    }

    @Test
    public void aboutFeedbackInviteAndRemoveAds() {
        click(R.id.llAbout);
        text(shown(FragmentAbout.class).getWindow().getDecorView(), "Version 1.0.0 (1)");

        click(R.id.llFeedback);
        // Answering yes to the feedback question opens a second dialog. Answering yes there must
        // start the store page for the app's package.
        binding(shown(FragmentFeedback.class).getWindow().getDecorView(), DialogFeedbackBinding.class).btnYes.performClick();
        binding(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DialogFeedbackLikeBinding.class).btnYes.performClick();
        Intent store = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals("market://details?id=news.briefly", store.getDataString());

        click(R.id.llFeedback);
        binding(shown(FragmentFeedback.class).getWindow().getDecorView(), DialogFeedbackBinding.class).btnNo.performClick();
        // Runs queued work first, because shown() only finds fragments that are already attached.
        idle();
        AlertDialog response = shown(FragmentFeedbackResponse.class);
        // Send stays disabled until some text has been typed into the response field.
        assertFalse(response.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((EditText) response.findViewById(R.id.etResponse)).setText("Too slow");
        response.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The typed text must reach the mail intent unchanged as EXTRA_TEXT.
        Intent mail = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.llInvite);
        // In this test environment, inviting leads to a toast asking the user to install Facebook.
        assertEquals("Install Facebook application", ShadowToast.getTextOfLatestToast());

        List<String> events = new ArrayList<>();
        // Replaces the fragment's analytics with a subclass that records screen/category/action
        // for each event and drops the label. The remove-ads click must then produce exactly one
        // event.
        settings.analytics = new Analytics(null, null, screen.activity) {
            @Override
            public void sendAnalyticsEvent(String screenName, String category, String action, String label) {
                events.add(screenName + "/" + category + "/" + action);
            }
        };
        click(R.id.buttonDisableAds);
        assertEquals("[SettingsFragment/Settings/settings_remove_ads]", events.toString());
    }

    @Test
    public void loginRowOpensLoginOrLogsOut() {
        TextView login = settings.getView().findViewById(R.id.tvLogin);
        // No user is stored at first, so the row offers to log in.
        assertEquals("Log in", login.getText().toString());
        click(R.id.llLogin);
        // Closes the login dialog so that later clicks reach the settings view.
        shown(FragmentLogin.class).dismiss();

        // Saving a user is enough to flip the label to "Log out" without any click, so the
        // fragment must react to the stored user.
        preference.saveUser(new Gson().fromJson("{\"id\":1,\"name\":\"Ann\"}", User.class));
        assertEquals("Log out", login.getText().toString());
        // Logging out asks for confirmation. The positive button starts the logout, and await
        // polls until the stored user is gone before the label is checked again.
        click(R.id.llLogin).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        await("logout", () -> preference.getUser() == null);
        assertEquals("Log in", login.getText().toString());
    }
}
