package news.briefly.presentationlayer.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksFragment;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;
import news.briefly.presentationlayer.view.fragment.settings.view.SettingsFragment;

/**
 * Three pages in fixed order: feed, bookmarks, settings. Feed and bookmarks are built once and the
 * same instances are returned each time, while settings gets a new fragment on every getItem call.
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    private final FeedFragment feedFragment;
    private final BookmarksFragment bookmarksFragment;
    private final int CONTENT_ADAPTER_COUNT = 3;
    private long pushPostId = -1;

    public ContentPagerAdapter(FragmentManager fm, long pushPostId) {
        super(fm);
        this.pushPostId = pushPostId;
        // The feed fragment receives pushPostId once, at construction.
        feedFragment = FeedFragment.newInstance(this.pushPostId);
        bookmarksFragment = BookmarksFragment.newInstance();

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return feedFragment;
            case 1:
                return bookmarksFragment;
            case 2:
                return new SettingsFragment();
            default:
                // getCount is 3, so the pager only asks for positions 0 to 2.
                return new Fragment();
        }
    }

    /**
     * This reaches the live feed page because getItem always hands out this same instance.
     */
    public void performScrollToStart() {
        feedFragment.performScrollToStart();
    }

    @Override
    public int getCount() {
        return CONTENT_ADAPTER_COUNT;
    }

}
