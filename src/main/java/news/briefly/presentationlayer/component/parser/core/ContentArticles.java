/*
 * Shared string constants for the article JSON: the keys read from each node, and the tag names
 * that decide how a node is rendered.
 */
package news.briefly.presentationlayer.component.parser.core;

public interface ContentArticles {
    /**
     * Holds the four-character text null, not a Java null reference.
     */
    String EMPTY_CONTENT = "null";

    String ATTRIBUTES = "attributes";
    String CHILDREN = "children";
    String CONTENT = "content";
    String HREF = "href";
    String TAG_NAME = "tagName";

    String REFERENCE = "a";
    String STRONG = "strong";
    String EM = "em";
    String SPAN = "span";
    String IMG = "img";
    String DIV = "div";
    String IFRAME = "iframe";
    String TWITTER = "twitter";
    String INSTAGRAM = "instagram";
    String BLOCKQUOTE = "blockquote";
    String PARAGRAPH = "p";
    String H2 = "h2";
    String H3 = "h3";
    String I = "i";
    String B = "b";
    String LIST = "list";
    String TABLE = "table";
    String H4 = "h4";
    String H5 = "h5";
    String SUP = "sup";
    String SUB = "sub";
    String U = "u";

}
