/*
 * Binds the settings screen: a scroll view root holding eleven views with ids, exposed as final
 * fields for the screen's code to wire up. These are seven row layouts, a switch, two login texts
 * and a button. The constructor walks the tree once into a twelve-slot array, casts each slot to
 * its field, links the root to this binding and requests a rebind. No variables or observables
 * exist, so apart from locating views the class only tracks whether a rebind is pending.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import news.briefly.R;

public class FragmentSettingsBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // eleven ids need the size 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTextSize, 1);
        sViewsWithIds.put(R.id.llNotifications, 2);
        sViewsWithIds.put(R.id.llQuickread, 3);
        sViewsWithIds.put(R.id.switchQuickRead, 4);
        sViewsWithIds.put(R.id.llLogin, 5);
        sViewsWithIds.put(R.id.tvLogin, 6);
        sViewsWithIds.put(R.id.tvLoginVia, 7);
        sViewsWithIds.put(R.id.llFeedback, 8);
        sViewsWithIds.put(R.id.llInvite, 9);
        sViewsWithIds.put(R.id.llAbout, 10);
        sViewsWithIds.put(R.id.buttonDisableAds, 11);
    }

    public final Button buttonDisableAds;
    public final LinearLayout llAbout;
    public final LinearLayout llFeedback;
    public final LinearLayout llInvite;
    public final LinearLayout llLogin;
    public final LinearLayout llNotifications;
    public final LinearLayout llQuickread;
    public final LinearLayout llTextSize;
    public final SwitchCompat switchQuickRead;
    public final TextView tvLogin;
    public final TextView tvLoginVia;
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the slot given in the static map. Swapping two indices here would
        // throw ClassCastException or hand out the wrong row; for example, slot 4 must stay the
        // switch.
        this.buttonDisableAds = (Button) bindings[11];
        this.llAbout = (LinearLayout) bindings[10];
        this.llFeedback = (LinearLayout) bindings[8];
        this.llInvite = (LinearLayout) bindings[9];
        this.llLogin = (LinearLayout) bindings[5];
        this.llNotifications = (LinearLayout) bindings[2];
        this.llQuickread = (LinearLayout) bindings[3];
        this.llTextSize = (LinearLayout) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the root's plain tag after bind has checked it means bind cannot succeed twice
        // on the same view.
        this.mboundView0.setTag(null);
        this.switchQuickRead = (SwitchCompat) bindings[4];
        this.tvLogin = (TextView) bindings[6];
        this.tvLoginVia = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since this class has only one flag to mark.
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

    /**
     * Accepts no variable ids and always returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // The snapshot is taken and cleared under the lock, so a request that arrives
            // afterwards sets the flag again rather than being lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_settings, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or the tag of a different layout throws here, before any child lookup.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
}
