/*
 * Feeds an expandable list from a map of ad error lists. Each map key becomes a group header and
 * each AdError in that key's list becomes a child row. The keys are copied into a list in the
 * map's insertion order, so a group position maps back to its key. Every child lookup goes from
 * position to key and then to that key's list. Rows are inflated once and reused, and every text
 * field is rewritten on each bind.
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
import news.briefly.debug_console.data.entity.AdError;

public class AdErrorAdapter extends BaseExpandableListAdapter {

    /**
     * Map keys in iteration order, where index i is group position i. The list is filled only in
     * the constructor, so keys added to the map later never appear.
     */
    private List<String> tittles;

    private Context context;

    private LinkedHashMap<String, List<AdError>> adErrorsMap;

    public AdErrorAdapter(Context context, LinkedHashMap<String, List<AdError>> adErrorsMap) {
        tittles = new ArrayList<>();
        this.context = context;
        this.adErrorsMap = adErrorsMap;
        initTittles();
    }

    /**
     * A null map leaves the key list empty, so getGroupCount returns 0.
     */
    private void initTittles() {
        if (adErrorsMap != null) {
            tittles.addAll(adErrorsMap.keySet());
        }
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final AdError adError = getChild(groupPosition, childPosition);
        // With no recycled row, the layout is inflated without a parent. Otherwise the given row
        // is rebound below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_debug_console_ad_error, null);
        }

        TextView tvAdId = convertView.findViewById(R.id.tv_ad_id);
        TextView tvErrorCode = convertView.findViewById(R.id.tv_error_id);
        TextView tvReceivedDate = convertView.findViewById(R.id.tv_received_date);
        TextView tvErrorMessage = convertView.findViewById(R.id.tv_error_message);
        // Concatenating a null code gives the literal text null.
        tvErrorCode.setText("error code : " + adError.getErrorCode());
        // Each optional field is set to an empty string when its value is null, so a reused row
        // does not keep the previous error's text.
        if (adError.getAdId() != null) {
            tvAdId.setText("id :" + adError.getAdId());
        } else {
            tvAdId.setText("");
        }
        if (adError.getTimeZoneDate() != null) {
            tvReceivedDate.setText(adError.getTimeZoneDate());
        } else {
            tvReceivedDate.setText("");
        }
        if (adError.getErrorMessage() != null) {
            tvErrorMessage.setText("Message : " + adError.getErrorMessage());
        } else {
            tvErrorMessage.setText("");
        }

        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group header shows the map key itself.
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
    public AdError getChild(int groupPosition, int childPosition) {
        // For example, with keys [A, B] and A holding [e1, e2], getChild(0, 1) resolves position 0
        // to A and returns e2.
        return adErrorsMap.get(tittles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which shift when data changes, so hasStableIds reports false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This is the size of the key's list, so with A holding [e1, e2], group 0 has 2 children.
        return adErrorsMap.get(tittles.get(groupPosition)).size();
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
