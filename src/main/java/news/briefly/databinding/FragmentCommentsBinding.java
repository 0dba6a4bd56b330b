/*
 * Holds the views of the comments fragment layout: a LinearLayout toolbar, a RelativeLayout
 * containing an included toolbar binding, a SunBabyLoadingView, a content frame with a
 * RecyclerView, the layoutEmpty frame with its own included binding, and an input row with an
 * EditText and an ImageView. The constructor resolves every view and binding from one mapBindings
 * call, then invalidateAll marks this binding and both included bindings dirty. Change notices
 * from the included toolbar arrive as local field 0 and set a separate dirty bit. executeBindings
 * clears the flags and runs both included bindings.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import news.briefly.R;
import news.briefly.presentationlayer.custom.view.SunBabyLoadingView;

public class FragmentCommentsBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots. Slot 1, the RelativeLayout, holds the item_comment_toolbar include,
        // which is bound into slot 4. Slot 2, layoutEmpty, holds layout_empty_comments, which is
        // bound into slot 5. The id-mapped views take slots 6 to 12.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"item_comment_toolbar"}, new int[]{4}, new int[]{R.layout.item_comment_toolbar});
        sIncludes.setIncludes(2, new String[]{"layout_empty_comments"}, new int[]{5}, new int[]{R.layout.layout_empty_comments});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progressSun, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ll_comments_et_container, 10);
        sViewsWithIds.put(R.id.inputComment, 11);
        sViewsWithIds.put(R.id.imageSend, 12);
    }

    public final FrameLayout content;
    public final ImageView imageSend;
    public final ItemCommentToolbarBinding includedToolbar;
    public final EditText inputComment;
    public final FrameLayout layoutEmpty;
    public final LinearLayout llCommentsEtContainer;
    public final SunBabyLoadingView progressSun;
    public final RecyclerView recyclerView;
    public final LinearLayout sendMessageContent;
    public final LinearLayout toolbar;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // bindings
    @SuppressWarnings("FieldCanBeLocal")
    private final LayoutEmptyCommentsBinding mboundView2;
    /**
     * Two bits are in use: 0x1, set by onChangeIncludedTool, and 0x2, set by invalidateAll. The -1
     * start has both bits set.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, index 0, which onFieldChange routes to
        // onChangeIncludedTool.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 have no id entry and are found by tag: the root, the RelativeLayout,
        // layoutEmpty and sendMessageContent. Their tags are cleared below after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (FrameLayout) bindings[8];
        this.imageSend = (ImageView) bindings[12];
        this.includedToolbar = (ItemCommentToolbarBinding) bindings[4];
        this.inputComment = (EditText) bindings[11];
        this.layoutEmpty = (FrameLayout) bindings[2];
        this.layoutEmpty.setTag(null);
        this.llCommentsEtContainer = (LinearLayout) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LayoutEmptyCommentsBinding) bindings[5];
        this.progressSun = (SunBabyLoadingView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[9];
        this.sendMessageContent = (LinearLayout) bindings[3];
        this.sendMessageContent.setTag(null);
        this.toolbar = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit with 0x2. Either bit on its own makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // Both included bindings are invalidated before requestRebind, so executeBindings finds
        // them dirty too.
        includedToolbar.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order: this binding's own flags, then the toolbar binding, then the
        // empty-comments binding. The first one found pending answers true.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // No variable id is accepted, so the result is false for any input.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Any other id is reported as unhandled by
        // returning false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTool((ItemCommentToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTool(ItemCommentToolbarBinding includedToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty. Example: with flags at 0, a
        // notice with fieldId 0 makes them 0x1 and returns true, so hasPendingBindings reports
        // true until executeBindings runs. A notice with fieldId 5 leaves the flags at 0 and
        // returns false.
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
            // The snapshot and reset happen under the lock. A 0x1 set by a concurrent notice
            // therefore lands either before this point and is cleared, or after it and stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs before the empty-comments binding, and both run on every pass
        // regardless of which bit was set.
        includedToolbar.executePendingBindings();
        mboundView2.executePendingBindings();
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCommentsBinding>inflate(inflater, R.layout.fragment_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.fragment_comments, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless view carries the fragment_comments root tag; a null tag
        // fails as well.
        if (!"layout/fragment_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommentsBinding(bindingComponent, view);
    }
}
