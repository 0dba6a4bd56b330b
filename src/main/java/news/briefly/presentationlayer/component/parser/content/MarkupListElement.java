/*
 * Builds a vertical LinearLayout of TextViews from a list node of the article JSON. The
 * constructor reads the type attribute into the ordered flag and keeps the content string of each
 * object child, skipping children without content. getView puts a number or a bullet before each
 * item and renders its HTML after ParserUtils cleans and trims it. A list with no kept items gives
 * null instead of a view.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import news.briefly.R;
import news.briefly.presentationlayer.component.parser.ParserUtils;
import news.briefly.presentationlayer.component.parser.core.BaseElement;
import news.briefly.presentationlayer.component.parser.core.ElementType;

/**
 * A list: each child with content is one item, bulleted, or numbered when the type attribute is
 * "ol".
 */
public class MarkupListElement extends BaseElement {

    private static final String TYPE = "type";
    private static final String ORDERED = "ol";

    private final Context context;
    private final List<String> items = new ArrayList<>();
    private boolean ordered;

    public MarkupListElement(JsonObject jsonObject, Context context) {
        super(ElementType.MARKUP_LIST);
        this.context = context;

        JsonElement attributes = jsonObject.get(ATTRIBUTES);
        // Without a type attribute the list stays unordered, and any value other than ol is also
        // unordered.
        if (attributes != null && attributes.isJsonObject() && attributes.getAsJsonObject().has(TYPE)) {
            ordered = ORDERED.equals(attributes.getAsJsonObject().get(TYPE).getAsString());
        }
        JsonElement children = jsonObject.get(CHILDREN);
        if (children != null && children.isJsonArray()) {
            for (JsonElement child : children.getAsJsonArray()) {
                // Non-object children and children without content are dropped, so the numbering
                // counts only kept items: children A, an empty one and B become 1. A and 2. B.
                JsonElement content = child.isJsonObject() ? child.getAsJsonObject().get(CONTENT) : null;
                if (content != null && !content.isJsonNull()) {
                    items.add(content.getAsString());
                }
            }
        }
        // TAG_NAME must be present, because getAsString is called on it without a null check.
        setTag(jsonObject.get(TAG_NAME).getAsString());
    }

    @Override
    public View getView() {
        if (items.isEmpty()) {
            return null;
        }
        // The side and bottom margins use the same dimensions as the other text content.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int sides = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_sides);
        params.leftMargin = sides;
        params.rightMargin = sides;
        params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_bottom);
        layout.setLayoutParams(params);
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.colorText));
            // i starts at zero, so the first ordered item reads 1.; unordered items start with a
            // bullet character and a space.
            String marker = ordered ? (i + 1) + ". " : "\u2022 ";
            // Each item's HTML is cleaned, parsed and trimmed before the marker is put in front.
            textView.setText(marker + ParserUtils.trimHtmlParagraph(Html.fromHtml(ParserUtils.cleanText(items.get(i)))));
            layout.addView(textView);
        }
        return layout;
    }
}
