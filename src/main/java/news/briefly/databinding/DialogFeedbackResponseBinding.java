/*
 * Connects the dialog_feedback_response layout to a public text input and a private title, and
 * sets the regular font string on both. Static inflate and bind methods lead to the constructor.
 * The constructor maps views by tag, clears the tags, attaches itself to the root view and marks
 * the binding dirty. A later executeBindings call takes and resets the dirty bits in one locked
 * step, then applies the fonts if bit 0 was set.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class DialogFeedbackResponseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText etResponse;
    private final LinearLayout layoutRoot;
    private final TextView tvTitle;
    /**
     * Guarded by this; any nonzero value means a pass is pending, which is exactly what
     * hasPendingBindings reports.
     */
    private long mDirtyFlags = -1;

    public DialogFeedbackResponseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 tvTitle and 2 etResponse.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etResponse = (EditText) bindings[2];
        this.etResponse.setTag(null);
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
        // Called after the lock is released, so scheduling the rebind never happens while holding
        // this.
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
        // No observed fields exist, since the constructor passed 0, so every change notice is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views get the same regular font resource, each string read from that view's own
            // resources.
            BaseFragment.setFont(this.etResponse, this.etResponse.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_roboto_regular));
        }
    }

    public static DialogFeedbackResponseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackResponseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_feedback_response, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent. Like the two-argument form, it inflates with a null
     * parent, so no parent-derived layout params are applied to the root view.
     */
    public static DialogFeedbackResponseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackResponseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_feedback_response, null, false), bindingComponent);
    }

    public static DialogFeedbackResponseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackResponseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, before a
        // binding is constructed over it.
        if (!"layout/dialog_feedback_response_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackResponseBinding(bindingComponent, view);
    }
}
