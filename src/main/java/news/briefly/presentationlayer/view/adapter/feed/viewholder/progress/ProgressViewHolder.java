package news.briefly.presentationlayer.view.adapter.feed.viewholder.progress;

import android.view.View;

import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

/**
 * The row shown at the end of the feed while the next page loads.
 */
public class ProgressViewHolder extends BaseFeedViewHolder {

    public ProgressViewHolder(View itemView) {
        super(itemView, FeedItemType.PROGRESSBAR);
    }
}
