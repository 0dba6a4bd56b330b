/*
 * Shows the About layout and writes a version line into it, attaching the injected presenter as
 * soon as the view exists.
 */
package news.briefly.presentationlayer.view.fragment.about.view;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.databinding.DialogAboutBinding;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;
import news.briefly.presentationlayer.view.fragment.about.presenter.AboutPresenter;

/**
 * About page: the app's description and version, as in the About dialog of the settings.
 */
public class AboutFragment extends BaseFragment {

    /**
     * Must be injected through injectFragment before onViewCreated runs, because that method uses
     * it at once.
     */
    @Inject
    AboutPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The later cast to DialogAboutBinding holds only because getLayoutId returns
        // R.layout.dialog_about; the version line is that string resource formatted with "1.0.0"
        // and 1.
        presenter.setView(this);
        ((DialogAboutBinding) viewDataBinding).tvVersion.setText(getString(R.string.dialog_about_version, "1.0.0", 1));
    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_about;
    }
}
