/*
 * A view-based pager over a fixed image list. For each position it inflates a gallery item
 * binding, adds the root view to the container and returns that view as the page key.
 * isViewFromObject compares by identity and destroyItem removes that same view. Each page loads
 * its still image with progressive rendering. When the image also has a GIF URL, a GIF badge is
 * shown, and tapping it swaps the drawee to the animated GIF. Taps on the page are passed with
 * their position to an optional ItemClickListener.
 */
package news.briefly.presentationlayer.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import news.briefly.R;
import news.briefly.databinding.FragmentItemFeedGalleryBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.presentationlayer.component.FeedDraweeScaleType;

public class ImageGalleryAdapter extends PagerAdapter {

    private final List<Image> imagesList;
    private LayoutInflater layoutInflater;
    private ItemClickListener itemClickListener;

    public ImageGalleryAdapter(Context context, List<Image> images) {
        imagesList = images;
        // The inflater comes from the application context, so the adapter keeps no reference to
        // the context passed in.
        this.layoutInflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FragmentItemFeedGalleryBinding fragmentItemFeedGalleryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_item_feed_gallery, container, false);
        View view = fragmentItemFeedGalleryBinding.getRoot();
        // The listener is read when the tap happens, so one set after the page was built still
        // gets the tap; with none set, taps are ignored.
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        container.addView(view);

        SimpleDraweeView draweeView = fragmentItemFeedGalleryBinding.draweeView;
        // The feed scale type applies until a GIF tap switches the page to FIT_CENTER.
        draweeView.getHierarchy().
                setActualImageScaleType(new FeedDraweeScaleType());

        createImage(draweeView, imagesList.get(position).getImageUrl());

        // Sets the still image and, when present, wires the GIF badge for this page.
        createImage(fragmentItemFeedGalleryBinding, imagesList.get(position));

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    /**
     * A null or empty URL leaves the drawee untouched. Otherwise the previous controller is handed
     * to the builder so Fresco can reuse it.
     */
    private void createImage(SimpleDraweeView draweeView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(imageUrl);
            controller.setOldController(draweeView.getController());
            // Rebuilds the request made from the URI with progressive rendering on, so a JPEG
            // shows its coarse scans as they arrive.
            if (controller.getImageRequest() != null) {
                controller.setImageRequest(ImageRequestBuilder.fromRequest(controller.getImageRequest()).setProgressiveRenderingEnabled(true).build());
            }
            draweeView.setController(controller.build());
        }
    }

    private void createImage(FragmentItemFeedGalleryBinding fragmentItemFeedGalleryBinding, Image image) {
        // The builder is created outside the URL check because the GIF tap handler captures this
        // same builder and builds from it again.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        if (!TextUtils.isEmpty(image.getImageUrl())) {
            controller.setOldController(fragmentItemFeedGalleryBinding.draweeView.getController());
            controller.setUri(image.getImageUrl());
            if (controller.getImageRequest() != null) {
                controller.setImageRequest(ImageRequestBuilder.fromRequest(controller.getImageRequest()).setProgressiveRenderingEnabled(true).build());
            }
            fragmentItemFeedGalleryBinding.draweeView.setController(controller.build());
        }
        if (!TextUtils.isEmpty(image.getGifUrl())) {
            // The badge is made visible only for images that carry a GIF URL.
            fragmentItemFeedGalleryBinding.gifContainer.setVisibility(View.VISIBLE);
            fragmentItemFeedGalleryBinding.gifContainer.setOnClickListener(view -> {
                // Tapping the badge fits the GIF, hides the badge, and builds the builder again
                // with autoplay and the GIF URI.
                fragmentItemFeedGalleryBinding.draweeView.getHierarchy().
                        setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                fragmentItemFeedGalleryBinding.gifContainer.setVisibility(View.GONE);
                controller.setAutoPlayAnimations(true);
                controller.setUri(image.getGifUrl());
                fragmentItemFeedGalleryBinding.draweeView.setController(controller.build());
            });
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the index of the tapped page.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
