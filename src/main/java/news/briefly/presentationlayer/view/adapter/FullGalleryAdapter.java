/*
 * A state-saving pager that builds one GalleryImageFragment per image, passing the image and its
 * index; the page count follows the current list.
 */
package news.briefly.presentationlayer.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.Image;
import news.briefly.presentationlayer.view.fragment.gallery.view.GalleryImageFragment;

public class FullGalleryAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until setUrls supplies a list.
     */
    private List<Image> images = new ArrayList<>();

    public FullGalleryAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GalleryImageFragment.newInstance(images.get(position),position);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * Only the list reference is replaced, so the caller must call notifyDataSetChanged for the
     * pager to pick up the new count.
     */
    public void setUrls(List<Image> images) {
        this.images = images;
    }
}
