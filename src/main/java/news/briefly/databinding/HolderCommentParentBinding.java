/*
 * Wraps an included comment row in a frame and forwards its own comment and listener to the nested
 * HolderCommentItemBinding. Setters mark bits and request a rebind; executeBindings pushes only
 * the changed values into the child and then runs the child's pending bindings in the same pass.
 * invalidateAll and hasPendingBindings also reach the child, so a full refresh or a pending check
 * covers both levels. The child is observed as local field 0, and its changes set bit 0x1.
 */
package news.briefly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import news.briefly.R;

public class HolderCommentParentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root (index 0) includes holder_comment_item, whose binding lands in slot
        // 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"holder_comment_item"},
                new int[]{1},
                new int[]{R.layout.holder_comment_item});
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout rootLayout;
    public final news.briefly.databinding.HolderCommentItemBinding commentLayout;
    private news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener mEventListener;
    private news.briefly.datalayer.entity.CommentEntity mCommentEntity;
    /**
     * Bits: 0x1 child changed, 0x2 listener, 0x4 comment, 0x8 full refresh. Starting at -1 means
     * all bits are pending until invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1;

    public HolderCommentParentBinding(android.databinding.DataBindingComponent bindingComponent,
                                      View root) {
        // The final 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // child binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds);
        this.commentLayout = ((news.briefly.databinding.HolderCommentItemBinding) bindings[1]);
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is refreshed too, so its fonts and reply callback are reapplied along with
        // this binding.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers checking only the parent still see
        // work in the row.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setEventListener((news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener) variable);
                break;
            case 2:
                setCommentEntity((news.briefly.datalayer.entity.CommentEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEventListener(news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener getEventListener() {
        return mEventListener;
    }

    public void setCommentEntity(news.briefly.datalayer.entity.CommentEntity CommentEntity) {
        this.mCommentEntity = CommentEntity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public news.briefly.datalayer.entity.CommentEntity getCommentEntity() {
        return mCommentEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentLayout((news.briefly.databinding.HolderCommentItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids are reported as not handled. No mask
     * in executeBindings tests 0x1, but the child's pending bindings run at the end of every pass
     * anyway.
     */
    private boolean onChangeCommentLayout(news.briefly.databinding.HolderCommentItemBinding CommentLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener eventListener = mEventListener;
        news.briefly.datalayer.entity.CommentEntity commentEntity = mCommentEntity;
        // Mask 0xc is comment (0x4) or full refresh (0x8). Example: only setEventListener leaves
        // 0x2; 0x2 & 0xc = 0 keeps the comment, 0x2 & 0xa = 2 forwards the listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.commentLayout.setCommentEntity(commentEntity);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.commentLayout.setEventListener(eventListener);
        }
        // Runs the child's own pass synchronously so its text and listener are current when this
        // pass returns, rather than on a later frame.
        commentLayout.executePendingBindings();
    }

    public static HolderCommentParentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderCommentParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HolderCommentParentBinding>inflate(inflater, R.layout.holder_comment_parent, root, attachToRoot, bindingComponent);
    }

    public static HolderCommentParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderCommentParentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.holder_comment_parent, null, false), bindingComponent);
    }

    public static HolderCommentParentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderCommentParentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the parent layout's tag; any other tag throws RuntimeException.
        if (!"layout/holder_comment_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderCommentParentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): eventListener
        flag 2 (0x4L): commentEntity
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
