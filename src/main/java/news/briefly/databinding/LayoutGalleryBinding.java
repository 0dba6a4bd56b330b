/*
 * Binds the gallery layout: a RelativeLayout root with a top bar, a title area, like and comment
 * text views, action icons and two included layouts, the image-description buttons and the
 * next-gallery panel, each owned as a child binding. Construction maps 14 view slots, wires in the
 * children and invalidates everything. invalidateAll, hasPendingBindings and executeBindings each
 * forward to both children, so the parent's state covers the whole tree. Bit 0x4 drives font setup
 * for the title, like and comment texts, while bits 0x1 and 0x2 are set when a child reports a
 * change through onFieldChange.
 */
package news.briefly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class LayoutGalleryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 under the root, index 0, are filled by child bindings built from the two
        // included layouts rather than by plain views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_image_description", "layout_next_gallery"},
            new int[] {4, 5},
            new int[] {news.briefly.R.layout.layout_image_description,
                news.briefly.R.layout.layout_next_gallery});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in slots 6 to 13; slots 1 to 3 are the tagged text views that
        // receive fonts.
        sViewsWithIds.put(news.briefly.R.id.topbar, 6);
        sViewsWithIds.put(news.briefly.R.id.btnBack, 7);
        sViewsWithIds.put(news.briefly.R.id.tvCounter, 8);
        sViewsWithIds.put(news.briefly.R.id.btnBookmark, 9);
        sViewsWithIds.put(news.briefly.R.id.titleContainer, 10);
        sViewsWithIds.put(news.briefly.R.id.actionsView, 11);
        sViewsWithIds.put(news.briefly.R.id.ivInfo, 12);
        sViewsWithIds.put(news.briefly.R.id.ivShare, 13);
    }
    // 0x1L: viewNavigationBtns changed, 0x2L: viewNextGallery changed, 0x4L: fonts need binding
    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout actionsView;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnBookmark;
    public final android.widget.ImageView ivInfo;
    public final android.widget.ImageView ivShare;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout titleContainer;
    public final android.widget.RelativeLayout topbar;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvCounter;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvTitle;
    /**
     * The child bindings are kept so that parent calls can be forwarded to them; their views live
     * inside the included layouts.
     */
    public final LayoutImageDescriptionBinding viewNavigationBtns;
    public final LayoutNextGalleryBinding viewNextGallery;

    // Number of Views in the Layout that require binding
    private static final int VIEW_COUNT = 14;

    public LayoutGalleryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots; onFieldChange treats localFieldId 0 as
        // viewNavigationBtns and 1 as viewNextGallery.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, VIEW_COUNT, sIncludes, sViewsWithIds);
        this.actionsView = (android.widget.LinearLayout) bindings[11];
        this.btnBack = (android.widget.ImageView) bindings[7];
        this.btnBookmark = (android.widget.ImageView) bindings[9];
        this.ivInfo = (android.widget.ImageView) bindings[12];
        this.ivShare = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views bound by tag (the root, title, like and comment texts) have their marker tags
        // cleared; the views found by id are not touched here.
        this.mboundView0.setTag(null);
        this.titleContainer = (android.widget.RelativeLayout) bindings[10];
        this.topbar = (android.widget.RelativeLayout) bindings[6];
        this.tvComment = (android.widget.TextView) bindings[3];
        this.tvComment.setTag(null);
        this.tvCounter = (android.widget.TextView) bindings[8];
        this.tvLike = (android.widget.TextView) bindings[2];
        this.tvLike.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.viewNavigationBtns = (LayoutImageDescriptionBinding) bindings[4];
        this.viewNextGallery = (LayoutNextGalleryBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the font bit and drops any pending 0x1 or 0x2, then invalidates both
                // children so the next rebind refreshes the whole tree.
                mDirtyFlags = 0x4L;
        }
        viewNavigationBtns.invalidateAll();
        viewNextGallery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when either child still has work, even if its own flags are
        // clear.
        if (viewNavigationBtns.hasPendingBindings()) {
            return true;
        }
        if (viewNextGallery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed child changed; any other id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNavigati((LayoutImageDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeViewNextGall((LayoutNextGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNavigati(LayoutImageDescriptionBinding ViewNavigationBtns, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and reports a change; any other field id of this child
            // is ignored.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewNextGall(LayoutNextGalleryBinding ViewNextGallery, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive while
            // binding runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            // Example: right after construction the flags are 0x4, so all three fonts are set
            // once; a later pass caused only by a child change (0x1 or 0x2) skips them.
            if ((dirtyFlags & 0x4L) != 0) {
                BaseFragment.setFont(this.tvComment, tvComment.getResources().getString(R.string.font_roboto_medium));
                BaseFragment.setFont(this.tvLike, tvLike.getResources().getString(R.string.font_roboto_medium));
                BaseFragment.setFont(this.tvTitle, tvTitle.getResources().getString(R.string.font_lora_bold));
            }
        // The children run after the parent's own work on every pass, whatever flags were set, so
        // their pending changes are applied even when the parent had nothing to do.
        viewNavigationBtns.executePendingBindings();
        viewNextGallery.executePendingBindings();
    }
    public static LayoutGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding from the layout id and, when attachToRoot is true,
        // adds the inflated view to root.
        return android.databinding.DataBindingUtil.<LayoutGalleryBinding>inflate(inflater, news.briefly.R.layout.layout_gallery, root, attachToRoot, bindingComponent);
    }
    public static LayoutGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGalleryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(news.briefly.R.layout.layout_gallery, null, false), bindingComponent);
    }
    public static LayoutGalleryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGalleryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not "layout/layout_gallery_0", null included, is rejected with a
        // RuntimeException before construction.
        if (!"layout/layout_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGalleryBinding(bindingComponent, view);
    }
}
