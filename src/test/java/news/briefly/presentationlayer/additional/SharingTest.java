/*
 * Checks that a feed card's share control starts a chooser around a send intent. The stub server
 * on port 8380 serves the feed and is started once for the class. The shared text is the post's
 * title, a newline, then the article link on that server.
 */
package news.briefly.presentationlayer.additional;

import android.content.Intent;

import news.briefly.AppTestRunner;
import news.briefly.presentationlayer.MainScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.NewsServer;

import static news.briefly.presentationlayer.Cards.card;
import static news.briefly.presentationlayer.Cards.controls;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SharingTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void cardShareOffersTitleAndLinkInTheChooser() {
        MainScreen screen = new MainScreen(null);
        // Index 2 is the share control in the order that Cards.controls returns: content,
        // comments, share, bookmark.
        controls(card(screen, 117)).get(2).performClick();

        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra, so the title and
        // link are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Local elections: the results\nhttp://localhost:8380/articles/117", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
