/*
 * Connects the dialog_about layout to typed view fields and applies font strings to its two text
 * views. A static bind or inflate call builds the instance. The constructor maps the tagged views,
 * clears their tags and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings later reads and clears that bit under a lock. When the bit was set, it
 * passes each text view with a string resource to BaseFragment.setFont.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import news.briefly.R;
import news.briefly.presentationlayer.core.fragment.BaseFragment;

public class DialogAboutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout layoutRoot;
    public final TextView tvAbout;
    public final TextView tvVersion;
    /**
     * Starts as -1, so every bit is set, but the constructor's invalidateAll replaces it with 0x1
     * before any rebind. It is read and written only while holding this.
     */
    private long mDirtyFlags = -1;

    public DialogAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 3 slots by walking the tagged views under root: slot 0 is the root
        // LinearLayout, 1 is tvAbout and 2 is tvVersion.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAbout = (TextView) bindings[1];
        this.tvAbout.setTag(null);
        this.tvVersion = (TextView) bindings[2];
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        // Bit 0 is the only flag used. Once it is cleared, later passes skip the font work until
        // invalidateAll sets it again.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.setFont(this.tvAbout, this.tvAbout.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.tvVersion, this.tvVersion.getResources().getString(R.string.font_roboto_medium));
        }
    }

    public static DialogAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_about, root, attachToRoot, bindingComponent);
    }

    public static DialogAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_about, null, false), bindingComponent);
    }

    public static DialogAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the expected layout tag fails here, including one whose tag is null,
        // since equals(null) is false. The message shows the tag that was found, so no binding is
        // built over the wrong hierarchy.
        if (!"layout/dialog_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAboutBinding(bindingComponent, view);
    }
}
