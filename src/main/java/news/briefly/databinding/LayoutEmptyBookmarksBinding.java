/*
 * Binds layout_empty_bookmarks, a FrameLayout root around one TextView, and applies the
 * font_roboto_regular font string to that text through BaseFragment.setFont. All inflate and bind
 * overloads converge on the constructor. The constructor maps the views, clears their binding
 * tags, sets the root tag and calls invalidateAll. The dirty flag set by invalidateAll is consumed
 * by executeBindings, which runs the font step once per invalidation. With no variables and no
 * observed fields, nothing else marks the binding dirty.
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
import android.widget.TextView;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class LayoutEmptyBookmarksBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * All bits are set initially, so the binding reads as pending from construction until its
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyBookmarksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the views found by binding tag into two slots: the root FrameLayout at 0 and the
        // TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags served only to locate views during mapping, so they are reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag tested in executeBindings. Any call here leads to exactly one
            // more font pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever the flag word is non-zero, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // The layout declares no variables, so every id is rejected with false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared atomically under the lock. An invalidation racing
            // with this pass is then kept for the next pass rather than dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_roboto_regular));
        }
    }

    @NonNull
    public static LayoutEmptyBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutEmptyBookmarksBinding>inflate(inflater, R.layout.layout_empty_bookmarks, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEmptyBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_empty_bookmarks, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutEmptyBookmarksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyBookmarksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Verifies the root carries this layout's tag before mapping, so a view from another
        // layout fails here with its tag in the message.
        if (!"layout/layout_empty_bookmarks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyBookmarksBinding(bindingComponent, view);
    }
}
