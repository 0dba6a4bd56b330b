/*
 * Feed adapter item tagged FeedItemType.PROGRESSBAR, built on the raw base type so it accepts any
 * Object as its entity.
 */
package news.briefly.presentationlayer.view.adapter.feed.entity;

import news.briefly.presentationlayer.view.adapter.feed.BaseFeedAdapterEntity;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

public class ProgressEntityAdapterItem extends BaseFeedAdapterEntity {

    public ProgressEntityAdapterItem(Object entity) {
        super(entity, FeedItemType.PROGRESSBAR);
    }
}
