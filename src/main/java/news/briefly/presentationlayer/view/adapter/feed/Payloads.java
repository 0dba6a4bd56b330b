/*
 * Two shared string tags, "close" and "expand", for feed item payloads.
 */
package news.briefly.presentationlayer.view.adapter.feed;

public class Payloads {
    public static String PAYLOAD_POSTS_CLOSE = "close";
    public static String PAYLOAD_POST_EXPAND = "expand";
}
