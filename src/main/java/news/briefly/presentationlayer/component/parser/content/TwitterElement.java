/*
 * Embeds a single tweet into article content, named by an id in the node's attributes. The
 * constructor reads the id and the tag name. getView returns a frame whose inner container starts
 * empty and is filled asynchronously: a guest login is requested, and once its session arrives the
 * tweet is fetched and a TweetView is added to the container. Without an id, the empty frame is
 * still returned.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.twitter.sdk.android.core.AppSession;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetView;

import news.briefly.R;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.additional.TwitterLogin;
import news.briefly.presentationlayer.component.parser.core.BaseElement;
import news.briefly.presentationlayer.component.parser.core.ElementType;

import org.json.JSONException;
import org.json.JSONObject;

public class TwitterElement extends BaseElement {

    /**
     * Node name that marks a Twitter embed; isTwitter compares against it.
     */
    private static final String TWITTER = "twitter";

    private static final String ATTR_ID = "id";
    private final Context context;
    /**
     * Tweet id as text. It stays null when attributes are missing, are not an object, or lack id.
     */
    private String mId;

    public TwitterElement(JsonObject contentJSON, Context context) throws JSONException {
        super(ElementType.TWITTER);
        this.context = context;

        JSONObject jObject = new JSONObject(contentJSON.toString());

        if (contentJSON.has(ATTRIBUTES) && jObject.get(ATTRIBUTES) instanceof JSONObject) {
            JSONObject attributesObject = jObject.getJSONObject(ATTRIBUTES);

            if (attributesObject != null) {
                if (attributesObject.has(ATTR_ID)) {
                    mId = attributesObject.getString(ATTR_ID);
                }
            }
        }

        setTag(jObject.getString(TAG_NAME));
    }

    public static boolean isTwitter(String name) {
        return TWITTER.equals(name);
    }

    @Override
    public View getView() {

        FrameLayout layout = new FrameLayout(context);

        final LinearLayout container = new LinearLayout(context);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the bottom margin is set, using the post text padding dimension.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.post_text_padding);
        tvParams.bottomMargin = margin;

        container.setLayoutParams(tvParams);

        layout.addView(container);

        final TwitterApiClient twitterApiClient = TwitterCore.getInstance().getApiClient();

        // Without an id, no login or request is made and the frame stays empty.
        if (mId != null) {
            new TwitterLogin().loginGuest().subscribe(new DefaultSubscriber<AppSession>() {
                @Override
                public void onNext(AppSession appSession) {
                    super.onNext(appSession);

                    Callback<Tweet> twitterCallback = new Callback<Tweet>() {
                        @Override
                        public void success(Result<Tweet> result) {
                            // Runs when the request completes, after getView has already returned,
                            // so the tweet appears later in the existing container.
                            TweetView tweetView = new TweetView(context, result.data, R
                                    .style.TwitterLightCustom);

                            container.addView(tweetView);
                        }

                        @Override
                        public void failure(TwitterException e) {
                            // On failure the error is only printed and the container stays empty.
                            e.printStackTrace();
                        }
                    };
                    // The id must be decimal digits, since Long.parseLong throws
                    // NumberFormatException otherwise. The three nulls leave the optional request
                    // flags unset.
                    twitterApiClient.getStatusesService().show(Long.parseLong(mId), null, null, null,
                            twitterCallback);

                }
            });
        }
        return layout;
    }

    @Override
    protected void onDestroy() {
    }
}
