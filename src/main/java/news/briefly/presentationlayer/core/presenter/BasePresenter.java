package news.briefly.presentationlayer.core.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import news.briefly.presentationlayer.core.fragment.BaseView;

/**
 * All presenters should extend this class.
 * Release of resources should be handled
 * by the implementing class.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view; // GET and SET

    protected abstract void onPause();
    protected abstract void onResume();

    /**
     * After destroy, getView() returns null until a view is set again, so subclasses must
     * null-check it.
     */
    protected void onDestroy() {
        setView(null);
    }

    public BasePresenter() {
    }

    @Nullable
    public final V getView() {
        return view;
    }

    public void setView(@NonNull final V InternalView) {
        this.view = InternalView;
    }

}
