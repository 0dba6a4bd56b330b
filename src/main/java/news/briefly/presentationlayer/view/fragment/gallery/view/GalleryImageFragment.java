/*
 * Shows one Image per page. newInstance stores the image in the arguments as a Gson JSON string,
 * and onViewCreated rebuilds it from that string, sets up the Fresco view, and installs the tap
 * handler.
 */
package news.briefly.presentationlayer.view.fragment.gallery.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.gson.Gson;

import news.briefly.R;
import news.briefly.databinding.FragmentItemFullGalleryBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;

/**
 * One page of the full-screen gallery: the whole image (a GIF plays at once). A tap is passed to
 * the GalleryFragment, which toggles its overlay.
 */
public class GalleryImageFragment extends BaseFragment {

    /**
     * Bundle key for the JSON form of the Image.
     */
    private static final String IMAGE = "image";

    public static Fragment newInstance(Image image, int position) {
        Bundle args = new Bundle();
        // The Bundle holds only a String, so after a rebuild the page gets an equal copy of the
        // Image, not the object passed in.
        args.putString(IMAGE, new Gson().toJson(image));
        GalleryImageFragment fragment = new GalleryImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewDataBinding comes from BaseFragment; the cast holds only while getLayoutId returns
        // the layout whose binding is FragmentItemFullGalleryBinding.
        FragmentItemFullGalleryBinding binding = (FragmentItemFullGalleryBinding) viewDataBinding;
        Image image = new Gson().fromJson(getArguments().getString(IMAGE), Image.class);

        // FIT_CENTER shows the whole image, letterboxed, rather than cropping it to the view.
        binding.draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        // TextUtils.isEmpty treats null and "" alike, so an image with gifUrl "" loads imageUrl,
        // and one with a non-empty gifUrl loads the GIF. The view's current controller is passed
        // as the old one so Fresco can reuse it.
        binding.draweeView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(TextUtils.isEmpty(image.getGifUrl()) ? image.getImageUrl() : image.getGifUrl())
                .setAutoPlayAnimations(true)
                .setOldController(binding.draweeView.getController())
                .build());
        binding.draweeView.setOnClickListener(v -> {
            // Every GalleryFragment in the activity's fragment manager gets the tap, not just one.
            for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GalleryFragment) {
                    ((GalleryFragment) fragment).onPhotoTap(image);
                }
            }
        });
    }

    /**
     * Passes this page to AppComponent.inject for its injected members.
     */
    @Override
    public void injectFragment(AppComponent applicationInjector) {
        applicationInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Must stay the layout whose binding the cast in onViewCreated expects.
        return R.layout.fragment_item_full_gallery;
    }
}
