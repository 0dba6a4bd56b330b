/*
 * Holds the views of the bookmarks fragment layout: a RecyclerView found by id, the LinearLayout
 * layoutEmpty, and the binding of the layout_empty_bookmarks layout included inside it, all under
 * a FrameLayout root. Invalidation, the pending check and the binding pass each run on this
 * binding first and then forward to the included binding, so the nested layout is refreshed
 * whenever the outer one is. The layout binds no variables and the binding observes no fields.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import news.briefly.R;

public class FragmentBookmaksBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // Declares that the view in slot 1 contains one include whose binding goes to slot 2. The
        // constructor therefore reads slot 1 as the LinearLayout, and slot 2 as a
        // LayoutEmptyBookmarksBinding rather than a View.
        sIncludes.setIncludes(1, new String[]{"layout_empty_bookmarks"}, new int[]{2}, new int[]{R.layout.layout_empty_bookmarks});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerView;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // bindings
    @SuppressWarnings("FieldCanBeLocal")
    private final LayoutEmptyBookmarksBinding mboundView1;
    /**
     * The nonzero -1 start keeps hasPendingBindings true until the first pass. invalidateAll
     * narrows the value to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookmaksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the included
        // binding, and 3 is the RecyclerView found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutEmpty = (LinearLayout) bindings[1];
        // layoutEmpty and the root have no id entry, so they are located by tag, and their tags
        // are cleared once captured.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutEmptyBookmarksBinding) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Cascades the invalidation before scheduling, so the included binding is also dirty when
        // executeBindings forwards to it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView1.hasPendingBindings()) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings inside this pass, so one
        // executePendingBindings call on the outer binding refreshes both.
        mboundView1.executePendingBindings();
    }

    @NonNull
    public static FragmentBookmaksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookmaksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBookmaksBinding>inflate(inflater, R.layout.fragment_bookmaks, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBookmaksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookmaksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the result is checked by bind like any
        // other root.
        return bind(inflater.inflate(R.layout.fragment_bookmaks, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBookmaksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookmaksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying the fragment_bookmaks root tag. Any other view, including
        // one with a null tag, throws.
        if (!"layout/fragment_bookmaks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookmaksBinding(bindingComponent, view);
    }
}
