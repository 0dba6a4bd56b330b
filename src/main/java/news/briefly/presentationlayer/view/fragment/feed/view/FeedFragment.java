/*
 * FeedFragment is the FeedView that FeedPresenter reports to. onViewCreated builds the adapter and
 * the RecyclerView, adds a gallery-visibility scroll listener and a paging scroll listener, then
 * attaches the presenter and starts it with the push id from the arguments. The presenter's
 * callbacks change the adapter's item list directly and notify it. onResume requests new stories
 * once items exist. onPause and onDestroyView forward to the adapter and presenter. The host
 * activity must implement GalleriesViewsListener.VisiblePagersListener.
 */
package news.briefly.presentationlayer.view.fragment.feed.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.FragmentFeedBinding;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.Utils;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.listeners.GalleriesViewsListener;
import news.briefly.presentationlayer.additional.listeners.ReadFullTextClickListener;
import news.briefly.presentationlayer.core.Extra;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.mapper.FeedAdapterPostEntityMapper;
import news.briefly.presentationlayer.view.adapter.feed.BaseFeedAdapterEntity;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;
import news.briefly.presentationlayer.view.fragment.feed.presenter.FeedPresenter;

/**
 * The news feed. Reaching the progress row at its end loads the next page; coming back to the
 * feed brings new stories to its top. The post of a push is put first and opened.
 */
public class FeedFragment extends BaseFragment implements FeedView, ReadFullTextClickListener {

    private static final String SCREEN_NAME = "FeedFragment";

    @Inject
    Analytics analytics;
    @Inject
    FeedPresenter presenter;
    @Inject
    Preference preference;

    /**
     * Set in onViewCreated. The presenter callbacks and performScrollToStart all use it, so it
     * must be set before they are called.
     */
    private FragmentFeedBinding binding;
    private FeedRecyclerViewAdapter adapter;
    /**
     * Tracks which gallery pagers are visible while scrolling; showPosts asks it to update after a
     * page is added.
     */
    private GalleriesViewsListener galleriesViewsListener;

    /**
     * @param pushPostId the post to open, or -1
     */
    public static FeedFragment newInstance(long pushPostId) {
        FeedFragment feedFragment = new FeedFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(Extra.POST_ID, pushPostId);
        feedFragment.setArguments(arguments);
        return feedFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentFeedBinding) viewDataBinding;
        adapter = new FeedRecyclerViewAdapter(getActivity());
        adapter.setScreenName(SCREEN_NAME);
        adapter.setReadFullTextClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        galleriesViewsListener = new GalleriesViewsListener(layoutManager, adapter);
        // This cast throws ClassCastException when the host activity does not implement
        // VisiblePagersListener.
        galleriesViewsListener.setListener((GalleriesViewsListener.VisiblePagersListener) getActivity());
        binding.recyclerView.addOnScrollListener(galleriesViewsListener);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page loads only when the last visible row is the adapter's final item
                // and that item is the progress row. Example: with 21 items, last visible 20 and
                // item 20 a PROGRESSBAR, it calls loadPosts(adapter.getLastPost()). The
                // NO_POSITION check avoids getItem when nothing is laid out. Repeated events are
                // absorbed by the presenter's loading flag.
                int last = layoutManager.findLastVisibleItemPosition();
                if (last != RecyclerView.NO_POSITION && last == adapter.getItemCount() - 1
                        && adapter.getItem(last).getItemType() == FeedItemType.PROGRESSBAR) {
                    presenter.loadPosts(adapter.getLastPost());
                }
            }
        });
        presenter.setView(this);
        // The presenter starts on every view creation, including after recreation, so the first
        // page and push post are requested again each time.
        presenter.onStart(getArguments().getLong(Extra.POST_ID, PostEntity.POST_ID_UNDEFINED));
    }

    /**
     * A page is appended behind a new progress row; an empty page ends the feed, so its progress
     * row goes.
     */
    @Override
    public void showPosts(List<PostEntity> posts) {
        // The flag passed is whether the page had posts.
        adapter.addUniqueData(posts, !posts.isEmpty());
        int last = adapter.getItemCount() - 1;
        // Example: an empty page with items [post, post, progress] gives last = 2, a progress row,
        // which is removed, so the paging listener no longer fires. last >= 0 guards an empty
        // adapter.
        if (posts.isEmpty() && last >= 0 && adapter.getItem(last).getItemType() == FeedItemType.PROGRESSBAR) {
            adapter.removeChild(last);
        }
        // Posted so the update runs after the RecyclerView has laid out the new rows.
        binding.recyclerView.post(() -> galleriesViewsListener.performUpdate(binding.recyclerView));
    }

    /**
     * Stories not in the feed yet go to its top, in the order they came.
     */
    @Override
    public void showNewStories(List<PostEntity> posts) {
        List<BaseFeedAdapterEntity> newStories = new ArrayList<>();
        for (PostEntity post : posts) {
            BaseFeedAdapterEntity item = toItem(post);
            // Membership relies on BaseFeedAdapterEntity equality and checks only items already in
            // the adapter, so two equal stories in the same incoming list are both added.
            if (!adapter.getItems().contains(item)) newStories.add(item);
        }
        // Inserting the batch at index 0 keeps its order: [A, B] before [X, Y] gives [A, B, X, Y].
        // With no new stories, an empty range is notified.
        adapter.getItems().addAll(0, newStories);
        adapter.notifyItemRangeInserted(0, newStories.size());
    }

    @Override
    public void showPushPost(PostEntity postEntity) {
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Push", "Open_newscard_from_PUSH", String.valueOf(postEntity.getId()));
        BaseFeedAdapterEntity item = toItem(postEntity);
        // An existing equal item is removed first, so the push post appears once, at the top. The
        // full notify covers both the removal and the insertion.
        adapter.getItems().remove(item);
        adapter.getItems().add(0, item);
        adapter.notifyDataSetChanged();
        // The list is scrolled to the top before the post at position 0 is opened.
        binding.recyclerView.scrollToPosition(0);
        adapter.openPost(0, postEntity);
    }

    private BaseFeedAdapterEntity toItem(PostEntity postEntity) {
        // The item type is chosen from the post's own type; a new mapper is created on each call.
        return new FeedAdapterPostEntityMapper<PostEntity>().transform(postEntity, FeedItemType.getItemType(postEntity.getPostType()));
    }

    @Override
    public void updateBookmarks(List<PostEntity> bookmarks) {
        adapter.updateBookmarkedState(bookmarks);
    }

    /**
     * The adapter empties the list it is given when it is destroyed, so it gets a copy.
     */
    @Override
    public void showAdvertising(List<BaseAdvertisingEntity> advertisingEntities) {
        adapter.setAdvertisingEntities(new ArrayList<>(advertisingEntities));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReadFullTextClick(String url) {
        analytics.sendAnalyticsEvent(SCREEN_NAME, "News_Feed", "Newscard_read_full_text_clicked", url);
        Utils.launchSimpleWebView(getActivity(), url);
    }

    public void performScrollToStart() {
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty adapter means no feed has been shown yet, so no new-stories request is made.
        if (adapter.getItemCount() > 0) {
            presenter.loadNewStories();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed with the view because its callbacks use the binding and
        // adapter of this view.
        presenter.onDestroy();
        adapter.onDestroy();
    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed;
    }
}
