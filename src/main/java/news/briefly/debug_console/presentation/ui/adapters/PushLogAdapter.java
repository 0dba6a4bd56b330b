/*
 * Feeds an expandable list from a map of push lists. Each key becomes a group header and each Push
 * in its list becomes a child row showing its id, received date and shown flag. Keys are copied
 * once, in the map's insertion order, so group positions map back to keys. Rows are inflated only
 * when no recycled view is given.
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
import news.briefly.debug_console.data.entity.Push;

public class PushLogAdapter extends BaseExpandableListAdapter {

    /**
     * Map keys in iteration order, where index i is group position i. The list is filled only by
     * the constructor.
     */
    private List<String> tittles;

    private Context context;

    private LinkedHashMap<String, List<Push>> pushesMap;

    public PushLogAdapter(Context context, LinkedHashMap<String, List<Push>> pushesMap) {
        tittles = new ArrayList<>();
        this.context = context;
        this.pushesMap = pushesMap;
        fillListTittles();
    }

    /**
     * A null map gives an empty key list and therefore zero groups.
     */
    private void fillListTittles() {
        if (pushesMap != null) {
            tittles.addAll(pushesMap.keySet());
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final Push push = getChild(groupPosition, childPosition);
        // With no recycled row, the layout is inflated without a parent. Otherwise the given row
        // is reused.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_debug_console_push_received, null);
        }

        TextView tvPushId = convertView.findViewById(R.id.tv_push_id);
        TextView tvReceivedDate = convertView.findViewById(R.id.tv_received_date);
        TextView tvIsShown = convertView.findViewById(R.id.tv_is_shown);
        // All three texts are rewritten on every bind, so a reused row never keeps an older push's
        // values.
        tvPushId.setText("id: " + push.getPostId());
        tvReceivedDate.setText(push.getTimeZoneDate());
        tvIsShown.setText("shown : " + push.isShown());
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
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public Push getChild(int groupPosition, int childPosition) {
        // For example, with keys [K1, K2] and K1 holding [p1, p2], getChild(0, 1) resolves
        // position 0 to K1 and returns p2.
        return pushesMap.get(tittles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, with K1 holding [p1, p2], getChildrenCount(0) returns 2.
        return pushesMap.get(tittles.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return tittles.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return tittles.size();
    }
}
