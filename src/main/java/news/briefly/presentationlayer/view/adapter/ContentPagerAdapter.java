/*
 * Supplies the three pages of a fragment pager: a feed page built up front with the post id passed
 * in, a bookmarks page also built up front, and a settings page made on request. The pager asks
 * getItem only for pages it does not already hold. instantiateItem swaps the feed reference for
 * the page actually shown, so performScrollToStart always reaches the live feed.
 */
package news.briefly.presentationlayer.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksFragment;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;
import news.briefly.presentationlayer.view.fragment.settings.view.SettingsFragment;

public class ContentPagerAdapter extends FragmentPagerAdapter {

    private FeedFragment feedFragment;
    private final BookmarksFragment bookmarksFragment;
    private final int CONTENT_ADAPTER_COUNT = 3;
    /**
     * The default is never seen, because the constructor always overwrites it with the id it is
     * given.
     */
    private long pushPostId = PostEntity.POST_ID_UNDEFINED;

    public ContentPagerAdapter(FragmentManager fm, long pushPostId) {
        super(fm);
        this.pushPostId = pushPostId;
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
                // A fresh settings page is made each time the pager asks for it.
                return new SettingsFragment();
            default:
                // getCount is 3, so positions past 2 are never requested, and this blank fragment
                // only covers the switch.
                return new Fragment();
        }
    }

    /**
     * A recreated pager shows the restored pages instead of those getItem gives, so the feed page
     * it shows is the one kept.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (position == 0) feedFragment = (FeedFragment) page;
        return page;
    }

    /**
     * This reaches the feed page the pager shows.
     */
    public void performScrollToStart() {
        feedFragment.performScrollToStart();
    }

    @Override
    public int getCount() {
        return CONTENT_ADAPTER_COUNT;
    }

}
