/*
 * Reports to one optional callback which gallery posts' ViewPagers are on screen once the feed
 * list stops scrolling. Scroll-state changes and explicit performUpdate calls both go through
 * updateVisiblePagers, which walks the layout manager's visible range and keeps positions whose
 * adapter view type is GALLERY and whose holder is attached. It pairs each such holder's bound
 * PostEntity with its pager. When the list is not idle, or no adapter is set, the callback gets an
 * empty list instead.
 */
package news.briefly.presentationlayer.additional.listeners;

import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostViewHolder;

public class GalleriesViewsListener extends RecyclerView.OnScrollListener {
    public interface VisiblePagersListener {
        void onVisiblePagers(List<Pair<PostEntity, ViewPager>> pagers);
    }

    private FeedRecyclerViewAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private VisiblePagersListener listener;

    public GalleriesViewsListener(LinearLayoutManager linearLayoutManager, FeedRecyclerViewAdapter adapter) {
        this.linearLayoutManager = linearLayoutManager;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        updateVisiblePagers(newState, recyclerView);
    }

    public void performUpdate(RecyclerView recyclerView) {
        // Uses the list's current scroll state, so calling this mid-scroll sends an empty list
        // rather than the visible pagers.
        updateVisiblePagers(recyclerView.getScrollState(), recyclerView);
    }

    /**
     * Each call sends exactly one notification, except when the state is idle and
     * findFirstVisibleItemPosition returns NO_POSITION; in that case nothing is sent.
     */
    private void updateVisiblePagers(int newState, RecyclerView recyclerView) {
        if (adapter == null) {
            notifyListener(new ArrayList<>());
            return;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
            if (firstVisible != RecyclerView.NO_POSITION) {
                List<Pair<PostEntity, ViewPager>> pagers = new ArrayList<>();
                for (int i = firstVisible; i <= lastVisible; i++) {
                    // Positions outside 0 to getItemCount()-1 are skipped, so getItemViewType is
                    // never asked about them.
                    if (i < 0 || i >= adapter.getItemCount()) {
                        continue;
                    }

                    int type = adapter.getItemViewType(i);
                    if (type == FeedItemType.GALLERY.getValue()) {
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        // findViewHolderForAdapterPosition can return null; such positions are
                        // left out of the list.
                        if (viewHolder != null) {
                            // The casts expect every GALLERY-type holder to be a PostViewHolder
                            // bound with HolderFeedPostBinding; any other holder class here throws
                            // ClassCastException.
                            PostViewHolder galleryViewHolder = (PostViewHolder) viewHolder;
                            HolderFeedPostBinding binding = (HolderFeedPostBinding) galleryViewHolder.getViewDataBinding();
                            PostEntity postEntity = binding.getPostEntity();

                            ViewPager viewPager = binding.viewPager;
                            pagers.add(new Pair<>(postEntity, viewPager));
                        }
                    }
                }
                notifyListener(pagers);
            }
        } else {
            notifyListener(new ArrayList<>());
        }
    }

    public void setListener(VisiblePagersListener listener) {
        this.listener = listener;
    }

    private void notifyListener(List<Pair<PostEntity, ViewPager>> pagers) {
        if (listener != null) {
            listener.onVisiblePagers(pagers);
        }
    }
}
