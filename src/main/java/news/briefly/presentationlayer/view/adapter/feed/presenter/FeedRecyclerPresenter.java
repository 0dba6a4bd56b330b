/*
 * Connects the feed adapter's item list to domain use cases. It merges incoming post lists into
 * the list, splices native ads in at the positions the ad entities carry, toggles bookmarks,
 * records post views and forwards analytics events tagged with the current screen. The state it
 * shares is the adapter view held by the base presenter, the ad list and the screen name.
 * setScreenName must be called before the two-argument sendAnalyticsEvent, because a switch on a
 * null string throws NullPointerException. After onDestroy detaches the view, the methods that
 * read items return early or return -1.
 */
package news.briefly.presentationlayer.view.adapter.feed.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.advertising.entity.NativeFbEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.bookmark.AddBookmarkUseCase;
import news.briefly.domainlayer.interactor.bookmark.RemoveBookmarkUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.core.adapter.BaseRecyclerPresenter;
import news.briefly.presentationlayer.mapper.FeedAdapterPostEntityMapper;
import news.briefly.presentationlayer.view.adapter.feed.BaseFeedAdapterEntity;
import news.briefly.presentationlayer.view.adapter.feed.FeedAdapterView;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

import timber.log.Timber;

public class FeedRecyclerPresenter extends BaseRecyclerPresenter<FeedAdapterView> {

    private final AddBookmarkUseCase addBookmarkUseCase;
    private final RemoveBookmarkUseCase removeBookmarkUseCase;
    private final StatisticUseCase statisticUseCase;
    private Analytics analytics;
    private String screenName;
    /**
     * Ads to splice into the feed, each carrying a 1-based position. The list is kept so the fill
     * can be re-run, and onDestroy clears it.
     */
    private List<BaseAdvertisingEntity> advertisingEntities;

    @Inject
    public FeedRecyclerPresenter(RemoveBookmarkUseCase removeBookmarkUseCase, AddBookmarkUseCase addBookmarkUseCase,
                                 StatisticUseCase statisticUseCase, Analytics analytics) {
        this.addBookmarkUseCase = addBookmarkUseCase;
        this.removeBookmarkUseCase = removeBookmarkUseCase;
        this.statisticUseCase = statisticUseCase;
        this.analytics = analytics;
    }

    public List<BaseAdvertisingEntity> getAdvertisingEntities() {
        return advertisingEntities;
    }

    /**
     * Stores the ads and tries to insert them at once. If the view has no items yet, nothing is
     * inserted and fillAdvertisement has to be called again once posts exist.
     */
    public void setAdvertisingEntities(List<BaseAdvertisingEntity> advertisingEntities) {
        this.advertisingEntities = advertisingEntities;
        fillAdvertisement();
    }

    public void fillAdvertisement() {
        if (getAdapterView() == null || getAdapterView().getItems() == null ||
                getAdapterView().getItems().isEmpty() || advertisingEntities == null ||
                advertisingEntities.isEmpty()) return;

        // Ads are inserted in list order, and each insert shifts the items after it. For ads at
        // positions 3 and 6, the first goes to index 2 and the second to index 5, counted in a
        // list that already holds the first ad.
        for (BaseAdvertisingEntity obj : getAdvertisingEntities()) {
            insertNativeAdItem(obj.getPosition() - 1, obj);
        }
    }

    /**
     * Inserts only when the index falls inside the current list. With 4 items, an ad at position 5
     * (index 4) is skipped, so an ad is never appended at the end.
     */
    private void insertNativeAdItem(int position, BaseAdvertisingEntity obj) {
        if (getAdapterView().getItems().size() > position) {
            switch (obj.getAdvertisingType()) {
                case NATIVE:
                    switch (obj.getAdvertisingNetwork()) {
                        // AdMob ads are only logged; no item is added for them.
                        case admob:
                            Timber.v("admob native inserted to position " + position);
                            break;
                        case facebook:
                            // A Facebook ad is skipped until it has loaded and has a non-empty
                            // title.
                            if (!((NativeFbEntity) obj).getView().isAdLoaded() ||
                                    TextUtils.isEmpty(((NativeFbEntity) obj).getView().getAdTitle())) {
                                break;
                            }
                            BaseFeedAdapterEntity baseFeedAdapterEntity = new FeedAdapterPostEntityMapper()
                                    .transform(obj, FeedItemType.FB_NATIVE_AD);
                            // Skips the insert when an equal item is already listed, which keeps
                            // repeated fills from stacking copies of the same ad.
                            if (!getAdapterView().getItems().contains(baseFeedAdapterEntity)) {
                                getAdapterView().getItems().add(position, baseFeedAdapterEntity);
                                Timber.v("facebook native inserted to position " + position);
                            }
                            break;
                    }
                    break;
            }
        }
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void performBookmarkAction(PostEntity postEntity) {

        // Toggles the flag, treating null as not bookmarked: null or false becomes true, and true
        // becomes false.
        postEntity.setBookmakred(postEntity.getBookmakred() == null || !postEntity.getBookmakred());

        // Adding a bookmark passes the whole entity, while removing one needs only the post id.
        if (postEntity.getBookmakred()) {
            addBookmarkUseCase.setPostEntity(postEntity);
            addBookmarkUseCase.execute(new DefaultSubscriber<>());
        } else {
            removeBookmarkUseCase.setPostId(postEntity.getId());
            removeBookmarkUseCase.execute(new DefaultSubscriber<>());
        }
    }

    /**
     * Releases the ads and the bookmark subscriptions, then detaches the view so that later calls
     * find no adapter.
     */
    public void onDestroy() {
        if (advertisingEntities != null && !advertisingEntities.isEmpty()) advertisingEntities.clear();
        addBookmarkUseCase.unsubscribe();
        removeBookmarkUseCase.unsubscribe();
        setAdapterView(null);
    }

    /**
     * Works in two passes. First it removes every post item whose entity is absent from the new
     * list, keeping ads and progress items. Then it appends each new post not already present. For
     * example, items [A, B, ad] and input [B, C] give [B, ad, C]: existing items keep their order
     * and new posts go to the end.
     */
    public void refillData(List<PostEntity> postEntities) {
        if (getAdapterView() == null || getAdapterView().getItems() == null) return;
        List<BaseFeedAdapterEntity> list = new ArrayList<>();
        if (getAdapterView() != null && getAdapterView().getItems() != null &&
                !getAdapterView().getItems().isEmpty()) {
            for (BaseFeedAdapterEntity baseAdapterEntity : getAdapterView().getItems()) {
                if (baseAdapterEntity.getItemType().isPost()) {
                    PostEntity postEntity = ((PostEntity) baseAdapterEntity.getEntity());
                    if (!postEntities.contains(postEntity)) list.add(baseAdapterEntity);
                }
            }
            ((FeedRecyclerViewAdapter) getAdapterView()).removeSubList(list);
            list.clear();
        }

        for (PostEntity postEntity : postEntities) {
            BaseFeedAdapterEntity baseAdapterEntity = new FeedAdapterPostEntityMapper()
                    .transform(postEntity, FeedItemType.getItemType(postEntity.getPostType()));
            // Relies on item equality, so posts already shown are not added twice.
            if (!getAdapterView().getItems().contains(baseAdapterEntity)) {
                ((FeedRecyclerViewAdapter) getAdapterView()).add(baseAdapterEntity);
            }
        }
    }

    /**
     * Scans from the end and returns the id of the last item whose type matches exactly, or -1
     * when there is no view or no match. The id passes through intValue, so it is cut to int range
     * before being widened back to long.
     */
    public long getLastEntry(FeedItemType feedItemType) {
        if (getAdapterView() == null || getAdapterView().getItems() == null) {
            return -1;
        }

        // Reverses a copy so the adapter's own list order is left untouched.
        List<BaseFeedAdapterEntity> reversedList = new ArrayList<>(getAdapterView().getItems());
        Collections.reverse(reversedList);

        for (final BaseFeedAdapterEntity baseAdapterEntity : reversedList) {
            if (baseAdapterEntity.getItemType() != feedItemType) continue;
            return ((PostEntity) baseAdapterEntity.getEntity()).getId().intValue();
        }
        return -1;
    }

    /**
     * Same backward scan, but it accepts any post type via isPost, so trailing ads or progress
     * items are skipped.
     */
    public long getLastPost() {
        if (getAdapterView() == null || getAdapterView().getItems() == null) {
            return -1;
        }

        List<BaseFeedAdapterEntity> reversedList = new ArrayList<>(getAdapterView().getItems());
        Collections.reverse(reversedList);

        for (final BaseFeedAdapterEntity baseAdapterEntity : reversedList) {
            if (!baseAdapterEntity.getItemType().isPost()) continue;
            return ((PostEntity) baseAdapterEntity.getEntity()).getId().intValue();
        }
        return -1;
    }

    /**
     * Forward version of getLastEntry: returns the id of the first item of exactly this type, or
     * -1.
     */
    public long getFirstEntry(FeedItemType feedItemType) {
        if (getAdapterView() == null || getAdapterView().getItems() == null) {
            return -1;
        }

        List<BaseFeedAdapterEntity> list = new ArrayList<>(getAdapterView().getItems());
        for (final BaseFeedAdapterEntity baseAdapterEntity : list) {
            if (baseAdapterEntity.getItemType() != feedItemType) continue;
            return ((PostEntity) baseAdapterEntity.getEntity()).getId().intValue();
        }
        return -1;
    }

    /**
     * Chooses the analytics category from the screen name. Screen names other than the two listed
     * send nothing.
     */
    public void sendAnalyticsEvent(String event, String value) {
        switch (screenName) {
            case "FeedFragment":
                analytics.sendAnalyticsEvent(screenName, "News_Feed", event, value);
                break;
            case "BookmarksFragment":
                analytics.sendAnalyticsEvent(screenName, "Bookmarks", event, value);
                break;
        }
    }

    /**
     * Uses the category given by the caller instead of deriving it from the screen.
     */
    public void sendAnalyticsEvent(String category, String event, String value) {
        analytics.sendAnalyticsEvent(screenName, category, event, value);
    }

    /**
     * Queues a view-count increase for the post, then executes the use case to apply it.
     */
    public void postExpanded(Integer postId) {
        statisticUseCase.increaseViews(postId);
        statisticUseCase.execute(new DefaultSubscriber<>());
    }
}
