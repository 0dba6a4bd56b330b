package news.briefly.presentationlayer.view.fragment.about.presenter;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.presentationlayer.core.fragment.BaseView;
import news.briefly.presentationlayer.core.presenter.BasePresenter;

/**
 * Presenter of the About page; the page only shows fixed facts, so it has nothing to load.
 */
@Singleton
public class AboutPresenter extends BasePresenter<BaseView> {

    @Inject
    public AboutPresenter() {
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }
}
