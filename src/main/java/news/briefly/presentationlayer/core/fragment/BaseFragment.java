/*
 * Base fragment that inflates a data-binding layout from the subclass's layout id and injects
 * dependencies from the hosting activity's app component. It forwards progress, keyboard and
 * message calls to the hosting activity. The host must be a BaseActivity that also implements
 * BaseActivityView, because the casts below fail otherwise. It also declares a binding adapter
 * that loads typefaces from the assets font folder.
 */
package news.briefly.presentationlayer.core.fragment;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import news.briefly.presentationlayer.core.activity.BaseActivity;
import news.briefly.presentationlayer.core.activity.BaseActivityView;
import news.briefly.presentationlayer.di.component.AppComponent;

public abstract class BaseFragment extends Fragment implements BaseView, BaseActivityView {
    protected ViewDataBinding viewDataBinding;

    public abstract void injectFragment(AppComponent applicationInjector);

    protected abstract int getLayoutId();

    /**
     * Lets layouts set bind:font, where the value is a file name under assets/font. A new Typeface
     * is created from the asset on every binding.
     */
    @BindingAdapter({"bind:font"})
    public static void setFont(TextView textView, String fontName) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "font/" + fontName));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Injection runs after the binding exists and before the root is returned, so injected
        // fields are not yet set in onCreate.
        injectFragment(appComponent());
        return viewDataBinding.getRoot();
    }


    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected BaseActivityView getActivityView() {
        // Throws ClassCastException if the host does not implement BaseActivityView. getActivity
        // is null once the fragment is detached.
        return (BaseActivityView) getActivity();
    }

    protected void onBackPressed() {
        getActivity().onBackPressed();
    }

    protected AppComponent appComponent() {
        // Every call depends on the hosting activity, so the fragment must be attached before
        // onCreateView uses this.
        return ((BaseActivity) this.getActivity()).getAppComponent();
    }

    public void showFragment(BaseFragment fragment, boolean clearBackStack) {
        getBaseActivity().displayFragment(fragment, clearBackStack);
    }

    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showProgress() {
        getActivityView().showProgress();
    }

    @Override
    public void hideProgress() {
        getActivityView().hideProgress();
    }

    @Override
    public void hideKeyboard() {
        getActivityView().hideKeyboard();
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so holders of it do not keep
        // the screen alive.
        return getActivity().getApplicationContext();
    }

    @Override
    public void showMessage(String message) {
        getActivityView().showMessage(message);
    }
}
