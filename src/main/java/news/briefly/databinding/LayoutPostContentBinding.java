/*
 * Binds a post card layout to a PostEntity and a PostEventListener. It looks up eleven views once.
 * It fills the title, time, views count, comments count, trending label and bookmark icon from the
 * entity, and forwards clicks on four views to the listener. Setters and entity change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views those bits cover. The listener and entity are
 * read again at click time, so a click uses whatever was set last.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import news.briefly.R;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostEventListener;

public class LayoutPostContentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read only when a click is dispatched in _internalCallbackOnClick; executeBindings copies it
     * to a local but never uses it.
     */
    private PostEventListener mEventListener;
    private PostEntity mPostEntity;
    /**
     * Pending work bits: 0x1 means a new entity, 0x2 a new listener, 0x4 entity field 1 changed,
     * and 0x8 a full refresh. Bits 0x10 and above are only set on the local copy inside
     * executeBindings. The field starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    private final LinearLayout clickableLayout;
    private final TextView textTrending;
    private final LinearLayout commentsLayout;
    private final TextView textCommentsLabel;
    private final TextView textCommentsCount;
    private final ImageView imageShare;
    private final ImageView imageBookmark;
    public final TextView textTime;
    public final TextView textTitle;
    public final TextView textViews;
    /**
     * Each of these four listeners carries a source id (1 content, 2 comments, 3 share, 4
     * bookmark) that _internalCallbackOnClick switches on. They are attached to their views only
     * on a full refresh.
     */
    private final android.view.View.OnClickListener bookmarksClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener commentsClickListener;
    private final android.view.View.OnClickListener contentClickListener;

    public LayoutPostContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills an array of 11 views. Index 10 comes from the contentLayout id in
        // sViewsWithIds, and the rest come from binding tags in the layout, which is why those
        // views have their tag cleared below.
        final Object[] bindings = LayoutPostContentBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[10];
        this.clickableLayout = (LinearLayout) bindings[0];
        this.clickableLayout.setTag(null);
        this.textTrending = (TextView) bindings[2];
        this.textTrending.setTag(null);
        this.commentsLayout = (LinearLayout) bindings[5];
        this.commentsLayout.setTag(null);
        this.textCommentsLabel = (TextView) bindings[6];
        this.textCommentsLabel.setTag(null);
        this.textCommentsCount = (TextView) bindings[7];
        this.textCommentsCount.setTag(null);
        this.imageShare = (ImageView) bindings[8];
        this.imageShare.setTag(null);
        this.imageBookmark = (ImageView) bindings[9];
        this.imageBookmark.setTag(null);
        this.textTime = (TextView) bindings[3];
        this.textTime.setTag(null);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textViews = (TextView) bindings[4];
        this.textViews.setTag(null);
        setRootTag(root);
        // listeners
        this.bookmarksClickListener = new OnClickListener(this, 4);
        this.shareClickListener = new OnClickListener(this, 3);
        this.commentsClickListener = new OnClickListener(this, 2);
        this.contentClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, so fonts and click listeners are applied even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, since 0x8 alone makes executeBindings recompute
            // every view.
            mDirtyFlags = 0x8L;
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
        // Variable id 5 sets the entity and 3 sets the listener; any other id is reported as
        // unhandled by returning false.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setPostEntity((PostEntity) variable);
                break;
            case 3:
                setEventListener((PostEventListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPostEntity(PostEntity PostEntity) {
        // Registers the entity as observed slot 0, replacing any previous one, so that its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, PostEntity);
        this.mPostEntity = PostEntity;
        synchronized (this) {
            // Bit 0x1 makes executeBindings re-read every entity value: the texts, the trending
            // flag and the bookmark flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public PostEntity getPostEntity() {
        return mPostEntity;
    }

    public void setEventListener(PostEventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized (this) {
            // executeBindings has no branch for 0x2 alone; the new listener only matters when a
            // click is dispatched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public PostEventListener getEventListener() {
        return mEventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePostEntity((PostEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangePostEntity(PostEntity PostEntity, int fieldId) {
        // Field id 0 is treated like a new entity (0x1, all entity-driven views). Field id 1 sets
        // 0x4, which only recomputes the bookmark icon. Any other field id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the pending bits in one locked step, so changes that arrive during
            // the bind set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean postEntityBookmakred = null;
        java.lang.Boolean postEntityBookmakredNegated = null;
        java.lang.String postEntityCommentsCountGetIntegerValueof = null;
        java.lang.String postEntityPrettyString = null;
        boolean postEntityNotTrending = false;
        java.lang.Integer postEntityCommentsCount = null;
        java.lang.Boolean postEntityTrendingNegated = null;
        java.lang.String postEntityTitle = null;
        boolean postEntityTrendingNull = false;
        PostEventListener eventListener = mEventListener;
        int textTrendingVisibility = 0;
        boolean postEntityNotBookmakred = false;
        android.graphics.drawable.Drawable fromResourceImageBookmarkDrawableIcBookma = null;
        java.lang.Integer postEntityViewsCount = null;
        boolean postEntityBookmakredNull = false;
        PostEntity postEntity = mPostEntity;
        java.lang.String postEntityViewsCountValueof = null;
        java.lang.Boolean postEntityTrendingGetBoolean = null;

        // 0xd covers a new entity, an entity field 1 change and a full refresh. The texts and
        // trending values need 0x9, which excludes a field 1 change, while the bookmark is read
        // under any of the three.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (postEntity != null) {
                    postEntityPrettyString = postEntity.getPrettyString();
                    postEntityCommentsCount = postEntity.getCommentsCount();
                    postEntityTrendingGetBoolean = postEntity.getTrending();
                    postEntityTitle = postEntity.getTitle();
                    postEntityViewsCount = postEntity.getViewsCount();
                }
                // String.valueOf on a null Integer yields the text "null", so with no entity both
                // count texts show "null".
                postEntityCommentsCountGetIntegerValueof = String.valueOf(postEntityCommentsCount);
                postEntityTrendingNull = postEntityTrendingGetBoolean == null;
                postEntityViewsCountValueof = String.valueOf(postEntityViewsCount);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (postEntityTrendingNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }

            if (postEntity != null) {
                // read post.bookmakred
                postEntityBookmakred = postEntity.getBookmakred();
            }
            postEntityBookmakredNull = postEntityBookmakred == null;

            if ((dirtyFlags & 0xdL) != 0) {
                if (postEntityBookmakredNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // The unboxing here is reached only when bit 0x400 was set, meaning the trending value was
        // non-null; bit 0x100 guards the bookmark negation the same way.
        if ((dirtyFlags & 0x400L) != 0) {
            postEntityTrendingNegated = !postEntityTrendingGetBoolean;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read !post.bookmakred
            postEntityBookmakredNegated = !postEntityBookmakred;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // a missing bookmark flag counts as not bookmarked
            postEntityNotBookmakred = ((postEntityBookmakred == null)
                    ? true
                    : postEntityBookmakredNegated);
            // Example: getBookmakred() returning true sets 0x100, its negation is false, and the
            // selected icon is chosen. Returning null picks the normal icon.
            if ((dirtyFlags & 0xdL) != 0) {
                if (postEntityNotBookmakred) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // not bookmarked ? ic_bookmark_card_normal : ic_bookmark_selected
            fromResourceImageBookmarkDrawableIcBookma = DynamicUtil.getDrawableFromResource(this.imageBookmark, ((postEntityNotBookmakred) ? R.drawable.ic_bookmark_card_normal : R.drawable.ic_bookmark_selected));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // a missing trending flag counts as not trending
            postEntityNotTrending = ((postEntityTrendingGetBoolean == null) ? true : postEntityTrendingNegated);
            // Example: getTrending() returning TRUE gives postEntityNotTrending false and makes
            // the label VISIBLE. FALSE or null hides it with GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (postEntityNotTrending) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // not trending ? GONE : VISIBLE
            textTrendingVisibility = ((postEntityNotTrending) ? View.GONE : View.VISIBLE);
        }

        // Click listeners and fonts don't depend on either variable, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clickableLayout.setOnClickListener(this.contentClickListener);
            BaseFragment.setFont(this.textTrending, this.textTrending.getResources().getString(R.string.font_roboto_regular));
            this.commentsLayout.setOnClickListener(this.commentsClickListener);
            BaseFragment.setFont(this.textCommentsLabel, this.textCommentsLabel.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.textCommentsCount, this.textCommentsCount.getResources().getString(R.string.font_roboto_medium));
            this.imageShare.setOnClickListener(this.shareClickListener);
            this.imageBookmark.setOnClickListener(this.bookmarksClickListener);
            BaseFragment.setFont(this.textTime, this.textTime.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.textTitle, this.textTitle.getResources().getString(R.string.font_lora_bold));
            BaseFragment.setFont(this.textViews, this.textViews.getResources().getString(R.string.font_roboto_medium));
        }
        // With a null entity, the title and time receive null text and the trending label is
        // hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            this.textTrending.setVisibility(textTrendingVisibility);
            TextViewBindingAdapter.setText(this.textCommentsCount, postEntityCommentsCountGetIntegerValueof);
            TextViewBindingAdapter.setText(this.textTime, postEntityPrettyString);
            TextViewBindingAdapter.setText(this.textTitle, postEntityTitle);
            TextViewBindingAdapter.setText(this.textViews, postEntityViewsCountValueof);
        }
        // The bookmark icon also updates on an entity field 1 change, without touching the texts.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageBookmark, fromResourceImageBookmarkDrawableIcBookma);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the current listener and entity; a null listener makes every click do
        // nothing.
        switch (sourceId) {
            case 1: {
                PostEventListener eventListener = mEventListener;
                boolean eventListenerJavaLangObjectNull = false;
                PostEntity postEntity = mPostEntity;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    // Passes contentLayout rather than the clicked view, and passes the entity as
                    // is, possibly null.
                    eventListener.onContentClickEvent(contentLayout, postEntity);
                }
                break;
            }
            case 2: {
                PostEventListener eventListener = mEventListener;
                boolean eventListenerJavaLangObjectNull = false;
                PostEntity postEntity = mPostEntity;
                boolean postJavaLangObjectNull = false;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    // The comments click passes getId(), so it does nothing when no entity is set.
                    postJavaLangObjectNull = (postEntity) != (null);
                    if (postJavaLangObjectNull) {


                        eventListener.onCommentsClickEvent(postEntity.getId());
                    }
                }
                break;
            }
            case 3: {
                PostEventListener eventListener = mEventListener;
                boolean eventListenerJavaLangObjectNull = false;
                PostEntity postEntity = mPostEntity;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    // Share and bookmark clicks pass the current entity as is, which may be null.
                    eventListener.onShareClickEvent(postEntity);
                }
                break;
            }
            case 4: {
                PostEventListener eventListener = mEventListener;
                boolean eventListenerJavaLangObjectNull = false;
                PostEntity postEntity = mPostEntity;



                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    eventListener.onBookmarksClickEvent(postEntity);
                }
                break;
            }
        }
    }
    // Inflate
    public static LayoutPostContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one. The two-argument
        // inflate forms inflate without a parent and then go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPostContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutPostContentBinding>inflate(inflater, R.layout.layout_post_content, root, attachToRoot, bindingComponent);
    }
    public static LayoutPostContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPostContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // unattached.
        return bind(inflater.inflate(R.layout.layout_post_content, null, false), bindingComponent);
    }
    public static LayoutPostContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPostContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must mark it as the layout_post_content root. Any other view, or one with
        // no tag, throws RuntimeException before a binding is built.
        if (!"layout/layout_post_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPostContentBinding(bindingComponent, view);
    }
    static {
        // Filled in the static initializer, before any constructor reads it in mapBindings; only
        // contentLayout is located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 10);
    }

}
