/*
 * Binds the image-description layout, a RelativeLayout holding previous and next buttons, an info
 * container and a text view for image information. The gallery binding includes this layout and
 * drives it through invalidateAll, hasPendingBindings and executePendingBindings, and the static
 * inflate and bind factories let it be used on its own. Its only binding work is passing the
 * font_roboto_regular string to BaseFragment.setFont for the info text, gated by one dirty bit.
 */
package news.briefly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class LayoutImageDescriptionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The buttons and containers are found by id and go to slots 2 to 5; slots 0, the root, and 1,
     * the info text, come from layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnsContainer, 2);
        sViewsWithIds.put(R.id.btnPrev, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.infoContainer, 5);
    }
    /**
     * Starts at -1 so everything reads as dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView btnNext;
    public final android.widget.ImageView btnPrev;
    public final android.widget.RelativeLayout btnsContainer;
    public final android.widget.RelativeLayout infoBtnsContainer;
    public final android.widget.LinearLayout infoContainer;
    public final android.widget.TextView tvImageInfo;

    // Number of Views in the Layout that require binding
    private static final int VIEW_COUNT = 6;

    public LayoutImageDescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observer slots: nothing is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, VIEW_COUNT, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.ImageView) bindings[4];
        this.btnPrev = (android.widget.ImageView) bindings[3];
        this.btnsContainer = (android.widget.RelativeLayout) bindings[2];
        // Slot 0 is the layout root; when the gallery binding includes this layout, it is the
        // included view inside the gallery.
        this.infoBtnsContainer = (android.widget.RelativeLayout) bindings[0];
        this.infoBtnsContainer.setTag(null);
        this.infoContainer = (android.widget.LinearLayout) bindings[5];
        this.tvImageInfo = (android.widget.TextView) bindings[1];
        this.tvImageInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag 0x1, the only bit this binding reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            // On the first pass the flag is 0x1 and the font is applied; since nothing else is
            // bound, later passes do work only after another invalidateAll.
            if ((dirtyFlags & 0x1L) != 0) {
                BaseFragment.setFont(this.tvImageInfo, tvImageInfo.getResources().getString(R.string.font_roboto_regular));
            }
    }
    public static LayoutImageDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutImageDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutImageDescriptionBinding>inflate(inflater, R.layout.layout_image_description, root, attachToRoot, bindingComponent);
    }
    public static LayoutImageDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutImageDescriptionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then bind checks the
        // root tag.
        return bind(inflater.inflate(R.layout.layout_image_description, null, false), bindingComponent);
    }
    public static LayoutImageDescriptionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutImageDescriptionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/layout_image_description_0"; a null or different tag
        // throws before any binding is built.
        if (!"layout/layout_image_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutImageDescriptionBinding(bindingComponent, view);
    }
}
