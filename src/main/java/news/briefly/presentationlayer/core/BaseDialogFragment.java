/*
 * Base for dialog fragments that act as views: it injects dependencies from the host activity's
 * component during onCreate and shows messages as short toasts.
 */
package news.briefly.presentationlayer.core;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import news.briefly.presentationlayer.core.activity.BaseActivity;
import news.briefly.presentationlayer.core.activity.BaseActivityView;
import news.briefly.presentationlayer.core.fragment.BaseView;
import news.briefly.presentationlayer.di.component.AppComponent;

public abstract class BaseDialogFragment extends DialogFragment implements BaseView, BaseActivityView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclass fields are injected before onCreateView. The host
        // must be a BaseActivity, or appComponent throws ClassCastException.
        injectFragment(appComponent());
    }

    /**
     * Progress and keyboard hooks are no-ops in this base.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showMessage(final String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    protected AppComponent appComponent() {
        return ((BaseActivity) getActivity()).getAppComponent();
    }

    public abstract void injectFragment(AppComponent component);
}
