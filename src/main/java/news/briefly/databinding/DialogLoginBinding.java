/*
 * Binds the dialog_login layout: etName, btnLoginName, two further buttons, tvOr and a title, with
 * all but the root and title exposed as public fields. Inflating or binding the layout creates the
 * instance. Its constructor maps the seven tagged views, clears their tags, records itself on the
 * root and requests the first rebind. That rebind reads and resets mDirtyFlags under the lock,
 * then sets medium font strings on the three buttons and the title and regular ones on etName and
 * tvOr.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class DialogLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button btnFacebook;
    public final Button btnGoogle;
    public final Button btnLoginName;
    public final EditText etName;
    private final LinearLayout layoutRoot;
    private final TextView tvTitle;
    public final TextView tvOr;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x1. Any nonzero value counts
     * as pending.
     */
    private long mDirtyFlags = -1;

    public DialogLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 tvTitle, 2 etName, 3 btnLoginName and 4 tvOr; slots 5 and
        // 6 are the other two buttons.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnFacebook = (Button) bindings[5];
        this.btnFacebook.setTag(null);
        this.btnGoogle = (Button) bindings[6];
        this.btnGoogle.setTag(null);
        this.btnLoginName = (Button) bindings[3];
        this.btnLoginName.setTag(null);
        this.etName = (EditText) bindings[2];
        this.etName.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvOr = (TextView) bindings[4];
        this.tvOr.setTag(null);
        // Must run before invalidateAll so the root view already refers to this binding when a
        // rebind is requested.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings drains the flags, so callers can test whether
                // the first font pass has run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, any id gives false and the object is dropped without being stored.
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
            // Resetting to 0 inside the same lock as the read means two overlapping passes cannot
            // both see bit 0 and apply fonts twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so all six views receive fonts. If
        // invalidateAll is not called again, a later pass reads 0 and leaves the views untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.setFont(this.btnFacebook, this.btnFacebook.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.btnGoogle, this.btnGoogle.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.btnLoginName, this.btnLoginName.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.etName, this.etName.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.tvOr, this.tvOr.getResources().getString(R.string.font_roboto_regular));
        }
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates dialog_login with no parent and the default component, then goes through bind and
     * its tag check.
     */
    public static DialogLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_login, null, false), bindingComponent);
    }

    public static DialogLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking the "layout/dialog_login_0" tag throws RuntimeException, with the tag it
        // did have (possibly null) in the message.
        if (!"layout/dialog_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLoginBinding(bindingComponent, view);
    }
}
