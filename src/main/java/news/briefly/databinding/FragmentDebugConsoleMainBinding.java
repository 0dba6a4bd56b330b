/*
 * Binds the debug console layout: a ScrollView root holding four buttons and eight text views. The
 * constructor lets mapBindings fill a 13-slot array and casts each public field from the slot that
 * sViewsWithIds gave its id. No variables or expressions are declared. setVariable refuses every
 * id, onFieldChange never reports a change, and executeBindings only clears the dirty flags. The
 * inflate overloads lead either through DataBindingUtil or through bind, which checks the root's
 * layout tag before building the binding.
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
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import news.briefly.R;

public class FragmentDebugConsoleMainBinding
        extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, since this layout pulls in no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow this order of puts, and each field below must be read from the same
        // slot number its id gets here.
        sViewsWithIds.put(R.id.btPushReceivedLog, 1);
        sViewsWithIds.put(R.id.btAdErrorsLog, 2);
        sViewsWithIds.put(R.id.btDefferedLinkLog, 3);
        sViewsWithIds.put(R.id.btAdvertIds, 4);
        sViewsWithIds.put(R.id.tvRegId, 5);
        sViewsWithIds.put(R.id.tvIsRegistered, 6);
        sViewsWithIds.put(R.id.tvRegisteredDate, 7);
        sViewsWithIds.put(R.id.tvAccessToken, 8);
        sViewsWithIds.put(R.id.tvGooglePlusToken, 9);
        sViewsWithIds.put(R.id.tvTimezone, 10);
        sViewsWithIds.put(R.id.tvPortalId, 11);
        sViewsWithIds.put(R.id.tvLaunchCount, 12);
    }

    public final Button btAdErrorsLog;
    public final Button btAdvertIds;
    public final Button btDefferedLinkLog;
    public final Button btPushReceivedLog;
    public final TextView tvAccessToken;
    public final TextView tvGooglePlusToken;
    public final TextView tvIsRegistered;
    public final TextView tvLaunchCount;
    public final TextView tvPortalId;
    public final TextView tvRegId;
    public final TextView tvRegisteredDate;
    public final TextView tvTimezone;
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Begins with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDebugConsoleMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots, which is the root plus the twelve views with ids; a view added to the map
        // needs a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btAdErrorsLog = (Button) bindings[2];
        this.btAdvertIds = (Button) bindings[4];
        this.btDefferedLinkLog = (Button) bindings[3];
        this.btPushReceivedLog = (Button) bindings[1];
        // The root ScrollView has no id, so the mapping finds it by its layout tag and puts it in
        // slot 0.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout marker tag once the root has been found.
        this.mboundView0.setTag(null);
        this.tvAccessToken = (TextView) bindings[8];
        this.tvGooglePlusToken = (TextView) bindings[9];
        this.tvIsRegistered = (TextView) bindings[6];
        this.tvLaunchCount = (TextView) bindings[12];
        this.tvPortalId = (TextView) bindings[11];
        this.tvRegId = (TextView) bindings[5];
        this.tvRegisteredDate = (TextView) bindings[7];
        this.tvTimezone = (TextView) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which runs executeBindings on a later
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit this binding uses; any nonzero value means work is pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false because no variable exists here, so a caller setting one learns it was not
        // accepted.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means an invalidate on another
            // thread is not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDebugConsoleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDebugConsoleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the layout id, attaching the view to root when
        // asked.
        return DataBindingUtil.<FragmentDebugConsoleMainBinding>inflate(inflater, R.layout.fragment_debug_console_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDebugConsoleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDebugConsoleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.fragment_debug_console_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDebugConsoleMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDebugConsoleMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout fails here with a RuntimeException naming its
        // tag.
        if (!"layout/fragment_debug_console_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDebugConsoleMainBinding(bindingComponent, view);
    }
}
