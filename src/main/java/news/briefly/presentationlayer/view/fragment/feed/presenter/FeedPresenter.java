/*
 * onStart subscribes to the first page, bookmarks, advertising and, when a push id is given, the
 * single push post. Each result reaches the view only after getView() is checked for null, because
 * the view may be detached when it arrives. Paging is guarded by the loading flag: loadPosts sets
 * it before a request, and the request's onNext or onError clears it, so at most one page request
 * is in flight. loadNewStories has no such guard. onDestroy unsubscribes all five use cases.
 */
package news.briefly.presentationlayer.view.fragment.feed.presenter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.interactor.bookmark.GetBookmarksListUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.domainlayer.interactor.post.GetNewStoriesUseCase;
import news.briefly.domainlayer.interactor.post.GetPostListUseCase;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;
import news.briefly.presentationlayer.core.presenter.BasePresenter;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedView;

/**
 * Loads the feed page by page, new stories on request and the push post, and keeps the view told
 * of the bookmarks and of the feed's ads as they change.
 */
public class FeedPresenter extends BasePresenter<FeedView> {

    private final GetPostListUseCase postListUseCase;
    private final GetNewStoriesUseCase newStoriesUseCase;
    private final GetPostSingleUseCase postSingleUseCase;
    private final GetBookmarksListUseCase bookmarksListUseCase;
    private final AdvertisingUseCase advertisingUseCase;
    /**
     * Set only by loadPosts and cleared only by that request's onNext or onError.
     */
    private boolean loading;

    @Inject
    public FeedPresenter(GetPostListUseCase postListUseCase, GetNewStoriesUseCase newStoriesUseCase,
                         GetPostSingleUseCase postSingleUseCase, GetBookmarksListUseCase bookmarksListUseCase,
                         AdvertisingUseCase advertisingUseCase) {
        this.postListUseCase = postListUseCase;
        this.newStoriesUseCase = newStoriesUseCase;
        this.postSingleUseCase = postSingleUseCase;
        this.bookmarksListUseCase = bookmarksListUseCase;
        this.advertisingUseCase = advertisingUseCase;
    }

    /**
     * @param pushPostId the post to open, or -1
     */
    public void onStart(long pushPostId) {
        // Offset 0 asks for the first page. This call goes through the same loading guard as later
        // pages.
        loadPosts(0);
        bookmarksListUseCase.execute(new DefaultSubscriber<List<PostEntity>>() {
            @Override
            public void onNext(List<PostEntity> bookmarks) {
                // Each bookmark list emitted is passed on whole, so the view can restore bookmark
                // flags after changes.
                if (getView() != null) getView().updateBookmarks(bookmarks);
            }
        });
        advertisingUseCase.execute(new DefaultSubscriber<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>>() {
            @Override
            public void onNext(Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>> advertising) {
                // The map may have no FEED entry; in that case nothing is shown.
                List<BaseAdvertisingEntity> feedAdvertising = advertising.get(AdvertisingModel.AdvertisingTarget.FEED);
                if (getView() != null && feedAdvertising != null) getView().showAdvertising(feedAdvertising);
            }
        });
        advertisingUseCase.refreshAdvertising();
        if (pushPostId != PostEntity.POST_ID_UNDEFINED) {
            // The use case takes an int id, so the long push id is cast.
            postSingleUseCase.setPostId((int) pushPostId);
            postSingleUseCase.execute(new DefaultSubscriber<PostEntity>() {
                @Override
                public void onNext(PostEntity postEntity) {
                    if (getView() != null) getView().showPushPost(postEntity);
                }
            });
        }
    }

    /**
     * Ignored while a page is loading.
     *
     * @param offsetPostId id of the last post shown, 0 for the first page
     */
    public void loadPosts(long offsetPostId) {
        // Example: while a request for offset 120 is pending, repeated scroll events call
        // loadPosts(120) again; each returns here until the first one finishes.
        if (loading) return;
        loading = true;
        postListUseCase.setOffsetPostId(offsetPostId);
        postListUseCase.execute(new DefaultSubscriber<List<PostEntity>>() {
            @Override
            public void onNext(List<PostEntity> posts) {
                // Cleared before the view is updated, so a loadPosts call made while the view
                // handles these posts is not ignored.
                loading = false;
                if (getView() != null) getView().showPosts(posts);
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag on error lets the next scroll to the progress row retry the
                // page.
                super.onError(e);
                loading = false;
            }
        });
    }

    public void loadNewStories() {
        newStoriesUseCase.execute(new DefaultSubscriber<List<PostEntity>>() {
            @Override
            public void onNext(List<PostEntity> posts) {
                if (getView() != null) getView().showNewStories(posts);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view still gets an empty list, so it follows its normal path with
                // zero new stories.
                if (getView() != null) getView().showNewStories(Collections.<PostEntity>emptyList());
            }
        });
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing each use case stops results from reaching a destroyed presenter.
        postListUseCase.unsubscribe();
        newStoriesUseCase.unsubscribe();
        postSingleUseCase.unsubscribe();
        bookmarksListUseCase.unsubscribe();
        advertisingUseCase.unsubscribe();
    }
}
