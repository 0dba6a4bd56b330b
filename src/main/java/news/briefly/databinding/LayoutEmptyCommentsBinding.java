/*
 * Binds the empty-comments layout, a FrameLayout root holding one TextView, and its only binding
 * work is passing the font_roboto_regular string to BaseFragment.setFont for that text view. Every
 * static inflate and bind factory ends in the constructor, which maps the views, clears their tags
 * and calls invalidateAll so the font is applied on the first executeBindings pass. One dirty bit,
 * 0x1, is shared under the object's lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package news.briefly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class LayoutEmptyCommentsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;

    // Number of Views in the Layout that require binding
    private static final int VIEW_COUNT = 2;

    public LayoutEmptyCommentsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of VIEW_COUNT slots from the inflated tree; with no includes
        // and no id map, slot 0 is the root and slot 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, VIEW_COUNT, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags drops the layout markers the views carried; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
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
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            if ((dirtyFlags & 0x1L) != 0) {
                BaseFragment.setFont(this.mboundView1, mboundView1.getResources().getString(R.string.font_roboto_regular));
            }
    }
    public static LayoutEmptyCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutEmptyCommentsBinding>inflate(inflater, R.layout.layout_empty_comments, root, attachToRoot, bindingComponent);
    }
    public static LayoutEmptyCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyCommentsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.layout_empty_comments, null, false), bindingComponent);
    }
    public static LayoutEmptyCommentsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyCommentsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws, so only a view inflated from
        // layout_empty_comments can be bound.
        if (!"layout/layout_empty_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyCommentsBinding(bindingComponent, view);
    }
}
