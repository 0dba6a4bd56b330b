/*
 * Lists bookmarked posts in a RecyclerView through a FeedRecyclerViewAdapter and hands that
 * adapter the ad entities the presenter supplies. onViewCreated wires up the list, then attaches
 * and starts the presenter, which calls back showBookmarks and showAdvertising. A tap on a card's
 * full-text action logs an event and opens the URL in a web view. The adapter pauses with the
 * fragment, and both the adapter and the presenter are torn down with its view.
 */
package news.briefly.presentationlayer.view.fragment.bookmakrs.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.FragmentBookmaksBinding;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.Utils;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.listeners.ReadFullTextClickListener;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.fragment.bookmakrs.presenter.BookmarksPresenter;

/**
 * The bookmarked posts, as cards like the feed's; an empty state while there are none.
 */
public class BookmarksFragment extends BaseFragment implements BookmarksView, ReadFullTextClickListener {

    /**
     * Screen label sent with this screen's analytics events, both here and through the adapter.
     */
    private static final String SCREEN_NAME = "BookmarksFragment";

    @Inject
    BookmarksPresenter presenter;
    @Inject
    Analytics analytics;

    private FragmentBookmaksBinding binding;
    private FeedRecyclerViewAdapter adapter;

    public static BookmarksFragment newInstance() {
        return new BookmarksFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This cast holds because getLayoutId returns R.layout.fragment_bookmaks.
        binding = (FragmentBookmaksBinding) viewDataBinding;
        adapter = new FeedRecyclerViewAdapter(getActivity());
        adapter.setScreenName(SCREEN_NAME);
        adapter.setReadFullTextClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The adapter must exist before the presenter starts, because its callbacks write straight
        // into it. The view must be set first, or those callbacks drop their results.
        presenter.setView(this);
        presenter.onStart();
    }

    @Override
    public void showBookmarks(List<PostEntity> bookmarks) {
        adapter.refillData(bookmarks);
        // Expects a non-null list: an empty one shows the empty layout and any other hides it.
        binding.layoutEmpty.setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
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
        // The event is logged before the web view opens, with the URL as its label.
        analytics.sendAnalyticsEvent(SCREEN_NAME, "Bookmarks", "Newscard_read_full_text_clicked", url);
        Utils.launchSimpleWebView(getActivity(), url);
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter unsubscribes first, so its callbacks stop before the adapter is destroyed.
        presenter.onDestroy();
        adapter.onDestroy();
    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookmaks;
    }
}
