/*
 * Shows the gallery guide layout and closes it when the first touch on it ends. It saves a flag
 * recording that the guide was seen, then tells the host activity to close it.
 */
package news.briefly.presentationlayer.view.fragment.content;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import javax.inject.Inject;

import news.briefly.R;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.listeners.GuideSwipeListener;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.component.AppComponent;

/**
 * Shows once how a gallery card is swiped open. Swiping over it closes it for good; the host
 * activity, a GuideSwipeListener, then removes it.
 */
public class GuideFragment extends BaseFragment {

    @Inject
    Preference preference;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning true consumes every touch, so nothing under the guide reacts while it shows.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The flag is saved before the activity is told. The cast needs a host activity
                // that implements GuideSwipeListener, or it throws ClassCastException.
                preference.setGuideSwipeShown(true);
                ((GuideSwipeListener) getActivity()).onGuideSwipeClose();
            }
            return true;
        });
    }

    @Override
    public void injectFragment(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gallery_guide;
    }
}
