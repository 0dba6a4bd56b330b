/*
 * Kinds of comment rows: top-level parents and nested children.
 */
package news.briefly.presentationlayer.view.adapter.comments.viewholder;

public enum CommentItemType {
    PARENT,
    CHILD,

}
