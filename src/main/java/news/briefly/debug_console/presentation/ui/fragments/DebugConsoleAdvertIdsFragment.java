/*
 * Shows advertising ids, grouped under string keys, in an expandable list. onCreateView sets up
 * the view, the AdvertIdPresenter that holds this fragment, and the list. onStart asks the
 * presenter for the ids, passing no day count, and initAdvertIdsAdapter puts a grouped map into
 * the list. onPause is passed on to the presenter.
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
import news.briefly.debug_console.data.entity.AdvertId;
import news.briefly.debug_console.presentation.presenters.AdvertIdPresenter;
import news.briefly.debug_console.presentation.ui.adapters.AdvertIdAdapter;

public class DebugConsoleAdvertIdsFragment extends Fragment {
    public static final String TAG = DebugConsoleAdvertIdsFragment.class.getSimpleName();

    private ExpandableListView exLvAdvertIds;

    private AdvertIdPresenter presenter;

    public static DebugConsoleAdvertIdsFragment newInstance() {
        return new DebugConsoleAdvertIdsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_console_advert_ids, container, false);

        // The presenter is created here rather than in onStart, so it exists before the first
        // request and is reused on later starts while the view lives.
        presenter = new AdvertIdPresenter(this);

        initComponents(view);

        return view;
    }

    private void initComponents(View view) {
        exLvAdvertIds = view.findViewById(R.id.exLv_adverts_ids);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.getAdvertsIds();
    }

    /**
     * This is only valid once onCreateView has set exLvAdvertIds. Each call builds a fresh adapter
     * over the given map and replaces the old one.
     */
    public void initAdvertIdsAdapter(LinkedHashMap<String, List<AdvertId>> advertIdsMap) {
        AdvertIdAdapter adapter = new AdvertIdAdapter(getContext(), advertIdsMap);
        exLvAdvertIds.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }
}
