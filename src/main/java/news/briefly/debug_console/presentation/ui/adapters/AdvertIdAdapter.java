/*
 * Feeds an expandable list from a map of advert id lists. Each key is shown as a group header, and
 * each AdvertId in its list is shown as a child row with its type, network and id. Keys are copied
 * once, in the map's insertion order, to turn group positions back into keys. Rows are inflated
 * only when no recycled view is given.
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
import news.briefly.debug_console.data.entity.AdvertId;

public class AdvertIdAdapter extends BaseExpandableListAdapter {

    /**
     * Map keys in iteration order, where index i is group position i. The list is filled only in
     * the constructor.
     */
    private List<String> tittles;

    private Context context;

    private LinkedHashMap<String, List<AdvertId>> advertIdsMap;

    public AdvertIdAdapter(Context context, LinkedHashMap<String, List<AdvertId>> advertIdsMap) {
        tittles = new ArrayList<>();
        this.context = context;
        this.advertIdsMap = advertIdsMap;
        initTittles();
    }

    /**
     * A null map gives an empty key list and therefore zero groups.
     */
    private void initTittles() {
        if (advertIdsMap != null) {
            tittles.addAll(advertIdsMap.keySet());
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        AdvertId advertId = getChild(groupPosition, childPosition);
        // With no recycled row, the layout is inflated without a parent. Otherwise the given row
        // is reused.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_debug_console_advert_id, null);
        }

        TextView tvType = convertView.findViewById(R.id.tv_type);
        TextView tvNetwork = convertView.findViewById(R.id.tv_network);
        TextView tvAdvertId = convertView.findViewById(R.id.tv_advert_id);
        // All three fields are rewritten on every bind, so a reused row never shows an older
        // entry. A null value appears as the text null.
        tvType.setText("Type: " + advertId.getAdvertisingType());
        tvNetwork.setText("Network: " + advertId.getAdvertisingNetwork());
        tvAdvertId.setText("Id: " + advertId.getAdvertId());

        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The header shows the map key as given.
        String target = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.group_debug_console_expandable_view_advert_id, null);
        }
        TextView tvTarget = convertView.findViewById(R.id.tv_target);
        tvTarget.setText(target);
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
    public AdvertId getChild(int groupPosition, int childPosition) {
        // For example, with keys [X, Y] and Y holding [a, b, c], getChild(1, 2) resolves position
        // 1 to Y and returns c.
        return advertIdsMap.get(tittles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, with Y holding [a, b, c], getChildrenCount(1) returns 3.
        return advertIdsMap.get(tittles.get(groupPosition)).size();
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
