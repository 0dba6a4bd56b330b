/*
 * View side of the feed adapter, exposing its current list of wrapped items.
 */
package news.briefly.presentationlayer.view.adapter.feed;

import java.util.List;

import news.briefly.presentationlayer.core.fragment.BaseView;

public interface FeedAdapterView extends BaseView {

    List<BaseFeedAdapterEntity> getItems();
}
