/*
 * Single-method callback that receives the CommentEntity a reply was requested for.
 */
package news.briefly.presentationlayer.additional.listeners;

import news.briefly.datalayer.entity.CommentEntity;

public interface ReplyClickListener {
    void onReplyClick(CommentEntity comment);
}
