/*
 * Shows logged Push records, grouped under string keys, in an expandable list. onCreateView
 * inflates the layout, creates a PushPresenter that holds this fragment, and looks up the list.
 * onStart asks for pushes of the last NUMBER_OF_DAYS_HISTORY days, and initPushLogsAdapter fills
 * the list from a grouped map. onPause is passed on to the presenter.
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
import news.briefly.debug_console.data.entity.Push;
import news.briefly.debug_console.presentation.presenters.PushPresenter;
import news.briefly.debug_console.presentation.ui.adapters.PushLogAdapter;
import news.briefly.debug_console.presentation.util.DebugConsoleConstants;

public class DebugConsolePushFragment extends Fragment {
    public static final String TAG = DebugConsolePushFragment.class.getSimpleName();

    private ExpandableListView exLvPushLogs;

    private PushPresenter presenter;

    public static DebugConsolePushFragment newInstance() {
        return new DebugConsolePushFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_conosole_push_logs, container, false);

        // The presenter is created before onStart, which is the first place it is used, and is
        // kept for later starts while this view lives.
        presenter = new PushPresenter(this);

        initComponents(view);

        return view;
    }

    private void initComponents(View view) {

        exLvPushLogs = view.findViewById(R.id.exLv_pushes_log);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request is repeated on each start, so coming back from another screen asks for the
        // same day window again.
        presenter.getPushesByLastDays(DebugConsoleConstants.NUMBER_OF_DAYS_HISTORY);
    }

    /**
     * This is valid only after onCreateView has set exLvPushLogs. Every call replaces the adapter
     * with a new one over the given LinkedHashMap, whose keys keep their insertion order.
     */
    public void initPushLogsAdapter(LinkedHashMap<String, List<Push>> pushesMap) {
        PushLogAdapter adapter = new PushLogAdapter(getContext(), pushesMap);
        exLvPushLogs.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }
}
