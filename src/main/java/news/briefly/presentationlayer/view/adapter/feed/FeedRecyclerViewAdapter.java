/*
 * Runs a news feed list. It turns posts into typed feed items and creates and binds a holder for
 * each item type: posts, galleries, videos, native ads and a trailing progress row. Only one text
 * post at a time can be expanded inline. A tap on post content, or a call to openPost, reaches
 * toggleExpandPost. That method builds the expanded content the first time, closes whichever post
 * was open, scrolls to the post and sends analytics. The fields expandedId, pushPostId and
 * expandPushPost carry the expansion state between these calls. Loading data, placing ads,
 * bookmark actions and analytics go through the injected presenter, which receives this adapter as
 * its view in the constructor.
 */
package news.briefly.presentationlayer.view.adapter.feed;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.R;
import news.briefly.databinding.HolderFeedAdsFacebookBinding;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.databinding.HolderProgressBarBinding;
import news.briefly.databinding.LayoutOpenStoryBtnBinding;
import news.briefly.databinding.LayoutPostContentBinding;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.advertising.entity.NativeFbEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.MediaUseCase;
import news.briefly.presentationlayer.additional.anlytics.AnalyticsOntheIO;
import news.briefly.presentationlayer.additional.listeners.ReadFullTextClickListener;
import news.briefly.presentationlayer.component.parser.ContentBuilder;
import news.briefly.presentationlayer.core.adapter.BaseRecyclerAdapter;
import news.briefly.presentationlayer.custom.layout.ExpandableLayout;
import news.briefly.presentationlayer.mapper.FeedAdapterPostEntityMapper;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.feed.entity.ProgressEntityAdapterItem;
import news.briefly.presentationlayer.view.adapter.feed.presenter.FeedRecyclerPresenter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.advertising.HolderAdvertisingFacebook;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostEventListener;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.progress.ProgressViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.video.VideoViewHolder;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsFragment;

import org.json.JSONException;

public class FeedRecyclerViewAdapter extends BaseRecyclerAdapter<BaseFeedAdapterEntity, BaseFeedViewHolder> implements FeedAdapterView {
    /**
     * The four injected fields are filled by the app component inside the constructor and stay
     * null until that call returns.
     */
    @Inject
    ContentBuilder contentBuilder;
    @Inject
    FeedRecyclerPresenter feedRecyclerPresenter;
    @Inject
    MediaUseCase mediaUseCase;
    @Inject
    AnalyticsOntheIO analyticsOntheIO;
    /**
     * Holds the id of the post requested through openPost; getNewestPost skips this post, and
     * bindPostContent compares against it.
     */
    private long pushPostId = PostEntity.POST_ID_UNDEFINED;
    /**
     * Holds the id of the currently expanded post, or POST_ID_UNDEFINED when none is open; it
     * drives the analytics labels and closeExpandedPost.
     */
    private long expandedId = PostEntity.POST_ID_UNDEFINED;
    /**
     * One-shot flag: it is set by openPost and cleared as soon as the pushed post has been toggled
     * once, so that later rebinds of that row do not toggle it again.
     */
    private boolean expandPushPost;
    private ReadFullTextClickListener readFullTextClickListener;
    /**
     * A single listener is shared by every post and video binding; each event sends analytics with
     * the opened or closed card label before it acts.
     */
    private PostEventListener postEventListener = new PostEventListener() {

        @Override
        public void onContentClickEvent(ViewGroup contentView, PostEntity postEntity) {
            toggleExpandPost(contentView, postEntity);
        }

        @Override
        public void onCommentsClickEvent(int postId) {
            // The context is cast to MainActivity here and in the other handlers, so the adapter
            // only works when it is hosted by that activity.
            feedRecyclerPresenter.sendAnalyticsEvent("Open_comments", getOpenedClosedLabel(postId));
            ((MainActivity) context).displayFragment(CommentsFragment.newInstance(postId), false);
        }

        @Override
        public void onShareClickEvent(PostEntity postEntity) {
            feedRecyclerPresenter.sendAnalyticsEvent("Share", getOpenedClosedLabel(postEntity.getId().intValue()));
            ((MainActivity) context).sharePost(postEntity, "News_Feed");
        }

        @Override
        public void onBookmarksClickEvent(PostEntity postEntity) {
            // A null bookmark flag counts as not bookmarked, so the event becomes "Bookmark_news";
            // the event is sent before the presenter changes the state.
            if (postEntity.getBookmakred() != null && postEntity.getBookmakred()) {
                feedRecyclerPresenter.sendAnalyticsEvent("Unbookmark_news", getOpenedClosedLabel(postEntity.getId().intValue()));
            } else {
                feedRecyclerPresenter.sendAnalyticsEvent("Bookmark_news", getOpenedClosedLabel(postEntity.getId().intValue()));
            }
            feedRecyclerPresenter.performBookmarkAction(postEntity);
        }

        @Override
        public void onGalleryClickEvent(PostEntity postEntity) {
            // A gallery click sends two events, and then the activity opens the gallery.
            feedRecyclerPresenter.sendAnalyticsEvent("Open_gallery_via_click", "");
            feedRecyclerPresenter.sendAnalyticsEvent("Open_gallery", "");
            ((MainActivity) context()).openGallery(postEntity);
        }
    };

    /**
     * Example: with expandedId 42, postId 42 gives "opened card" and any other id gives "closed
     * card".
     */
    private String getOpenedClosedLabel(int postId) {
        return postId == expandedId ? "opened card" : "closed card";
    }

    /**
     * Injection has to come first, because the presenter and analytics fields are used on the next
     * lines. The parameter is only used to reach the app component.
     */
    public FeedRecyclerViewAdapter(Context context) {
        App.get(context).appComponent().inject(this);
        feedRecyclerPresenter.setAdapterView(this);
        analyticsOntheIO.sendUniquesEvent();

    }

    public void setReadFullTextClickListener(ReadFullTextClickListener readFullTextClickListener) {
        this.readFullTextClickListener = readFullTextClickListener;
    }

    public void setScreenName(String screenName) {
        feedRecyclerPresenter.setScreenName(screenName);
    }

    @Override
    public BaseFeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseFeedViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the FeedItemType value produced by getItemViewType. Any type without a case
        // here, such as the AdMob types, returns a null holder.
        switch (FeedItemType.getItemType(viewType)) {
            case FB_NATIVE_AD:
                HolderFeedAdsFacebookBinding holderFeedAdsFacebookBinding = HolderFeedAdsFacebookBinding.inflate(inflater, parent, false);
                holder = new HolderAdvertisingFacebook(holderFeedAdsFacebookBinding.getRoot());
                break;
            case GALLERY:
            case POST:
                HolderFeedPostBinding holderPostBinding = HolderFeedPostBinding.inflate(inflater, parent, false);
                holder = new PostViewHolder(holderPostBinding.getRoot(), context);
                // Galleries reuse the post layout, and the holder is tagged so that its
                // getItemType reports GALLERY, which is the value onBindViewHolder and the payload
                // bind switch on.
                if (FeedItemType.getItemType(viewType).equals(FeedItemType.GALLERY))
                    ((PostViewHolder) holder).setItemType(FeedItemType.GALLERY);
                break;
            case VIDEO:
                HolderFeedYoutubeBinding youtubeBinding = HolderFeedYoutubeBinding.inflate(inflater, parent, false);
                holder = new VideoViewHolder(youtubeBinding.getRoot(), context);
                break;
            case PROGRESSBAR:
                HolderProgressBarBinding holderProgressBarBinding = HolderProgressBarBinding.inflate(inflater, parent, false);
                holder = new ProgressViewHolder(holderProgressBarBinding.getRoot());
                break;

        }
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(BaseFeedViewHolder holder) {
        // Every detached row destroys its holder and stops reading-time tracking, even when that
        // row is not the expanded post.
        super.onViewDetachedFromWindow(holder);
        holder.onDestroy();
        analyticsOntheIO.stopTrackingReadingTime();
    }

    @Override
    public void onBindViewHolder(BaseFeedViewHolder holder, int position) {
        // The switch uses the holder's type, and the item at that position is cast to match, so
        // the holder type and the item type must agree or a ClassCastException follows.
        switch (holder.getItemType()) {
            case GALLERY:
            case POST:
                PostEntity entity = (PostEntity) getItems().get(position).getEntity();
                // The position is stored on the entity so that toggleExpandPost can later scroll
                // to it.
                entity.setCurrentPosition(position);
                ((PostViewHolder) holder).setViewModel(entity);
                HolderFeedPostBinding holderFeedPostBinding = (HolderFeedPostBinding) holder.getViewDataBinding();
                holderFeedPostBinding.setEventListener(postEventListener);
                bindPostContent(entity, holderFeedPostBinding.postContent);
                break;
            case VIDEO:
                PostEntity videoEntity = (PostEntity) getItems().get(position).getEntity();
                videoEntity.setCurrentPosition(position);
                ((VideoViewHolder) holder).setViewModel(videoEntity);
                HolderFeedYoutubeBinding holderFeedYoutubeBinding = (HolderFeedYoutubeBinding) holder.getViewDataBinding();
                holderFeedYoutubeBinding.setEventListener(postEventListener);
                // The video layout has the same postContent include as the post layout, so a
                // pushed post can be expanded from either layout.
                bindPostContent(videoEntity, holderFeedYoutubeBinding.postContent);
                break;
            case FB_NATIVE_AD:
                ((HolderAdvertisingFacebook) holder).setViewModel((NativeFbEntity) getItems().get(position).getEntity());
                break;
        }
    }

    /**
     * On a full bind, the post is only expanded when it is the pushed post and the one-shot flag
     * is still set. Clearing the flag stops repeat toggles when the row is recycled and bound
     * again.
     */
    private void bindPostContent(PostEntity postEntity, LayoutPostContentBinding holderPostContentBinding) {
        LinearLayout contentLayout = holderPostContentBinding.contentLayout;
        if (pushPostId == postEntity.getId().intValue() && expandPushPost) {
            toggleExpandPost(contentLayout, postEntity);
            expandPushPost = false;
        }
    }

    @Override
    public void onBindViewHolder(BaseFeedViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload means a partial rebind and skips the full bind. An empty payload
        // falls through to super, which does the full bind.
        if (payloads != null && !payloads.isEmpty()) {
            FeedItemType itemType = holder.getItemType();
            // Only post-type holders have a content container; payloads for ads or progress rows
            // are ignored.
            if (itemType.isPost()) {
                LinearLayout postContainer = null;
                switch (itemType) {
                    case POST:
                    case GALLERY:
                        postContainer = ((HolderFeedPostBinding) holder.getViewDataBinding()).postContent.contentLayout;
                        break;
                    case VIDEO:
                        postContainer = ((HolderFeedYoutubeBinding) holder.getViewDataBinding()).postContent.contentLayout;
                        break;
                }
                // The expand payload comes from openPost. The toggle runs on the container of the
                // row being rebound, and the flag is cleared so that a later full bind does not
                // toggle the post a second time.
                if (payloads.contains(Payloads.PAYLOAD_POST_EXPAND)) {
                    PostEntity entity = (PostEntity) getItems().get(position).getEntity();
                    toggleExpandPost(postContainer, entity);
                    expandPushPost = false;
                } else if (payloads.contains(Payloads.PAYLOAD_POSTS_CLOSE)) {
                }
            }

        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Finds the expanded post by a linear scan over the items. It only collapses the post when its
     * row is currently laid out; if the row has scrolled away, findViewHolderForAdapterPosition
     * returns null and nothing happens. expandedId is left unchanged here, because
     * toggleExpandPost overwrites it right after this call.
     */
    private void closeExpandedPost() {
        if (expandedId != PostEntity.POST_ID_UNDEFINED) {
            int pos = -1;
            for (int i = 0; i < getItemCount(); i++) {
                BaseFeedAdapterEntity entity = getItem(i);
                if (entity.getItemType().isPost() && ((PostEntity) entity.entity).getId().intValue() == expandedId) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                BaseFeedViewHolder holder = (BaseFeedViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
                if (holder != null) {
                    int type = getItemViewType(pos);
                    FeedItemType itemType = FeedItemType.getItemType(type);
                    LinearLayout postContainer = null;
                    switch (itemType) {
                        case POST:
                        case GALLERY:
                            postContainer = ((HolderFeedPostBinding) holder.getViewDataBinding()).postContent.contentLayout;
                            break;
                        case VIDEO:
                            postContainer = ((HolderFeedYoutubeBinding) holder.getViewDataBinding()).postContent.contentLayout;
                            break;
                    }
                    // The container only has a child once buildExpandableLayout has run for that
                    // row, and that child at index 0 is the ExpandableLayout.
                    if (postContainer.getChildCount() != 0) {
                        ExpandableLayout expandableLayout = (ExpandableLayout) postContainer.getChildAt(0);
                        expandableLayout.setExpand(false);
                        notifyItemChanged(pos, Payloads.PAYLOAD_POSTS_CLOSE);
                    }
                }
            }
        }
    }



    /**
     * The item type's int value is used as the view type, and onCreateViewHolder maps it back
     * through FeedItemType.getItemType.
     */
    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getItemType().getValue();
    }

    /**
     * Add entity to the last position of items
     */
    @Override
    protected void addLastItem() {
        // Every existing progress row is removed first, so after this call there is exactly one
        // progress row and it is the last item.
        if (getItems() != null && getItems().size() > 0) {
            Iterator<BaseFeedAdapterEntity> iterator = getItems().iterator();
            while (iterator.hasNext()) {
                BaseFeedAdapterEntity baseAdapterEntity = iterator.next();
                if (baseAdapterEntity.getItemType() == FeedItemType.PROGRESSBAR) {
                    iterator.remove();
                }
            }
        }
        getItems().add(new ProgressEntityAdapterItem(null));
    }

    /**
     * Update bookmarked state
     *
     * @param postEntities - bookmarked posts
     */
    public void updateBookmarkedState(List<PostEntity> postEntities) {
        // postEntities is taken as the full bookmarked set, matched by PostEntity equals. Posts in
        // the set become true. Posts outside it that are already false are skipped, and the rest
        // (true or null) become false. No change notification is sent.
        Iterator<BaseFeedAdapterEntity> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            BaseFeedAdapterEntity baseAdapterEntity = iterator.next();
            if (baseAdapterEntity.getItemType().isPost()) {
                PostEntity postEntity = (PostEntity) baseAdapterEntity.getEntity();
                if (postEntities.contains(postEntity)) {
                    postEntity.setBookmakred(true);
                } else {
                    if (postEntity.getBookmakred() != null && !postEntity.getBookmakred())
                        continue;
                    postEntity.setBookmakred(false);
                }
            }
        }
    }

    /**
     * onDestroy call
     */
    public void onDestroy() {
        // The presenter is torn down first and the items are then cleared without a notify, so the
        // adapter must not be laid out again after this call.
        feedRecyclerPresenter.onDestroy();
        getItems().clear();
    }

    /**
     * Remove all advertising entity of the list
     */
    private void removeFeedAds() {
        // Removes every native or banner ad item through removeChild, checking each position in
        // turn.
        for (int position = 0; position < getItemCount(); position++) {
            if (getItem(position).getItemType() == FeedItemType.FB_NATIVE_AD ||
                    getItem(position).getItemType() == FeedItemType.ADMOB_NATIVE_AD ||
                    getItem(position).getItemType() == FeedItemType.ADMOB_BANNER) {
                removeChild(position);
            }
        }
    }

    /**
     * Update list of advertising entities
     *
     * @param advertisingEntities: list of advertisement
     */
    public void setAdvertisingEntities(List<BaseAdvertisingEntity> advertisingEntities) {
        feedRecyclerPresenter.setAdvertisingEntities(advertisingEntities);
    }

    /**
     * Filter and add post to the list
     *
     * @param posts: list of posts
     */
    public void addUniqueData(List<PostEntity> posts, boolean isInsertProgressHolder) {

        // The copy lets iterator.remove filter duplicates without changing the caller's list.
        List<PostEntity> newPostList = new ArrayList<>(posts);

        Iterator<PostEntity> iterator = newPostList.iterator();
        PostEntity postEntity;
        while (iterator.hasNext()) {
            postEntity = iterator.next();
            // Each post is wrapped the same way the adapter wraps its items, so contains can
            // compare it against existing items; a post already shown is dropped.
            Object withModel = new FeedAdapterPostEntityMapper<>().transform(postEntity, FeedItemType.getItemType(postEntity.getPostType()));
            if (getItems().contains(withModel)) {
                iterator.remove();
            }
        }
        // The remaining posts are mapped and appended, and after that the presenter places the ads
        // among the updated items.
        addAll(new FeedAdapterPostEntityMapper().transform(newPostList), isInsertProgressHolder);
        feedRecyclerPresenter.fillAdvertisement();
    }

    public void refillData(List<PostEntity> entities) {
        feedRecyclerPresenter.refillData(entities);
    }

    public long getLastEntry(FeedItemType type) {
        return feedRecyclerPresenter.getLastEntry(type);
    }

    public long getLastPost() {
        return feedRecyclerPresenter.getLastPost();
    }

    /**
     * Returns the id of the first post, gallery or video in list order, skipping the pushed post.
     * Example: for items POST 7 (pushed) then VIDEO 5, the result is 5. When no post qualifies,
     * the result is POST_ID_UNDEFINED.
     */
    public long getNewestPost() {
        for (BaseFeedAdapterEntity entity : getItems()) {
            switch (entity.getItemType()) {
                case POST:
                case GALLERY:
                case VIDEO:
                    if (((PostEntity) entity.entity).getId().intValue() != pushPostId) {
                        return ((PostEntity) entity.entity).getId().intValue();
                    } else {
                        continue;
                    }
            }
        }
        return PostEntity.POST_ID_UNDEFINED;
    }

    /**
     * Parses the post content into views, stacks them vertically and adds an open-story button
     * below them. The result is attached to contentView before it is returned, so it becomes
     * contentView's child 0, which toggleExpandPost and closeExpandedPost rely on. The shared
     * contentBuilder is reconfigured for this post on every call.
     */
    public ExpandableLayout buildExpandableLayout(ViewGroup contentView, PostEntity postEntity) throws JSONException {
        ExpandableLayout expandableLayout = new ExpandableLayout(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentBuilder.setPostId(postEntity.getId().intValue());
        contentBuilder.setActivity((Activity) context);
        contentBuilder.setImageClickListener((image, pos) -> {
        });
        List<View> viewList = contentBuilder.parse(postEntity.getContent());
        // Null views from the parser are skipped, so an empty or partly unparsable body still ends
        // in the button.
        if (!viewList.isEmpty()) {
            for (View v : viewList) {
                if (v == null) {
                    continue;
                }
                linearLayout.addView(v);
            }
        }
        LayoutOpenStoryBtnBinding openStoryBtnBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_open_story_btn, linearLayout, false);
        linearLayout.addView(openStoryBtnBinding.getRoot());
        // The button passes the post's public URL to whatever listener is set when it is clicked;
        // with no listener, the click does nothing.
        openStoryBtnBinding.btnOpenStory.setOnClickListener(view -> {
            if (readFullTextClickListener != null) {
                readFullTextClickListener.onReadFullTextClick(postEntity.getPublicUrl());
            }
        });
        contentView.addView(expandableLayout);
        expandableLayout.addView(linearLayout);
        return expandableLayout;
    }

    /**
     * The first call builds the content, because the container is empty, and starts reading-time
     * tracking and its events. Later calls reuse child 0. A collapsed post closes the previously
     * open one, scrolls into view and becomes expandedId. An expanded post resets expandedId. If
     * building throws, the exception is printed, the layout stays null and nothing toggles.
     */
    private void toggleExpandPost(ViewGroup contentView, PostEntity postEntity) {
        // Galleries and videos are not expanded inline
        if (postEntity.getPostType() == PostEntity.POST_TYPE_GALLERY || postEntity.getPostType() == PostEntity.POST_TYPE_VIDEO)
            return;
        ExpandableLayout expandableLayout = null;
        if (contentView.getChildCount() == 0) {
            try {
                expandableLayout = buildExpandableLayout(contentView, postEntity);
                analyticsOntheIO.startTrackingReadingTime(postEntity.getTitle(), postEntity.getCurrentPosition());
                analyticsOntheIO.sendViewPublicationEvent(postEntity.getTitle(), postEntity.getAuthor());
                analyticsOntheIO.sendReadFinishedEvent(postEntity.getTitle(), postEntity.getAuthor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            expandableLayout = (ExpandableLayout) contentView.getChildAt(0);
        }
        if (expandableLayout != null) {
            if (!expandableLayout.isExpanded()) {
                // This must run before expandedId is reassigned, so that it can still find the
                // previously open post.
                closeExpandedPost();
                recyclerView.smoothScrollToPosition(postEntity.getCurrentPosition());
                feedRecyclerPresenter.postExpanded(postEntity.getId());
                expandedId = postEntity.getId().intValue();
                feedRecyclerPresenter.sendAnalyticsEvent("Open_newscard", "");
            } else {
                expandedId = PostEntity.POST_ID_UNDEFINED;
                feedRecyclerPresenter.sendAnalyticsEvent("Close_newscard", "");
            }
            // The toggle comes last, so the isExpanded check above sees the state from before the
            // tap.
            expandableLayout.toggle();
        }
    }

    /**
     * Releases every video player, for example when the host screen pauses.
     */
    public void onPause() {
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * A gallery opens in the activity instead. Any other post is marked as pushed and rebound with
     * the expand payload, so the expansion happens inside onBindViewHolder. position must be the
     * adapter position of postEntity.
     */
    public void openPost(int position, PostEntity postEntity) {
        // A gallery opens in the gallery screen
        if (postEntity.getPostType() == PostEntity.POST_TYPE_GALLERY) {
            ((MainActivity)context).openGallery(postEntity);
            return;
        }
        pushPostId = postEntity.getId().intValue();
        expandPushPost = true;
        notifyItemChanged(position, Payloads.PAYLOAD_POST_EXPAND);
    }

    /**
     * Gives the presenter, through FeedAdapterView, the same context the adapter uses.
     */
    @Override
    public Context context() {
        return this.context;
    }


}
