/*
 * Binds one comment to a row of views (author name, content, a formatted string and a reply
 * button) and sends reply taps to a listener. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only the views whose bits were set. The full-refresh bit 0x4 set by
 * invalidateAll is the only path that applies fonts and attaches the reply click callback. A tap
 * reads the comment and listener current at tap time, so values set after binding still reach the
 * listener.
 */
package news.briefly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import news.briefly.R;

public class HolderCommentItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar's view id to binding slot 5 so mapBindings can locate it. The root and the
     * four text views fill slots 0 to 4 without an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new
            android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.userAvatar, 5);
    }

    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView reply;
    public final com.facebook.drawee.view.SimpleDraweeView userAvatar;
    private final android.widget.TextView authorName;
    private final android.widget.TextView content;
    private final android.widget.TextView prettyString;
    private news.briefly.datalayer.entity.CommentEntity mCommentEntity;
    private news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener mEventListener;
    private final android.view.View.OnClickListener mReplyClickCallback;
    /**
     * Bits: 0x1 listener changed, 0x2 comment changed, 0x4 full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings is true even before the constructor's invalidateAll narrows the
     * value to 0x4.
     */
    private long mDirtyFlags = -1;

    public HolderCommentItemBinding(android.databinding.DataBindingComponent bindingComponent,
                                    View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count; the indices 0 to 5 read below must stay inside it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.authorName = ((android.widget.TextView) bindings[1]);
        this.authorName.setTag(null);
        this.content = ((android.widget.TextView) bindings[2]);
        this.content.setTag(null);
        this.prettyString = ((android.widget.TextView) bindings[3]);
        this.prettyString.setTag(null);
        this.reply = ((android.widget.TextView) bindings[4]);
        this.reply.setTag(null);
        this.userAvatar = ((com.facebook.drawee.view.SimpleDraweeView) bindings[5]);
        setRootTag(root);
        // listeners
        mReplyClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits. The text branch in
            // executeBindings also tests 0x4, so a full refresh rewrites text too.
            mDirtyFlags = 0x4L;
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
        // Variable ids 2 (comment) and 3 (listener) are accepted; any other id returns false so
        // callers know this layout has no such variable. A value of the wrong type for 2 or 3
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setCommentEntity((news.briefly.datalayer.entity.CommentEntity) variable);
                break;
            case 3:
                setEventListener((news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, which no mask in executeBindings tests, so no view is rewritten; the
     * listener is read only when reply is tapped.
     */
    public void setEventListener(news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener getEventListener() {
        return mEventListener;
    }

    /**
     * Bit 0x2 makes the next pass reread author, content and the formatted string from this
     * entity.
     */
    public void setCommentEntity(news.briefly.datalayer.entity.CommentEntity CommentEntity) {
        this.mCommentEntity = CommentEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public news.briefly.datalayer.entity.CommentEntity getCommentEntity() {
        return mCommentEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener eventListener = mEventListener;
        java.lang.String stringCommentEntityAuthorName = null;
        news.briefly.datalayer.entity.CommentEntity commentEntity = mCommentEntity;
        java.lang.String stringCommentEntityPrettyString = null;
        java.lang.String stringCommentEntityContent = null;
        news.briefly.datalayer.entity.CommentAuthor commentEntityAuthor = null;

        // Mask 0x6 is comment changed (0x2) or full refresh (0x4). Example: setCommentEntity after
        // a completed pass leaves flags 0x2; 0x2 & 0x6 = 2 rewrites the text, while 0x2 & 0x4 = 0
        // skips fonts.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null comment all three strings stay null and the text views are set to null.
            if (commentEntity != null) {
                // read commentEntity.author
                commentEntityAuthor = commentEntity.getAuthor();
                // read commentEntity.prettyString
                stringCommentEntityPrettyString = commentEntity.getPrettyString();
                // read commentEntity.content
                stringCommentEntityContent = commentEntity.getContent();
            }


            // A comment without an author leaves the name null while content and the formatted
            // string are still shown.
            if (commentEntityAuthor != null) {
                // read commentEntity.author.name
                stringCommentEntityAuthorName = commentEntityAuthor.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, stringCommentEntityAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, stringCommentEntityContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prettyString, stringCommentEntityPrettyString);
        }
        // Fonts come from string resources and are applied only on a full refresh, not when only
        // the comment changes.
        if ((dirtyFlags & 0x4L) != 0) {

            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.authorName, ((authorName.getResources()).getString(R.string.font_roboto_medium)));
            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.content, ((content.getResources()).getString(R.string.font_roboto_regular)));
            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.prettyString, ((prettyString.getResources()).getString(R.string.font_roboto_medium)));
            // The click listener is attached even when no event listener is set; the tap then does
            // nothing.
            this.reply.setOnClickListener(mReplyClickCallback);
            news.briefly.presentationlayer.core.fragment.BaseFragment.setFont(this.reply, ((reply.getResources()).getString(R.string.font_roboto_regular)));
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId
            , android.view.View callbackArg_0) {
        // commentEntity
        news.briefly.datalayer.entity.CommentEntity commentEntity = mCommentEntity;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;
        // eventListener
        news.briefly.presentationlayer.view.adapter.comments.event.CommentEventListener eventListener = mEventListener;


        // A null listener makes the tap a no-op. The comment is passed as is and may be null.
        eventListenerJavaLangObjectNull = (eventListener) != (null);
        if (eventListenerJavaLangObjectNull) {


            eventListener.onReplyClick(commentEntity);
        }
    }

    /**
     * Uses the default binding component; every inflate and bind overload funnels into the
     * four-argument inflate or the two-argument bind.
     */
    public static HolderCommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HolderCommentItemBinding>inflate(inflater, R.layout.holder_comment_item, root, attachToRoot, bindingComponent);
    }

    public static HolderCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderCommentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.holder_comment_item, null, false), bindingComponent);
    }

    public static HolderCommentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderCommentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, or none, throws
        // RuntimeException naming the tag found.
        if (!"layout/holder_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderCommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): commentEntity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
