/*
 * Holds the views of the content fragment layout under a FrameLayout root: an AppBarLayout
 * containing an included item_toolbar binding, and a FixTouchViewPager found by id. invalidateAll
 * cascades into the included toolbar, and hasPendingBindings also asks the toolbar.
 * executeBindings clears the flags and runs the toolbar's pending bindings. A change notice on
 * local field 0 with field id 0 sets dirty bit 0x1, while a full invalidation uses 0x2.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import news.briefly.R;
import news.briefly.presentationlayer.custom.view.FixTouchViewPager;

public class FragmentContentBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the AppBarLayout in slot 1 holds the item_toolbar include, whose binding
        // goes to slot 2, and the view pager takes slot 3 by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_toolbar"}, new int[]{2}, new int[]{R.layout.item_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public final ItemToolbarBinding includedToolbar;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    public final FixTouchViewPager viewPager;
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The -1 start has every bit
     * set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, index 0, which onFieldChange dispatches to
        // onChangeIncludedTool.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includedToolbar = (ItemToolbarBinding) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root and the AppBarLayout have no id entry and are found by tag, so their tags are
        // cleared once captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPager = (FixTouchViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar binding before requestRebind keeps it dirty for the pass in
        // which executeBindings forwards to it.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding pending too, even when this binding's own flags are
        // zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // No variable id is accepted, so the result is false for every input.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false, meaning the notice is not handled here.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTool((ItemToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTool(ItemToolbarBinding includedToolbar, int fieldId) {
        // Example: with flags at 0, fieldId 0 ORs in 0x1, giving 0x1 and returning true. Any other
        // fieldId leaves the flags unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
            // Reading and zeroing under the lock means a toolbar notice that races this pass is
            // either cleared with it or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass, whichever dirty bit caused it.
        includedToolbar.executePendingBindings();
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentContentBinding>inflate(inflater, R.layout.fragment_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach. The result still passes through bind and its root tag check.
        return bind(inflater.inflate(R.layout.fragment_content, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless view carries the fragment_content root tag; a null tag fails as well, and
        // the message shows the tag actually found.
        if (!"layout/fragment_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContentBinding(bindingComponent, view);
    }
}
