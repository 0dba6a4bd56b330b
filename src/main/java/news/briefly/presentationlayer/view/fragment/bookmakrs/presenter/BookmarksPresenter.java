/*
 * Subscribes to two use cases when started and passes their results to the attached BookmarksView.
 * Each bookmarks emission goes to showBookmarks, and the FEED entry of each advertising map goes
 * to showAdvertising. Both subscriptions stay open until onDestroy unsubscribes them. setView must
 * come before onStart, or the first results are dropped.
 */
package news.briefly.presentationlayer.view.fragment.bookmakrs.presenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.interactor.bookmark.GetBookmarksListUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.core.presenter.BasePresenter;
import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksView;

/**
 * Keeps the view told of the bookmarked posts, each time they change, and of the feed's ads.
 */
public class BookmarksPresenter extends BasePresenter<BookmarksView> {

    private final GetBookmarksListUseCase bookmarksListUseCase;
    private final AdvertisingUseCase advertisingUseCase;

    @Inject
    public BookmarksPresenter(GetBookmarksListUseCase bookmarksListUseCase, AdvertisingUseCase advertisingUseCase) {
        this.bookmarksListUseCase = bookmarksListUseCase;
        this.advertisingUseCase = advertisingUseCase;
    }

    public void onStart() {
        bookmarksListUseCase.execute(new DefaultSubscriber<List<PostEntity>>() {
            @Override
            public void onNext(List<PostEntity> bookmarks) {
                // The view may be detached by the time a result arrives; a result that arrives
                // then is dropped, not shown.
                if (getView() != null) getView().showBookmarks(bookmarks);
            }
        });
        advertisingUseCase.execute(new DefaultSubscriber<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>>() {
            @Override
            public void onNext(Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>> advertising) {
                // A map without a FEED entry gives null here, and then nothing is shown; any other
                // targets in the map are ignored.
                List<BaseAdvertisingEntity> feedAdvertising = advertising.get(AdvertisingModel.AdvertisingTarget.FEED);
                if (getView() != null && feedAdvertising != null) getView().showAdvertising(feedAdvertising);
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
        // Unsubscribing both use cases stops late emissions once the screen is gone.
        bookmarksListUseCase.unsubscribe();
        advertisingUseCase.unsubscribe();
    }
}
