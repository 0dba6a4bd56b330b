/*
 * Binds a feed row for video posts: a linear root with an included post-content layout and a video
 * player view. Two values, a post entity and an event listener, are passed down to the included
 * binding. Each setter records its value, sets one dirty bit, notifies its property id and
 * requests a rebind. executeBindings swaps the bits out under a lock, forwards only what changed,
 * then runs the include's bindings immediately. Only the entity is observed, at local slot 1, so
 * field changes inside it mark it dirty again through onFieldChange.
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
import android.widget.LinearLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import news.briefly.R;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostEventListener;

public class HolderFeedYoutubeBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // The include sits under the root (slot 0) and lands in bindings slot 1 as a
        // LayoutPostContentBinding; the video player takes slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_post_content"}, new int[]{1}, new int[]{R.layout.layout_post_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 2);
    }

    public final LayoutPostContentBinding postContent;
    public final JCVideoPlayerStandard videoPlayer;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private PostEventListener mEventListener;
    @Nullable
    private PostEntity mPostEntity;
    /**
     * The initial all-ones value is replaced by 0x8 in the constructor, so the first
     * executeBindings passes both the 0xa and 0xc tests and forwards both values, null or not.
     */
    private long mDirtyFlags = -1L;

    public HolderFeedYoutubeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observable slots: 0 for the include and 1 for the entity, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postContent = (LayoutPostContentBinding) bindings[1];
        this.videoPlayer = (JCVideoPlayerStandard) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too; otherwise a full invalidation here would not
        // refresh its own views.
        postContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this row as well.
        if (postContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setEventListener((PostEventListener) variable);
                break;
            case 5:
                setPostEntity((PostEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEventListener(@Nullable PostEventListener EventListener) {
        // The listener is stored without any observable registration, so only calling this setter
        // again marks it dirty.
        this.mEventListener = EventListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public PostEventListener getEventListener() {
        return mEventListener;
    }

    public void setPostEntity(@Nullable PostEntity PostEntity) {
        // Moves observation to the new entity at local slot 1 before storing it, so its later
        // field changes arrive at onChangePostEntity.
        updateRegistration(1, PostEntity);
        this.mPostEntity = PostEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public PostEntity getPostEntity() {
        return mPostEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered observable fired: 0 is the include and 1 the entity;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangePostContent((LayoutPostContentBinding) object, fieldId);
            case 1:
                return onChangePostEntity((PostEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangePostContent(LayoutPostContentBinding postContent, int fieldId) {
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

    private boolean onChangePostEntity(PostEntity postEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 re-marks the entity as dirty (0x2), so the next pass resends it to
            // postContent even though the reference is unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostEventListener eventListener = mEventListener;
        PostEntity postEntity = mPostEntity;
        // Worked case: a change event from the entity sets 0x2. 0x2 & 0xa is 2, so the entity is
        // resent, while 0x2 & 0xc is 0, so the listener is not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.postContent.setPostEntity(postEntity);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.postContent.setEventListener(eventListener);
        }
        // Called unconditionally, so the include's pending work is flushed in this pass even when
        // no bit matched.
        postContent.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): postContent
        flag 1 (0x2L): postEntity
        flag 2 (0x4L): eventListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @NonNull
    public static HolderFeedYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFeedYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderFeedYoutubeBinding>inflate(inflater, R.layout.holder_feed_youtube, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderFeedYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFeedYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.holder_feed_youtube, null, false), bindingComponent);
    }

    @NonNull
    public static HolderFeedYoutubeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFeedYoutubeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects null tags and tags of other layouts; the constructor also clears the tag, so a
        // view can be bound this way only once.
        if (!"layout/holder_feed_youtube_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderFeedYoutubeBinding(bindingComponent, view);
    }
}
