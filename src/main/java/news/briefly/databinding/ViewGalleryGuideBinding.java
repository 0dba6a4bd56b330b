/*
 * Binds the gallery swipe guide layout, which has no variables and observes nothing. It looks up
 * five views once, exposes the swipe container and both arrow images, and sets the hint text's
 * font on the first bind. invalidateAll sets the only flag, 0x1, and executeBindings clears it
 * under the lock and applies the font. Nothing sets the flag again except another invalidateAll.
 * The static inflate and bind methods build instances, and bind refuses views whose root tag
 * doesn't match.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class ViewGalleryGuideBinding extends ViewDataBinding { 
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final ImageView ivSwipeLeft;
    public final ImageView ivSwipeRight;
    private final LinearLayout swipeHintLayout;
    private final TextView swipeHintText;
    public final LinearLayout swipeContainer;

    public ViewGalleryGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices 2 to 4 are found by the ids in sViewsWithIds and keep their tags; indices 0 and
        // 1 come from binding tags, which are cleared below.
        final Object[] bindings = ViewGalleryGuideBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivSwipeLeft = (ImageView) bindings[3];
        this.ivSwipeRight = (ImageView) bindings[4];
        this.swipeHintLayout = (LinearLayout) bindings[0];
        this.swipeHintLayout.setTag(null);
        this.swipeHintText = (TextView) bindings[1];
        this.swipeHintText.setTag(null);
        this.swipeContainer = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unhandled.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observed fields, so no change callbacks can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This is the only bit in use. It is set by invalidateAll, including the call from the
        // constructor, so the font is applied on the first bind.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.setFont(this.swipeHintText, this.swipeHintText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    // Inflate
    public static ViewGalleryGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGalleryGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGalleryGuideBinding>inflate(inflater, R.layout.view_gallery_guide, root, attachToRoot, bindingComponent);
    }
    public static ViewGalleryGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGalleryGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_gallery_guide, null, false), bindingComponent);
    }
    public static ViewGalleryGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGalleryGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must mark the view as the view_gallery_guide root; any other view throws
        // RuntimeException.
        if (!"layout/view_gallery_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGalleryGuideBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.ivSwipeLeft, 3);
        sViewsWithIds.put(R.id.ivSwipeRight, 4);
    }
}
