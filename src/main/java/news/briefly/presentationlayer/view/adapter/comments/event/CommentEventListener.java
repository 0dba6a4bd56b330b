/*
 * Callback contract for comment view holders: the base listener events for a CommentEntity plus a
 * reply action.
 */
package news.briefly.presentationlayer.view.adapter.comments.event;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.presentationlayer.core.adapter.BaseEventListener;

//Event Listener for comments viewholders.

public interface CommentEventListener extends BaseEventListener<CommentEntity> {

    void onReplyClick(CommentEntity commentEntity);

}
