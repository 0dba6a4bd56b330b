/*
 * Gives activities a shared base that reaches the application-wide component through App and fills
 * in the view callbacks. Messages appear as a short toast, the keyboard is hidden from whichever
 * view holds focus, and the progress callbacks do nothing unless a subclass overrides them.
 */
package news.briefly.presentationlayer.core.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import news.briefly.App;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;

/**
 * Host of all BaseFragments: hands them the application component and shows their messages.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseActivityView {

    public AppComponent getAppComponent() {
        return App.get(this).appComponent();
    }

    /**
     * Each subclass decides how the fragment is placed and what clearBackStack does to earlier
     * entries.
     */
    public abstract void displayFragment(BaseFragment fragment, boolean clearBackStack);

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // When no view has focus there is no window token to pass, so the keyboard call is
        // skipped.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
