package news.briefly.presentationlayer.view.adapter.feed.viewholder.post;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.custom.view.SlideView;
import news.briefly.presentationlayer.view.adapter.ImageGalleryAdapter;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.BaseFeedViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

/**
 * Card of a post or a gallery. Its pager previews the first SlideView.PREVIEW_COUNT images; the
 * rest are seen in the full-screen gallery, opened by a tap on a gallery's image or by dragging on
 * from the last preview.
 */
public class PostViewHolder extends BaseFeedViewHolder {

    @Inject
    Analytics analytics;

    private final Context context;

    public PostViewHolder(View itemView, Context context) {
        super(itemView, FeedItemType.POST);
        this.context = context;
        App.get(context).appComponent().inject(this);
        ((HolderFeedPostBinding) viewDataBinding).viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                analytics.sendAnalyticsEvent("FeedFragment", "News_Feed", "Gallery_swipe_infeed", String.valueOf(position));
            }
        });
    }

    public void setItemType(FeedItemType itemType) {
        this.itemType = itemType;
    }

    public void setViewModel(PostEntity postEntity) {
        HolderFeedPostBinding binding = (HolderFeedPostBinding) viewDataBinding;
        binding.setPostEntity(postEntity);
        List<Image> images = postEntity.getImages() != null ? postEntity.getImages() : new ArrayList<>();
        ImageGalleryAdapter adapter = new ImageGalleryAdapter(context, images.subList(0, Math.min(SlideView.PREVIEW_COUNT, images.size())));
        adapter.setItemClickListener(position -> {
            if (itemType == FeedItemType.GALLERY && binding.getEventListener() != null) {
                binding.getEventListener().onGalleryClickEvent(postEntity);
            }
        });
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * An expanded article drops its views when its row leaves the window, so the row drops the
     * emptied article too; the next tap builds it again.
     */
    @Override
    public void onDestroy() {
        ((HolderFeedPostBinding) viewDataBinding).postContent.contentLayout.removeAllViews();
    }
}
