/*
 * Shows DefferedLink records, grouped under string keys, in an expandable list. onCreateView
 * inflates the layout, creates a DefferedLinkPresenter that holds this fragment, and looks up the
 * list. onStart asks the presenter for links from the last NUMBER_OF_DAYS_HISTORY days, and
 * initDefferedLinksAdapter fills the list from a grouped map. onPause is passed on to the
 * presenter.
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
import news.briefly.debug_console.data.entity.DefferedLink;
import news.briefly.debug_console.presentation.presenters.DefferedLinkPresenter;
import news.briefly.debug_console.presentation.ui.adapters.DefferedLinkAdapter;
import news.briefly.debug_console.presentation.util.DebugConsoleConstants;

public class DebugConsoleDefferedLinksFragment extends Fragment {
    public static final String TAG = DebugConsoleDefferedLinksFragment.class.getSimpleName();

    private ExpandableListView exLvDefferedLink;

    private DefferedLinkPresenter presenter;

    public static DebugConsoleDefferedLinksFragment newInstance() {
        return new DebugConsoleDefferedLinksFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_console_deffered_links, container, false);

        // The presenter is created before initComponents and before onStart, which is where it is
        // first asked for data.
        presenter = new DefferedLinkPresenter(this);

        initComponents(view);

        return view;
    }

    private void initComponents(View view) {
        exLvDefferedLink = view.findViewById(R.id.exLv_defferd_links);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start, including a return from another screen, repeats the request for the same day
        // window.
        presenter.getDefferedLinksByLastDays(DebugConsoleConstants.NUMBER_OF_DAYS_HISTORY);
    }

    /**
     * exLvDefferedLink is null until onCreateView has run. Each call swaps in a new adapter built
     * over the given LinkedHashMap, whose keys keep their insertion order.
     */
    public void initDefferedLinksAdapter(LinkedHashMap<String, List<DefferedLink>> defferedLinkMap) {
        DefferedLinkAdapter adapter = new DefferedLinkAdapter(getContext(), defferedLinkMap);
        exLvDefferedLink.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }
}
