/*
 * Feeds an expandable list from a map of deferred link lists. Each key becomes a group header and
 * each DefferedLink in its list becomes a child row showing the link and its received date. Keys
 * are copied once, in the map's insertion order, to map group positions to keys. Child rows are
 * reported as not selectable.
 */
package news.briefly.debug_console.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.R;
import news.briefly.debug_console.data.entity.DefferedLink;

public class DefferedLinkAdapter extends BaseExpandableListAdapter {


    /**
     * Map keys in iteration order, where index i is group position i. The list is filled only in
     * the constructor, so later key changes in the map are not seen.
     */
    private List<String> tittles;

    private Context context;

    private LinkedHashMap<String, List<DefferedLink>> defferedLinksMap;

    public DefferedLinkAdapter(Context context, LinkedHashMap<String, List<DefferedLink>> defferedLinksMap) {
        tittles = new ArrayList<>();
        this.context = context;
        this.defferedLinksMap = defferedLinksMap;
        initTittles();
    }

    /**
     * A null map leaves the key list empty, so getGroupCount returns 0.
     */
    private void initTittles() {
        if (defferedLinksMap != null) {
            tittles.addAll(defferedLinksMap.keySet());
        }
    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final DefferedLink defferedLink = getChild(groupPosition, childPosition);
        // With no recycled row, the layout is inflated without a parent. Otherwise the given row
        // is rebound below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_debug_console_deffered_links, null);
        }

        TextView tvLink = convertView.findViewById(R.id.tv_deffered_link);
        TextView tvReceivedDate = convertView.findViewById(R.id.tv_received_date);
        // Only a non-null, non-empty link is written to the row; otherwise the recycled row's text
        // is cleared.
        if (defferedLink.getLink() != null && !defferedLink.getLink().isEmpty()) {
            tvLink.setText(defferedLink.getLink());
        } else {
            tvLink.setText("");
        }
        // A null date clears the field, so a reused row does not show an older date.
        if (defferedLink.getTimeZoneDate() != null) {
            tvReceivedDate.setText(defferedLink.getTimeZoneDate());
        } else {
            tvReceivedDate.setText("");
        }
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group header shows the map key as given.
        String date = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.group_debug_console_expandable_view, null);
        }
        TextView tvDate = convertView.findViewById(R.id.tv_date);
        tvDate.setText(date);
        return convertView;
    }

    @Override
    public int getGroupCount() {
        return tittles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, with keys [D1, D2] and D2 holding [l1, l2], getChildrenCount(1) resolves to
        // D2 and returns 2.
        return defferedLinksMap.get(tittles.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return tittles.get(groupPosition);
    }

    @Override
    public DefferedLink getChild(int groupPosition, int childPosition) {
        // For example, with D2 holding [l1, l2], getChild(1, 0) returns l1.
        return defferedLinksMap.get(tittles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports as not selectable, whatever its position.
        return false;
    }
}
