/*
 * Wraps a PostEntity as a feed adapter item tagged FeedItemType.POST, which marks it as a post row
 * in the adapter list.
 */
package news.briefly.presentationlayer.view.adapter.feed.entity;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.adapter.feed.BaseFeedAdapterEntity;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

public class PostEntityAdapterItem extends BaseFeedAdapterEntity<PostEntity> {

    public PostEntityAdapterItem(PostEntity entity) {
        super(entity, FeedItemType.POST);
    }
}
