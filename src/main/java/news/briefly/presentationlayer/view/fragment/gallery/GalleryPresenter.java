/*
 * Shared state is postEntity, nextGallery, currentPage and galleryAds. setPostEntity resets the
 * first three and requests the next gallery; that result and onPageChanged both recompute the
 * preview and the next button from the same fields. galleryAds is filled by the subscriber
 * attached in setView, so a view must be set first. setPostEntity only shows the post when a view
 * is already attached. increaseTotalViewCount keeps a running image-view total in preferences, and
 * the interstitial timing depends on that total.
 */
package news.briefly.presentationlayer.view.fragment.gallery;

import com.facebook.ads.NativeAd;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.advertising.entity.NativeFbEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.bookmark.AddBookmarkUseCase;
import news.briefly.domainlayer.interactor.bookmark.RemoveBookmarkUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.domainlayer.interactor.post.GetNextGalleryUseCase;
import news.briefly.presentationlayer.core.presenter.BasePresenter;
import news.briefly.presentationlayer.view.fragment.gallery.view.GalleryView;

/**
 * Drives the full-screen gallery: the shown post, the next older gallery offered on the last
 * page, bookmarks, the info panel, the guide, the view statistic and the native interstitial
 * shown every "position" images of the largeGallery ads.
 */
public class GalleryPresenter extends BasePresenter<GalleryView> {

    private final AddBookmarkUseCase addBookmarkUseCase;
    private final RemoveBookmarkUseCase removeBookmarkUseCase;
    private final GetNextGalleryUseCase getNextGalleryUseCase;
    private final AdvertisingUseCase advertisingUseCase;
    private final StatisticUseCase statisticUseCase;
    private final Preference preference;

    private PostEntity postEntity;
    /**
     * Null until the use case delivers a gallery. It is reset for each new post, so a preview left
     * from the previous post is not shown.
     */
    private PostEntity nextGallery;
    /**
     * Kept so that a next gallery arriving later can refresh the controls of the page the user is
     * on.
     */
    private int currentPage;
    /**
     * Stays null until ads arrive, or when the map has no LARGE_GALLERY entry; while null, no
     * interstitial is shown.
     */
    private List<BaseAdvertisingEntity> galleryAds;

    @Inject
    public GalleryPresenter(AddBookmarkUseCase addBookmarkUseCase, RemoveBookmarkUseCase removeBookmarkUseCase,
                            GetNextGalleryUseCase getNextGalleryUseCase, AdvertisingUseCase advertisingUseCase,
                            StatisticUseCase statisticUseCase, Preference preference) {
        this.addBookmarkUseCase = addBookmarkUseCase;
        this.removeBookmarkUseCase = removeBookmarkUseCase;
        this.getNextGalleryUseCase = getNextGalleryUseCase;
        this.advertisingUseCase = advertisingUseCase;
        this.statisticUseCase = statisticUseCase;
        this.preference = preference;
    }

    @Override
    public void setView(GalleryView view) {
        super.setView(view);
        // setView(null) detaches the view without subscribing again.
        if (view != null) {
            advertisingUseCase.execute(new DefaultSubscriber<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>>() {
                @Override
                public void onNext(Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>> ads) {
                    galleryAds = ads.get(AdvertisingModel.AdvertisingTarget.LARGE_GALLERY);
                }
            });
            advertisingUseCase.refreshAdvertising();
        }
    }

    public void setPostEntity(PostEntity postEntity) {
        this.postEntity = postEntity;
        nextGallery = null;
        currentPage = 0;
        if (getView() != null) {
            getView().showPostEntity(postEntity);
        }
        // The previous post's request is cancelled before the new one starts, so only the current
        // post's request stays subscribed.
        getNextGalleryUseCase.unsubscribe();
        getNextGalleryUseCase.setPostEntity(postEntity);
        getNextGalleryUseCase.execute(new DefaultSubscriber<PostEntity>() {
            @Override
            public void onNext(PostEntity next) {
                nextGallery = next;
                // Re-running the page logic with the stored page means a result that arrives while
                // the user is already on the last page shows the preview at once.
                onPageChanged(currentPage);
            }
        });
    }

    public void onPageChanged(int position) {
        currentPage = position;
        if (getView() == null || postEntity == null) {
            return;
        }
        // Example: with 5 images the last index is 4, so positions 4 and above count as last. With
        // no images, size - 1 is -1, so every position counts as last.
        boolean lastPage = position >= postEntity.getImages().size() - 1;
        if (lastPage && nextGallery != null) {
            getView().showNextGalleryPreview(nextGallery);
        } else {
            getView().hideNextGalleryPreview();
        }
        // The button is hidden only on the last page when no next gallery exists. Example: page 2
        // of 5 shows it; page 4 with nextGallery null hides it.
        getView().showNextBtn(!lastPage || nextGallery != null);
    }

    public void onNextGallery() {
        if (nextGallery != null) {
            // Switching resets the page to 0 and starts a next-gallery request for the new post.
            setPostEntity(nextGallery);
        }
    }

    public void increaseTotalViewCount() {
        // The counter increases before the early return, so every view is counted even when no ad
        // can be shown.
        int count = preference.getTotalImageViewCounter() + 1;
        preference.setTotalImageViewCounter(count);
        if (galleryAds == null || getView() == null || !getView().isGalleryOpened()) {
            return;
        }
        for (BaseAdvertisingEntity ad : galleryAds) {
            // Example: an ad with position 10 fires at totals 10, 20 and 30. Positions of 0 or
            // less are skipped, which also avoids modulo by zero. The first matching loaded ad is
            // shown; an unloaded match is passed over.
            if (ad instanceof NativeFbEntity && ad.getPosition() > 0 && count % ad.getPosition() == 0) {
                NativeAd nativeAd = ((NativeFbEntity) ad).getView();
                if (nativeAd.isAdLoaded()) {
                    getView().showNativeInterstitial(nativeAd);
                    return;
                }
            }
        }
    }

    public void onBookmark(PostEntity postEntity) {
        // A null flag counts as not bookmarked, as in the feed.
        postEntity.setBookmakred(postEntity.getBookmakred() == null || !postEntity.getBookmakred());
        if (postEntity.getBookmakred()) {
            addBookmarkUseCase.setPostEntity(postEntity);
            addBookmarkUseCase.execute(new DefaultSubscriber<>());
        } else {
            removeBookmarkUseCase.setPostId(postEntity.getId());
            removeBookmarkUseCase.execute(new DefaultSubscriber<>());
        }
        if (getView() != null) {
            getView().updateBookmark();
        }
    }

    public void onInfoClick() {
        // Toggles the info panel from its current visibility.
        if (getView().isInfoShown()) {
            getView().hideInfo();
        } else {
            getView().showInfo();
        }
    }

    public void onInfoStateChanged() {
        if (getView() != null) {
            // The title is shown exactly when the info panel is hidden.
            getView().showTitle(!getView().isInfoShown());
        }
    }

    /**
     * Called when the gallery has opened: shows the controls, the info guide once, and counts the
     * post as viewed.
     */
    public void galleryStateChanged() {
        if (getView() == null) {
            return;
        }
        getView().showControlsView();
        // The guide is shown each time the gallery opens while this preference stays false.
        if (!preference.getGuideGalleryInfo()) {
            getView().showGuide();
        }
        if (postEntity != null) {
            // Counts one view of the post each time the gallery reports that it opened.
            statisticUseCase.increaseViews(postEntity.getId());
            statisticUseCase.execute(new DefaultSubscriber<>());
        }
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void onResume() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        addBookmarkUseCase.unsubscribe();
        removeBookmarkUseCase.unsubscribe();
        getNextGalleryUseCase.unsubscribe();
        advertisingUseCase.unsubscribe();
    }
}
