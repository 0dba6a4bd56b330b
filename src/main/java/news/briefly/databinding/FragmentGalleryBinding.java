/*
 * Binds the gallery layout, which includes layout_gallery as a nested binding in contentView,
 * beside a background view and a pager. The nested binding is this binding's one observed field. A
 * change reported by it sets bit 0x1, invalidateAll sets bit 0x2, and both bits are passed down to
 * the nested binding. executeBindings clears the bits and runs the nested binding's pending work,
 * and hasPendingBindings is also true while the nested binding owes a rebind.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import news.briefly.R;
import news.briefly.presentationlayer.custom.view.FixTouchViewPager;

public class FragmentGalleryBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the four binding slots. The include under root slot 0
        // fills slot 1 with a LayoutGalleryBinding for layout_gallery.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_gallery"}, new int[]{1}, new int[]{R.layout.layout_gallery});
        sViewsWithIds = new SparseIntArray();
        // The background view takes slot 2 and the pager slot 3, after the included layout in slot
        // 1.
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.vpGallery, 3);
    }

    public final View bgView;
    public final LayoutGalleryBinding contentView;
    public final FixTouchViewPager vpGallery;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, the included binding, which onFieldChange sees
        // as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgView = (View) bindings[2];
        // mapBindings puts the nested binding, not a view, in this slot because of the include
        // table.
        this.contentView = (LayoutGalleryBinding) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpGallery = (FixTouchViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 is kept for changes reported by the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full rebind also redraws the included layout.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays true while the nested binding still owes a rebind, even when this binding's own
        // flags are clear.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // No variables are declared, so every id is refused with false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; any other id is ignored and reports no
                // change.
                return onChangeContentView((LayoutGalleryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentView(LayoutGalleryBinding contentView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 marks the included binding as changed; returning true tells the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change reported concurrently either
            // lands in this pass or leaves a bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass consists of running the included
        // binding's pending work.
        contentView.executePendingBindings();
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the layout id, attaching the view to root when
        // asked.
        return DataBindingUtil.<FragmentGalleryBinding>inflate(inflater, R.layout.fragment_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_gallery, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view throws a RuntimeException
        // before a binding is built.
        if (!"layout/fragment_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGalleryBinding(bindingComponent, view);
    }
}
