/*
 * Shows recorded ad errors, grouped under string keys, in an expandable list. onCreateView
 * inflates the layout, creates an AdErrorsPresenter that holds this fragment, and looks up the
 * list. onStart asks the presenter for the errors of the last NUMBER_OF_DAYS_HISTORY days.
 * initAdErrorsAdapter puts a grouped map into the list, and onPause is passed on to the presenter.
 */
package news.briefly.debug_console.presentation.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.R;
import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.presentation.presenters.AdErrorsPresenter;
import news.briefly.debug_console.presentation.ui.adapters.AdErrorAdapter;
import news.briefly.debug_console.presentation.util.DebugConsoleConstants;

public class DebugConsoleAdErrorsFragment extends Fragment {
    public static final String TAG = DebugConsoleAdErrorsFragment.class.getSimpleName();

    private ExpandableListView exLvAdErrors;

    private AdErrorsPresenter presenter;

    public static DebugConsoleAdErrorsFragment newInstance() {
        return new DebugConsoleAdErrorsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_console_ad_errors_log, container, false);

        // The presenter is created here, before onStart, which is the first place it is used.
        presenter = new AdErrorsPresenter(this);

        initComponents(view);

        return view;
    }

    private void initComponents(View view) {

        exLvAdErrors = view.findViewById(R.id.exLv_ad_errors);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including a return from another screen, so the same day window
        // is requested again each time.
        presenter.getAdErrorsByLastDays(DebugConsoleConstants.NUMBER_OF_DAYS_HISTORY);
    }

    /**
     * This needs onCreateView to have run first, because exLvAdErrors is only set there. Each call
     * replaces the adapter with a new one, and the LinkedHashMap keeps its keys in insertion
     * order.
     */
    public void initAdErrorsAdapter(LinkedHashMap<String, List<AdError>> adErrorsMap) {
        AdErrorAdapter adapter = new AdErrorAdapter(getContext(), adErrorsMap);
        exLvAdErrors.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }
}
