/*
 * Callbacks a gallery screen exposes to its controller: showing a post and the preview of the next
 * gallery, toggling controls, info, title, next button and bookmark, showing a guide or a native
 * ad, and reporting open/info state.
 */
package news.briefly.presentationlayer.view.fragment.gallery.view;

import com.facebook.ads.NativeAd;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.core.fragment.BaseView;

public interface GalleryView extends BaseView {
    void showPostEntity(PostEntity postEntity);

    void showControlsView();

    void updateBookmark();

    void showGuide();

    boolean isGalleryOpened();

    void showNextGalleryPreview(PostEntity postEntity);

    void hideNextGalleryPreview();

    void hideInfo();

    void showNextBtn(boolean next);

    void showTitle(boolean visible);

    void showNativeInterstitial(NativeAd nativeAd);

    void showInfo();

    boolean isInfoShown();
}
