/*
 * Lists the kinds of article element and maps a node's tag name to one of them.
 */
package news.briefly.presentationlayer.component.parser.core;

public enum ElementType {
    TEXT, IMAGE, IMAGE_COLLECTION, DIV_COLLECTION, IFRAME, TWITTER, QUOTE, ADS, INSTAGRAM, TABLE, MARKUP_LIST,
    READ_NEXT;

    /**
     * Checks text tags first, then each embed tag in turn. Any tag not matched, including null,
     * returns null, and only seven of the constants can be returned here. For example, p and a
     * both give TEXT, list gives MARKUP_LIST, and h1 gives null.
     */
    public static ElementType getElementTypeByTag(String tag) {
        return isText(tag) ? TEXT
                : ContentArticles.IMG.equals(tag) ? IMAGE
                : ContentArticles.IFRAME.equals(tag) ? IFRAME
                : ContentArticles.INSTAGRAM.equals(tag) ? INSTAGRAM
                : ContentArticles.TWITTER.equals(tag) ? TWITTER
                : ContentArticles.TABLE.equals(tag) ? TABLE
                : ContentArticles.LIST.equals(tag) ? MARKUP_LIST
                               : null;
    }

    /**
     * True for the sixteen tags rendered as text. It includes blockquote and p, although
     * TextElement applies no extra style to them.
     */
    private static boolean isText(String tag) {
        return ContentArticles.PARAGRAPH.equals(tag) ||
                ContentArticles.BLOCKQUOTE.equals(tag) ||
                ContentArticles.STRONG.equals(tag) ||
                ContentArticles.H2.equals(tag) ||
                ContentArticles.H3.equals(tag) ||
                ContentArticles.H4.equals(tag) ||
                ContentArticles.H5.equals(tag) ||
                ContentArticles.EM.equals(tag) ||
                ContentArticles.I.equals(tag) ||
                ContentArticles.B.equals(tag) ||
                ContentArticles.SPAN.equals(tag) ||
                ContentArticles.SUP.equals(tag) ||
                ContentArticles.DIV.equals(tag) ||
                ContentArticles.REFERENCE.equals(tag) ||
                ContentArticles.SUB.equals(tag) ||
                ContentArticles.U.equals(tag);

    }
}
