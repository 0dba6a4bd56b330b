/*
 * Tests of the comments screen, opened from a feed card through the helpers at the top, against a
 * NewsServer stub that holds the comments. They cover listing comments and the empty state, how
 * comments are ordered and compared, and a reply sent after logging in by name, which is checked
 * in the server's stored comments. They also cover a Facebook login whose SDK result the test
 * builds itself and feeds back to the activity. The helpers must run in order: open the comments,
 * then read rows or send text, and only then fill the login dialog.
 */
package news.briefly.presentationlayer.view.fragment.comments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import news.briefly.AppTestRunner;
import news.briefly.databinding.DialogLoginBinding;
import news.briefly.databinding.FragmentCommentsBinding;
import news.briefly.databinding.HolderCommentParentBinding;
import news.briefly.datalayer.entity.CommentAuthor;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.MainScreen;
import news.briefly.presentationlayer.view.adapter.comments.viewholder.BaseCommentViewHolder;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsFragment;
import news.briefly.presentationlayer.view.fragment.login.FragmentLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.Cards.binding;
import static news.briefly.presentationlayer.Cards.card;
import static news.briefly.presentationlayer.Cards.controls;
import static news.briefly.presentationlayer.Cards.server;
import static news.briefly.presentationlayer.Cards.text;
import static news.briefly.presentationlayer.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CommentsTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Taps control 1 of the card, then searches the fragment manager for the CommentsFragment; the
     * last match is kept. If none is found, the binding stays null and the wait below fails with a
     * NullPointerException.
     */
    private static FragmentCommentsBinding openComments(MainScreen screen, int postId) {
        controls(card(screen, postId)).get(1).performClick();
        MainScreen.idle();
        FragmentCommentsBinding binding = null;
        for (Fragment fragment : screen.activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommentsFragment) binding = (FragmentCommentsBinding) ((CommentsFragment) fragment).getViewDataBinding();
        }
        // This copy exists because the lambda below can only capture an effectively final
        // variable, and binding is reassigned in the loop.
        FragmentCommentsBinding comments = binding;
        // The list counts as loaded once the progress indicator is gone, whether or not there are
        // any comments.
        await("comments loaded", () -> comments.progressSun.getVisibility() == View.GONE);
        return comments;
    }

    private static HolderCommentParentBinding row(FragmentCommentsBinding comments, int position) {
        // RecyclerView only creates holders for positions it has laid out, so the row is scrolled
        // into view first and then polled for.
        comments.recyclerView.scrollToPosition(position);
        await("row " + position, () -> comments.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return (HolderCommentParentBinding) ((BaseCommentViewHolder) comments.recyclerView
                .findViewHolderForAdapterPosition(position)).getViewDataBinding();
    }

    /** Sends the typed comment without a user: the login dialog comes up. */
    private static Dialog sendAndGetLogin(MainScreen screen, FragmentCommentsBinding comments, String message) {
        // Appends rather than replaces, so any reply prefix such as "Ben, " stays in front of the
        // message.
        comments.inputComment.append(message);
        comments.imageSend.performClick();
        MainScreen.idle();
        // Returns the dialog of the first FragmentLogin found; without a stored user, sending must
        // show one, otherwise the helper throws.
        for (Fragment fragment : screen.activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentLogin) return ((FragmentLogin) fragment).getDialog();
        }
        throw new AssertionError("no login dialog");
    }

    private static DialogLoginBinding form(Dialog login) {
        // The binding is looked up from the dialog window's root view each time it is needed
        // instead of being kept.
        return binding(login.getWindow().getDecorView(), DialogLoginBinding.class);
    }

    private static User user(MainScreen screen) {
        // Reads the stored user anew on each call; it stays null until a login completes.
        return new Preference(screen.activity).getUser();
    }

    @Test
    public void listShowsAuthorsAndTextsOrTheEmptyState() {
        MainScreen screen = new MainScreen(null);
        FragmentCommentsBinding comments = openComments(screen, 120);
        HolderCommentParentBinding first = row(comments, 0);
        // Row 0 of post 120 must show the author "Anna" and her text.
        text(first.getRoot(), "Anna");
        text(first.getRoot(), "Great overview, thanks!");
        assertEquals(View.GONE, comments.layoutEmpty.getVisibility());

        // Closes the open comments first, so the next openComments finds the fragment for post
        // 116, which has no comments.
        screen.activity.onBackPressed();
        assertEquals(View.VISIBLE, openComments(screen, 116).layoutEmpty.getVisibility());
    }

    private static CommentEntity comment(Integer id, String date) {
        // Only the id and the date differ between the comments this makes; author and text are
        // fixed.
        CommentEntity comment = new CommentEntity("", new CommentAuthor(1, "Anna"), "Hi", null);
        comment.setId(id);
        comment.setDate(date);
        return comment;
    }

    /** The list's order: equal dates keep the server's order; a comment sent here has no date or id yet. */
    @Test
    public void commentsOfTheSameMomentKeepTheirOrderAndUnsentOnesCompare() {
        CommentEntity first = comment(1, "2025-03-07T10:15:00+0000");
        CommentEntity second = comment(2, "2025-03-07T10:15:00+0000");
        List<CommentEntity> list = Arrays.asList(first, second);
        // Collections.sort is stable, so the two comments with the same date keep their input
        // order and id 1 stays first.
        Collections.sort(list);
        assertEquals(1, (int) list.get(0).getId());

        CommentEntity sent = comment(null, null);
        // A comment sent from this screen has neither a date nor an id; sorting it next to a dated
        // comment must not throw.
        Collections.sort(Arrays.asList(first, sent));
        // Equality must be false in both directions between a comment with an id and one without,
        // and also against null.
        assertFalse(first.equals(sent) || sent.equals(first) || first.equals(null));
    }

    @Test
    public void replyIsSentToTheTappedCommentAfterLoggingInByName() {
        MainScreen screen = new MainScreen(null);
        FragmentCommentsBinding comments = openComments(screen, 120);
        // Row 1 is Ben's comment; tapping reply there prefills the input with his name and a
        // comma.
        row(comments, 1).commentLayout.reply.performClick();
        assertEquals("Ben, ", comments.inputComment.getText().toString());

        // The input now reads "Ben, see you there"; with no user stored, this send only brings up
        // the login dialog.
        Dialog login = sendAndGetLogin(screen, comments, "see you there");
        form(login).etName.setText("Dana");
        form(login).btnLoginName.performClick();
        // Both conditions are needed: the user is stored and the dialog has been dismissed.
        await("logged in", () -> user(screen) != null && !login.isShowing());
        assertEquals("Dana", user(screen).getName());

        // The first send only opened the login dialog, so the text is still in the input and this
        // second tap is what actually posts it.
        int rows = comments.recyclerView.getAdapter().getItemCount();
        comments.imageSend.performClick();
        await("sent", () -> comments.recyclerView.getAdapter().getItemCount() == rows + 1);
        assertEquals("", comments.inputComment.getText().toString());
        // The new row at index rows is the comment just sent, and its reply control is hidden.
        assertEquals(View.GONE, row(comments, rows).commentLayout.reply.getVisibility());
        JsonArray onServer = server("comments/120").getAsJsonArray();
        // The newest comment is the last element of the server's array for post 120.
        JsonObject sent = onServer.get(onServer.size() - 1).getAsJsonObject();
        assertEquals("Ben, see you there", sent.get("msg").getAsString());
        assertEquals("Dana", sent.getAsJsonObject("sender").get("name").getAsString());
        // The recipient is Ben, carried over from the reply tap on his row.
        assertEquals("Ben", sent.getAsJsonObject("recipient").get("name").getAsString());
    }

    @Test
    public void facebookLoginTakesTheResultTheSdkDelivers() throws Exception {
        MainScreen screen = new MainScreen(null);
        Dialog login = sendAndGetLogin(screen, openComments(screen, 117), "Nice");
        // Tapping the Facebook button starts the SDK's FacebookActivity for a result; that
        // activity never runs here, so the test builds its result by hand.
        form(login).btnFacebook.performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());

        // Reads back the login request the SDK put into the start intent, because the result has
        // to be made for that same request.
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "4242",
                Collections.singletonList("public_profile"), null, null, null, null);
        // The result factory is looked up by its class and method name and made accessible, since
        // it is called from outside its package.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        // Delivers the built result as RESULT_OK for the same intent, the way the SDK activity
        // would when it finishes.
        shadowOf(screen.activity).receiveResult(started.intent, Activity.RESULT_OK, result);

        await("logged in", () -> user(screen) != null && !login.isShowing());
        // The expected name carries the token's user id, 4242.
        assertEquals("Facebook user 4242", user(screen).getName());
    }
}
