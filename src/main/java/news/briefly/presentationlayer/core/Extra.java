/*
 * Shared string keys for post id, screen name and gallery URLs.
 */
package news.briefly.presentationlayer.core;

public class Extra {
    public static final String POST_ID = "PostId";
    public static final String SCREEN_NAME = "screen";
    public static final String GALLERY_URLS = "urls";
}
