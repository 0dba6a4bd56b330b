/*
 * Turns one text node of parsed article JSON into a styled TextView. The constructor copies the
 * node's content, an optional link target and its tag name out of the JSON. Nothing is rendered
 * until getView is called. getView cleans and parses the content as HTML and applies size,
 * margins, font and link handling, then setProperties adds tag-specific styling and sets the final
 * text. getView returns null when there is nothing to show.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import news.briefly.R;
import news.briefly.datalayer.preference.Preference;
import news.briefly.presentationlayer.additional.listeners.ItemClickListener;
import news.briefly.presentationlayer.component.parser.MovementCheck;
import news.briefly.presentationlayer.component.parser.ParserUtils;
import news.briefly.presentationlayer.component.parser.core.BaseElement;
import news.briefly.presentationlayer.component.parser.core.ElementType;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.XMLReader;

public class TextElement extends BaseElement {

    /**
     * Used for resources, the text size preference and font assets when the view is built.
     */
    private final Context context;
    /**
     * Raw HTML from the node's content key. It is null when the key is absent, and getView
     * overwrites it with its cleaned form.
     */
    @Nullable
    private String text;
    /**
     * Link target from attributes.href, used only when the tag is a.
     */
    @Nullable
    private String href;
    private final ItemClickListener<String> linkClickListener;

    public TextElement(@NonNull JsonObject jsonObject, Context context, ItemClickListener<String> linkClickListener)
            throws JSONException {
        super(ElementType.TEXT);
        this.context = context;
        this.linkClickListener = linkClickListener;

        // Re-serialises the Gson object into an org.json object, whose getters throw JSONException
        // on bad input.
        JSONObject jObject = new JSONObject(jsonObject.toString());

        if (jObject.has(CONTENT)) {
            text = jObject.getString(CONTENT);
        }
        // Attributes are read only when they form an object; any other value, such as an array or
        // a string, leaves href null.
        if (jObject.has(ATTRIBUTES) && jObject.get(ATTRIBUTES) instanceof JSONObject) {
            JSONObject attr = jObject.getJSONObject(ATTRIBUTES);
            if (attr.has(HREF)) {
                href = attr.getString(HREF);
            }
        }

        // tagName is read with getString, so a node without it throws JSONException and no element
        // is built.
        setTag(jObject.getString(TAG_NAME));
    }

    @Nullable
    @Override
    public View getView() {
        TextView textView = null;
        // Null or empty content yields no view at all, and the caller receives null.
        if (!TextUtils.isEmpty(text)) {
            text = ParserUtils.cleanText(text);
            Spanned parsedText = Html.fromHtml(text, null, new Html.TagHandler() {
                @Override
                public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
                    // Prefix list items with a bullet
                    if (tag.equalsIgnoreCase("li")) {
                        if (opening) {
                            output.append(Html.fromHtml("&#149; "));
                        }
                    }
                }
            });
            // Content that parses to an empty Spanned also yields null.
            if (!TextUtils.isEmpty(parsedText)) {
                int size = context.getResources().getDimensionPixelSize(R.dimen.post_holder_full_content_text_size);
                // The compound multiply narrows the product back to int, so a fractional scale
                // truncates: 42 px at scale 1.15 becomes 48 px.
                size *= new Preference(context).getTextSizeProperty().getScale();
                LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                textViewParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_sides);
                textViewParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_sides);
                textViewParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_bottom);
                textViewParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_top);

                textView = new TextView(context);
                // The typeface file is looked up in the assets font folder under a name held in a
                // string resource.
                Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(),
                        "font/" + context.getString(R.string.font_lora_regular));
                textView.setTypeface(typeface);
                textView.setLayoutParams(textViewParams);

                // Styling runs after the Lora face is set, so the bold and italic tags can replace
                // that face.
                setProperties(textView, parsedText);

                // MovementCheck receives link taps and passes them to linkClickListener.
                textView.setMovementMethod(new MovementCheck(linkClickListener));
                textView.setLinkTextColor(context.getResources().getColor(R.color.colorLinkGreen));
                textView.setLinksClickable(true);

                textView.setTextColor(context.getResources().getColor(R.color.colorText));
                // Size is given in raw pixels because it was already resolved from a dimension and
                // scaled.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                textView.setLineSpacing(ParserUtils.convertDpToPx(context, 4), 1);
            }
        }
        return textView;
    }

    /**
     * Applies the style implied by the element's own tag, then sets the text. Wrapping cases
     * rebuild parsedText by parsing it again inside the tag, and the bold and italic cases change
     * the typeface instead. Unlisted tags such as p or blockquote keep the plain parse.
     */
    private void setProperties(TextView textView, Spanned parsedText) {
        switch (getTag()) {
            case STRONG:
            case B:
                // With a null typeface, TextView falls back to the default family in the given
                // style, which replaces the Lora face set in getView.
                textView.setTypeface(null, Typeface.BOLD);
                break;
            case U:
                parsedText = insertTextIntoHtmlTag(U, parsedText);
                break;
            case H2:
                parsedText = insertTextIntoHtmlTag(H2, parsedText);
                break;
            case H3:
                parsedText = insertTextIntoHtmlTag(H3, parsedText);
                break;
            case H4:
                parsedText = insertTextIntoHtmlTag(H4, parsedText);
                break;
            case H5:
                parsedText = insertTextIntoHtmlTag(H5, parsedText);
                break;
            case EM:
                textView.setTypeface(null, Typeface.ITALIC);
                break;
            case I:
                textView.setTypeface(null, Typeface.ITALIC);
                break;
            case SPAN:
                parsedText = insertTextIntoHtmlTag(SPAN, parsedText);
                break;
            case SUP:
                parsedText = insertTextIntoHtmlTag(SUP, parsedText);
                break;
            case SUB:
                parsedText = insertTextIntoHtmlTag(SUB, parsedText);
                break;
            case DIV:
                parsedText = insertTextIntoHtmlTag(DIV, parsedText);
                break;
            case REFERENCE:
                // Without an href, the a tag is left as plain parsed text.
                if (!TextUtils.isEmpty(href)) {
                    parsedText = insertHrefIntoHtmlTag(REFERENCE, parsedText);
                }
                break;
        }

        // When the cleaned source contains the substring href, the source is parsed again without
        // the tag handler and shown instead, so the tag wrapping above is not applied in that
        // case. Otherwise the styled parsedText is shown.
        textView.setText(ParserUtils.trimHtmlParagraph(text.contains("href") ? Html.fromHtml(text) : parsedText));
    }

    /**
     * Concatenation uses the Spanned's toString, so earlier spans are dropped and only plain
     * characters are wrapped: Hi with tag h3 becomes the HTML <h3>Hi</h3>, which is parsed again.
     */
    private Spanned insertTextIntoHtmlTag(String tag, CharSequence text) {
        return Html.fromHtml("<" + tag + ">" + text + "</" + tag + ">");
    }

    /**
     * Same as insertTextIntoHtmlTag, but adds the stored href as an attribute, giving for example
     * <a href="x" >Hi</a>.
     */
    private Spanned insertHrefIntoHtmlTag(String tag, CharSequence text) {
        return Html.fromHtml("<" + tag + " href=\"" + href + "\" >" + text + "</" + tag + ">");
    }

    @Override
    protected void onDestroy() {
    }
}
