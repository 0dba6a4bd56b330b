/*
 * Binds the dialog_feedback layout, exposing its three buttons as public fields while keeping the
 * root and title private, and sets fonts on the four text-bearing views. Creation goes through
 * inflate or bind, which reach the constructor. The constructor maps the views, removes their
 * lookup tags, registers itself on the root and marks everything dirty. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each touches it only inside a
 * synchronized block.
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

public class DialogFeedbackBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button btnAskLater;
    public final Button btnNo;
    public final Button btnYes;
    private final LinearLayout layoutRoot;
    private final TextView tvTitle;
    private long mDirtyFlags = -1;

    public DialogFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observed local fields; none are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 tvTitle, 2 btnYes, 3 btnNo and 4 btnAskLater. The
        // assignments below pick them out by slot number, not in slot order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAskLater = (Button) bindings[4];
        // Each tag is cleared once its view is mapped, so the markers used for the lookup don't
        // stay on the views.
        this.btnAskLater.setTag(null);
        this.btnNo = (Button) bindings[3];
        this.btnNo.setTag(null);
        this.btnYes = (Button) bindings[2];
        this.btnYes.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings run clears the flag, and
        // again after each invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables belong to this binding, so every id is refused and the passed object is
        // ignored.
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
        // Copying and clearing the flags in one locked step keeps an invalidateAll that arrives
        // while fonts are being applied. Its bit stays set for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All four views get the same medium font string, each read through its own view's
            // resources.
            BaseFragment.setFont(this.btnAskLater, this.btnAskLater.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.btnNo, this.btnNo.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.btnYes, this.btnYes.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_roboto_medium));
        }
    }

    public static DialogFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate builds the binding for this layout resource and attaches the view to
     * root only when attachToRoot is true.
     */
    public static DialogFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, root, attachToRoot, bindingComponent);
    }

    public static DialogFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_feedback, null, false), bindingComponent);
    }

    public static DialogFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackBinding(bindingComponent, view);
    }
}
