/*
 * Callbacks that BookmarksPresenter uses to show the bookmark list and the feed's ad entities;
 * BookmarksFragment implements them.
 */
package news.briefly.presentationlayer.view.fragment.bookmakrs.view;

import java.util.List;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.core.fragment.BaseView;

public interface BookmarksView extends BaseView {

    void showBookmarks(List<PostEntity> bookmarks);

    void showAdvertising(List<BaseAdvertisingEntity> advertisingEntities);
}
