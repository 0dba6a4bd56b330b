/*
 * The push post id moves from newInstance, through the fragment arguments, into both the pager
 * adapter and the presenter. onViewCreated wires the pager, analytics for page changes and the
 * toolbar tap, then attaches the presenter. It starts the presenter only on a fresh creation.
 * injectFragment fills the two @Inject fields, and onDestroy forwards destruction to the
 * presenter.
 */
package news.briefly.presentationlayer.view.fragment.content.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.FragmentContentBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.core.Extra;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.view.adapter.ContentPagerAdapter;
import news.briefly.presentationlayer.view.fragment.content.presenter.ContentPresenter;

/**
 * The main screen: a toolbar over the feed, bookmarks and settings pages. A tap on the toolbar
 * scrolls the feed back to its start.
 */
public class ContentFragment extends BaseFragment {

    /**
     * Both arrays are indexed by pager position, so each needs one entry per adapter page in page
     * order. A position beyond their length would throw ArrayIndexOutOfBoundsException in the
     * listener.
     */
    private static final String[] SCREENS = {"FeedFragment", "BookmarksFragment", "SettingsFragment"};
    private static final String[] CATEGORIES = {"News_Feed", "Bookmarks", "Settings"};

    @Inject
    ContentPresenter presenter;
    @Inject
    Analytics analytics;

    /**
     * @param pushPostId the post to open in the feed, or -1
     */
    public static ContentFragment newInstance(long pushPostId) {
        ContentFragment contentFragment = new ContentFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(Extra.POST_ID, pushPostId);
        contentFragment.setArguments(arguments);
        return contentFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentContentBinding binding = (FragmentContentBinding) viewDataBinding;
        // If the argument is missing, the undefined id is used, which the presenter treats as no
        // push.
        long pushPostId = getArguments().getLong(Extra.POST_ID, PostEntity.POST_ID_UNDEFINED);
        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager(), pushPostId);
        // Keeps every page but the visible one in memory. With three pages the limit is 2, so
        // switching pages never destroys another page.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Sends one event per selection change, with the screen name and category taken
                // from the same index.
                analytics.sendAnalyticsEvent(SCREENS[position], CATEGORIES[position], "Open_screen", "");
            }
        });
        binding.includedToolbar.getRoot().setOnClickListener(v -> adapter.performScrollToStart());
        presenter.setView(this);
        // savedInstanceState is null only on first creation, so recreation after a configuration
        // change does not repeat registration, the purge or the push-open count.
        if (savedInstanceState == null) {
            presenter.onStart(pushPostId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed together with the fragment, not with its view.
        presenter.onDestroy();
    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }
}
