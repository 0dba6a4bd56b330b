/*
 * Checks how an opened feed card lays out an article from the stub server on port 8380, which is
 * started once for the class. Two tests open post 120 in the feed. One finds each kind of element
 * and waits for the server's view count to rise by one. The other taps a link and the
 * read-full-story button and checks the pages they start. A last test drives ContentBuilder
 * directly to show how image taps are numbered.
 */
package news.briefly.presentationlayer.component.parser;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.twitter.sdk.android.tweetui.TweetView;

import java.util.ArrayList;
import java.util.List;

import news.briefly.AppTestRunner;
import news.briefly.R;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.presentationlayer.MainScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.Cards.card;
import static news.briefly.presentationlayer.Cards.server;
import static news.briefly.presentationlayer.Cards.text;
import static news.briefly.presentationlayer.Cards.views;
import static news.briefly.presentationlayer.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ArticleTest {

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
     * Reads post 120's current view count from the stub server, so the test can compare it before
     * and after the card is opened.
     */
    private static int views120() {
        return server("v3/posts/120").getAsJsonObject().get("views").getAsInt();
    }

    /** Taps the card open and gives the article's column of element views. */
    private static LinearLayout expand(HolderFeedPostBinding card) {
        card.postContent.getRoot().performClick();
        MainScreen.idle();
        return (LinearLayout) ((ViewGroup) card.postContent.contentLayout.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void expandedCardBuildsEveryElementKindAndCountsTheView() {
        MainScreen screen = new MainScreen(null);
        // The count is read before the card is opened, so the later check can expect exactly one
        // more view.
        int views = views120();
        LinearLayout article = expand(card(screen, 120));

        text(article, "What this article shows");
        assertEquals(2, views(article, SimpleDraweeView.class).size());
        TableLayout table = views(article, TableLayout.class).get(0);
        assertEquals(4, table.getChildCount());
        text(table, "Harbour FC");
        text(article, "\u2022 The season ends in May");
        text(article, "1. Take line 2");
        // The tweet view appears only after an asynchronous load, so the test waits for it before
        // checking its text.
        await("tweet", () -> !views(article, TweetView.class).isEmpty());
        text(article, "Harbour FC top the table after seven wins.");
        assertTrue(article.getChildAt(article.getChildCount() - 1).findViewById(R.id.btnOpenStory) != null);
        // The view is counted by a request to the server, so the test waits for the new count
        // rather than asserting at once.
        await("view counted", () -> views120() == views + 1);
    }

    @Test
    public void linkAndReadFullStoryOpenTheirPages() {
        MainScreen screen = new MainScreen(null);
        LinearLayout article = expand(card(screen, 120));

        TextView link = text(article, "Read the match report");
        // A link span is found from the text layout, so the tap must wait until the view has one.
        // The tap at (2, 2) lands on the first characters of the text.
        await("link laid out", () -> link.getLayout() != null);
        link.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 2, 0));
        Intent page = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://localhost:8380/articles/111", page.getDataString());

        article.getChildAt(article.getChildCount() - 1).findViewById(R.id.btnOpenStory).performClick();
        assertEquals("http://localhost:8380/articles/120", shadowOf(screen.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void imagesAreNumberedInParseOrderSkippingThoseWithoutSource() throws Exception {
        ContentBuilder builder = new ContentBuilder(RuntimeEnvironment.getApplication(), null, null);
        List<String> taps = new ArrayList<>();
        builder.setImageClickListener((image, position) -> taps.add(position + " " + image));
        // Four elements: an image with no src, image a, a paragraph, then image b.
        JsonArray content = new JsonParser().parse("[{tagName:img,attributes:{}},{tagName:img,attributes:{src:'http://x/a.png'}},"
                + "{tagName:p,content:text},{tagName:img,attributes:{src:'http://x/b.png'}}]").getAsJsonArray();

        List<View> parsed = builder.parse(content);
        // The image without a source builds no view, so three views remain: image a, the paragraph
        // and image b.
        assertEquals(3, parsed.size());
        parsed.get(2).performClick();
        builder.parse(content).get(0).performClick();
        // Image b was clicked first and reports position 1, its index among images that have a
        // source, not 2 or 3. Parsing again starts the numbering over, so image a reports 0.
        assertEquals("[1 http://x/b.png, 0 http://x/a.png]", taps.toString());
    }
}
