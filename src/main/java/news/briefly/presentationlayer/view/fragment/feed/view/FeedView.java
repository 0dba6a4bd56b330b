package news.briefly.presentationlayer.view.fragment.feed.view;

import java.util.List;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.core.fragment.BaseView;

public interface FeedView extends BaseView {

    /**
     * A page of the feed; an empty page means the feed has no more posts.
     */
    void showPosts(List<PostEntity> posts);

    void showNewStories(List<PostEntity> posts);

    /**
     * The post of the push that opened the app.
     */
    void showPushPost(PostEntity postEntity);

    void updateBookmarks(List<PostEntity> bookmarks);

    void showAdvertising(List<BaseAdvertisingEntity> advertisingEntities);
}
