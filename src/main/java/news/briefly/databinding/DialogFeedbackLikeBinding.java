/*
 * Links the dialog_feedback_like layout to two public buttons and a private title, then applies
 * font strings on the first binding pass: medium for both buttons, regular for the title. The
 * constructor maps and untags the views, records itself on the root and calls invalidateAll, so a
 * rebind is requested as soon as the object exists. executeBindings drains mDirtyFlags under the
 * object's lock and does font work only when bit 0 was set. With no variables or observed fields,
 * invalidateAll is the only way to make the fonts apply again.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class DialogFeedbackLikeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button btnAskLater;
    public final Button btnYes;
    private final LinearLayout layoutRoot;
    private final TextView tvTitle;
    private long mDirtyFlags = -1;

    public DialogFeedbackLikeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 tvTitle, 2 btnYes and 3 btnAskLater. A null slot would fail
        // at its setTag call below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnAskLater = (Button) bindings[3];
        this.btnAskLater.setTag(null);
        this.btnYes = (Button) bindings[2];
        this.btnYes.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Registers this binding on the root view before invalidateAll runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them, which is enough because 0x1 is
            // the only bit in use.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = false;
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
        // For example, after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and all three
        // fonts are set. A second pass without invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.setFont(this.btnAskLater, this.btnAskLater.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.btnYes, this.btnYes.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_roboto_regular));
        }
    }

    public static DialogFeedbackLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_feedback_like, root, attachToRoot, bindingComponent);
    }

    public static DialogFeedbackLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and routes through bind, so the tag check below also applies to this
     * path.
     */
    public static DialogFeedbackLikeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_feedback_like, null, false), bindingComponent);
    }

    public static DialogFeedbackLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackLikeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag, null included, throws RuntimeException instead of mapping
        // views from another layout.
        if (!"layout/dialog_feedback_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackLikeBinding(bindingComponent, view);
    }
}
