/*
 * Builds a sideways-scrolling TableLayout from a table node of the article JSON. The constructor
 * walks the node tree and keeps every tr node it reaches, in document order. getView makes a
 * TableRow for each kept row and a padded TextView for each td or th child, with th in bold.
 * Children with other tags are skipped, and a table with no rows gives null.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import news.briefly.R;
import news.briefly.presentationlayer.component.parser.ParserUtils;
import news.briefly.presentationlayer.component.parser.core.BaseElement;
import news.briefly.presentationlayer.component.parser.core.ElementType;

/**
 * A table: its tr nodes (also inside thead/tbody) become rows, their td/th children cells; th
 * cells are bold. Wide tables scroll sideways.
 */
public class TableElement extends BaseElement {

    private static final String ROW = "tr";
    private static final String CELL = "td";
    private static final String HEAD_CELL = "th";

    private final Context context;
    /**
     * The raw JSON rows are kept so their cells are read only when the view is built.
     */
    private final List<JsonObject> rows = new ArrayList<>();

    public TableElement(JsonObject jsonObject, Context context) {
        super(ElementType.TABLE);
        this.context = context;
        collectRows(jsonObject);
        // TAG_NAME must be present, because getAsString is called on it without a null check.
        setTag(jsonObject.get(TAG_NAME).getAsString());
    }

    /**
     * Depth-first search: a tr is collected without looking inside it, and any other node is
     * searched further, so rows inside thead, tbody or deeper wrappers are all found. For example,
     * table > thead > tr and table > tbody > tr, tr give three rows in that order.
     */
    private void collectRows(JsonObject node) {
        for (JsonObject child : children(node)) {
            if (ROW.equals(tagOf(child))) {
                rows.add(child);
            } else {
                collectRows(child);
            }
        }
    }

    /**
     * Returns only the object children; a missing or non-array children field gives an empty list,
     * which ends the recursion.
     */
    private static List<JsonObject> children(JsonObject node) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement children = node.get(CHILDREN);
        if (children != null && children.isJsonArray()) {
            for (JsonElement child : (JsonArray) children) {
                if (child.isJsonObject()) {
                    list.add(child.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private static String tagOf(JsonObject node) {
        JsonElement tag = node.get(TAG_NAME);
        // A missing or null tag gives null, which never equals tr, td or th.
        return tag == null || tag.isJsonNull() ? null : tag.getAsString();
    }

    @Override
    public View getView() {
        if (rows.isEmpty()) {
            return null;
        }
        // Cell padding of 4 dp, converted to pixels for the device.
        int padding = (int) ParserUtils.convertDpToPx(context, 4);
        TableLayout table = new TableLayout(context);
        for (JsonObject row : rows) {
            TableRow tableRow = new TableRow(context);
            for (JsonObject cell : children(row)) {
                String tag = tagOf(cell);
                // Cells with other tags are skipped, so rows can end up with different lengths;
                // TableLayout sizes each column by its widest cell.
                if (!CELL.equals(tag) && !HEAD_CELL.equals(tag)) {
                    continue;
                }
                JsonElement content = cell.get(CONTENT);
                TextView textView = new TextView(context);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextColor(context.getResources().getColor(R.color.colorText));
                // Missing or null content gives an empty cell, so the column still lines up.
                textView.setText(content == null || content.isJsonNull() ? ""
                        : ParserUtils.trimHtmlParagraph(Html.fromHtml(ParserUtils.cleanText(content.getAsString()))));
                if (HEAD_CELL.equals(tag)) {
                    textView.setTypeface(null, Typeface.BOLD);
                }
                tableRow.addView(textView);
            }
            table.addView(tableRow);
        }
        // The table sits inside a HorizontalScrollView, so columns wider than the screen can be
        // scrolled rather than squeezed.
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int sides = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_sides);
        params.leftMargin = sides;
        params.rightMargin = sides;
        params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_bottom);
        scrollView.setLayoutParams(params);
        scrollView.addView(table);
        return scrollView;
    }
}
