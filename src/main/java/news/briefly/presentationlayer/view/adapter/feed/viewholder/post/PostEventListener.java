/*
 * Callbacks that a post card's binding invokes for taps. PostViewHolder fires onGalleryClickEvent
 * only for gallery posts. Comments are requested by the post's id; the other callbacks get the
 * whole post.
 */
package news.briefly.presentationlayer.view.adapter.feed.viewholder.post;

import android.view.ViewGroup;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.core.adapter.BaseEventListener;

/**
 * Taps on a post card.
 */
public interface PostEventListener extends BaseEventListener<PostEntity> {

    void onContentClickEvent(ViewGroup contentView, PostEntity postEntity);

    void onCommentsClickEvent(int postId);

    void onShareClickEvent(PostEntity postEntity);

    void onBookmarksClickEvent(PostEntity postEntity);

    void onGalleryClickEvent(PostEntity postEntity);
}
