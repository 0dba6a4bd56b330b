/*
 * Turns a JSON array of content nodes into a list of Android views, one for each node whose
 * tagName maps to a known ElementType. parse sends each node through createElement, which builds
 * the matching element class and takes its view. Callers set the activity and the image click
 * listener on the builder. The TEXT link callback opens a web view on the stored activity, and
 * each ImageElement receives the listener and the shared image URL list.
 */
package news.briefly.presentationlayer.component.parser;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import news.briefly.datalayer.network.InstaApi;
import news.briefly.presentationlayer.additional.Utils;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.component.parser.content.ImageElement;
import news.briefly.presentationlayer.component.parser.content.MarkupListElement;
import news.briefly.presentationlayer.component.parser.content.TableElement;
import news.briefly.presentationlayer.component.parser.content.TextElement;
import news.briefly.presentationlayer.component.parser.content.TwitterElement;
import news.briefly.presentationlayer.component.parser.core.ElementType;

import org.json.JSONException;

public class ContentBuilder {
    private static final String CHILDREN = "children";
    private static final String TAG_NAME = "tagName";

    /**
     * This one list is reused: parse clears and refills it and then returns it, so a result kept
     * by a caller changes on the next parse.
     */
    private List<View> elements;
    private final Context context;
    private ImageElement.ImageClickListener imageClickListener;
    /**
     * Passed to every ImageElement built during a parse, and cleared when the next parse starts.
     */
    private ArrayList<String> imagesUrl = new ArrayList<>();
    private Activity activity;
    private long postId;
    private Analytics analytics;
    private InstaApi instaApi;

    @Inject
    public ContentBuilder(Context context, InstaApi instaApi, Analytics analytics) {
        this.analytics = analytics;
        this.instaApi = instaApi;
        this.elements = new ArrayList<>();
        this.context = context;
    }

    public List<View> parse(JsonArray elements) throws JSONException, IllegalStateException {
        this.elements.clear();
        this.imagesUrl.clear();

        for (JsonElement jsonElement : elements) {
            // getAsJsonObject throws IllegalStateException for a node that is not an object, and
            // that ends the whole parse.
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            if (jsonObject.has(TAG_NAME)) {
                ElementType elementType = ElementType.getElementTypeByTag(jsonObject.get(TAG_NAME).getAsString());
                // Unknown tags give null and are dropped, and so are elements whose view comes
                // back null.
                if (elementType != null) {
                    View view = createElement(elementType, jsonObject);
                    if (view != null) {
                        this.elements.add(view);
                    }
                }
            }
        }

        return this.elements;
    }

    @Nullable
    private View createElement(ElementType elementType, JsonObject jsonObject) throws JSONException {
        View content = null;

        switch (elementType) {
            case TEXT:
                // The lambda reads activity when a link is clicked, not when the element is built,
                // so setActivity only has to run before the first click.
                TextElement textElement = new TextElement(jsonObject, context, (url) -> {
                    analytics.sendAnalyticsEvent("","News_Feed", "External_link_opened","");
                    Utils.launchSimpleWebView(activity, url);
                });
                content = textElement.getView();

                break;
            case IMAGE:
                // imageClickListener is read at this point, so setImageClickListener must be
                // called before parse for these images to get it.
                ImageElement imageElement = new ImageElement(jsonObject, imagesUrl, context, imageClickListener);
                content = imageElement.getView();

                break;
            case TABLE:
                TableElement tableElement = new TableElement(jsonObject, context);
                content = tableElement.getView();

                break;
            case MARKUP_LIST:
                MarkupListElement markupListElement = new MarkupListElement(jsonObject, context);
                content = markupListElement.getView();

                break;
            case TWITTER:
                content = new TwitterElement(jsonObject, context).getView();

                break;

            default:
                break;
        }

        return content;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setImageClickListener(ImageElement.ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
