/*
 * Turns an image node of the parsed article JSON into a Fresco SimpleDraweeView. The constructor
 * reads src, width and height from the node's attributes, appends the source to the list shared by
 * the parse so that indices follow document order, and records its index. getView then builds the
 * view from these values, or returns null when no source was found.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import news.briefly.R;
import news.briefly.presentationlayer.component.parser.core.BaseElement;
import news.briefly.presentationlayer.component.parser.core.ElementType;

/**
 * An article image (img with src, width and height attributes), shown full width at its own
 * aspect ratio. Its URL is appended to the parse's shared list, and a tap reports it with its
 * index there.
 */
public class ImageElement extends BaseElement {

    private static final String SRC = "src";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";

    private final Context context;
    private final ImageClickListener imageClickListener;
    private String src;
    private int width;
    private int height;
    /**
     * Stays -1 when the node has no usable src; getView treats it as the sign that there is
     * nothing to show.
     */
    private int position = -1;

    public ImageElement(JsonObject jsonObject, ArrayList<String> imagesUrl, Context context,
                        ImageClickListener imageClickListener) {
        super(ElementType.IMAGE);
        this.context = context;
        this.imageClickListener = imageClickListener;

        JsonElement attributes = jsonObject.get(ATTRIBUTES);
        // A node without an attribute object leaves src null and both sizes at 0.
        if (attributes != null && attributes.isJsonObject()) {
            JsonObject attr = attributes.getAsJsonObject();
            src = getString(attr, SRC);
            width = getInt(attr, WIDTH);
            height = getInt(attr, HEIGHT);
        }
        // Only images with a source get an index, so the shared list has no gaps: the third image
        // with a src gets position 2.
        if (!TextUtils.isEmpty(src)) {
            imagesUrl.add(src);
            position = imagesUrl.size() - 1;
        }
        // TAG_NAME must be present, because getAsString is called on the result without a null
        // check.
        setTag(jsonObject.get(TAG_NAME).getAsString());
    }

    private static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // A missing key and a JSON null both read as null.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static int getInt(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // A missing or null size reads as 0, which later selects the default aspect ratio.
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    @Override
    public View getView() {
        if (position == -1) {
            return null;
        }
        SimpleDraweeView draweeView = new SimpleDraweeView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_bottom);
        draweeView.setLayoutParams(params);
        // Example: width 800 and height 600 give a ratio of 1.33; a zero or missing size falls
        // back to 16:9, about 1.78.
        draweeView.setAspectRatio(width > 0 && height > 0 ? (float) width / height : 16f / 9f);
        draweeView.setImageURI(Uri.parse(src));
        draweeView.setOnClickListener(v -> {
            if (imageClickListener != null) {
                // Reports the source together with its index in the shared list.
                imageClickListener.onImageClick(src, position);
            }
        });
        return draweeView;
    }

    public interface ImageClickListener {
        void onImageClick(String image, int position);
    }
}
