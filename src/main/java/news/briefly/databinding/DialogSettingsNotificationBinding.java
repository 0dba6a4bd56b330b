/*
 * Gives typed access to the ten id-bearing views of the notification settings dialog layout, plus
 * its root LinearLayout. Every static factory either inflates that layout or wraps a view that is
 * already inflated, and every one of them ends in the constructor. The constructor resolves the
 * views from the id table and then calls invalidateAll. The layout binds no variables, so the
 * dirty flag only records whether a binding pass is still pending. executeBindings clears that
 * flag and has no views to update.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import news.briefly.R;

public class DialogSettingsNotificationBinding
        extends ViewDataBinding {
    /**
     * No included layouts here, so mapBindings receives null and resolves only plain views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the constructor reads. Slot 0
        // belongs to the root, so ids start at 1. For example, R.id.all_notifications_switch maps
        // to 4, and the constructor casts bindings[4] to SwitchCompat for allNotificationsSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_notifications_layout, 1);
        sViewsWithIds.put(R.id.all_notifications_text, 2);
        sViewsWithIds.put(R.id.tvAvailableForSubscribers, 3);
        sViewsWithIds.put(R.id.all_notifications_switch, 4);
        sViewsWithIds.put(R.id.sound_notificiations_layout, 5);
        sViewsWithIds.put(R.id.sound_notificiations_text, 6);
        sViewsWithIds.put(R.id.sound_notificiations_switch, 7);
        sViewsWithIds.put(R.id.vibration_notificaitons_layout, 8);
        sViewsWithIds.put(R.id.vibration_notificaitons_text, 9);
        sViewsWithIds.put(R.id.vibration_notificaitons_switch, 10);
    }

    public final LinearLayout allNotificationsLayout;
    public final SwitchCompat allNotificationsSwitch;
    public final TextView allNotificationsText;
    public final LinearLayout soundNotificiationsLayout;
    public final SwitchCompat soundNotificiationsSwitch;
    public final TextView soundNotificiationsText;
    public final TextView tvAvailableForSubscribers;
    public final LinearLayout vibrationNotificaitonsLayout;
    public final SwitchCompat vibrationNotificaitonsSwitch;
    public final TextView vibrationNotificaitonsText;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, which is nonzero, so the binding reports pending work until executeBindings
     * first clears it. invalidateAll replaces this value with bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogSettingsNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class that this binding observes no local fields, so
        // onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills 11 slots: slot 0 holds the root and slots 1 to
        // 10 come from sViewsWithIds. Each cast below must match the view type declared in the
        // layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.allNotificationsLayout = (LinearLayout) bindings[1];
        this.allNotificationsSwitch = (SwitchCompat) bindings[4];
        this.allNotificationsText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root has no id entry and is located by its tag, so the tag is cleared once the view
        // is captured in slot 0.
        this.mboundView0.setTag(null);
        this.soundNotificiationsLayout = (LinearLayout) bindings[5];
        this.soundNotificiationsSwitch = (SwitchCompat) bindings[7];
        this.soundNotificiationsText = (TextView) bindings[6];
        this.tvAvailableForSubscribers = (TextView) bindings[3];
        this.vibrationNotificaitonsLayout = (LinearLayout) bindings[8];
        this.vibrationNotificaitonsSwitch = (SwitchCompat) bindings[10];
        this.vibrationNotificaitonsText = (TextView) bindings[9];
        // Associates this binding with root, then marks it dirty so that a first binding pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag this binding uses, under the instance lock that also guards the
            // reads in hasPendingBindings and executeBindings. requestRebind below schedules the
            // pass.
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
     * Accepts no variable ids: variableSet is never changed, so the result is false for any id and
     * the value is ignored.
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
            // Snapshots and clears the flags under the lock, so a request made during this pass
            // sets them again and stays pending. There are no bound expressions, so nothing else
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout id and the parent, which may be null. With
        // attachToRoot true, the inflated tree is added to root.
        return DataBindingUtil.<DialogSettingsNotificationBinding>inflate(inflater, R.layout.dialog_settings_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag check still applies.
        return bind(inflater.inflate(R.layout.dialog_settings_notification, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSettingsNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSettingsNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the dialog_settings_notification root tag, so
        // only that layout's root can be bound. A null tag also fails, and the exception message
        // includes the actual tag.
        if (!"layout/dialog_settings_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSettingsNotificationBinding(bindingComponent, view);
    }
}
