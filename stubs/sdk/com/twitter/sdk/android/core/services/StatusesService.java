// Stand-in for Twitter Kit (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StatusesService {
    private final String baseUrl;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public StatusesService(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Fetches one tweet and answers on the main thread. */
    public void show(Long id, Boolean trimUser, Boolean includeMyRetweet, Boolean includeEntities,
                     final Callback<Tweet> cb) {
        // trimUser, includeMyRetweet and includeEntities are ignored in this stub, unlike Twitter
        // Kit, which sends them as query parameters of statuses/show. Here the tweet is read from
        // baseUrl plus tweets/ and the id.
        Request request = new Request.Builder().url(baseUrl + "tweets/" + id).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(cb, null, new TwitterException("Tweet request failed", e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        deliver(cb, null, new TwitterException("HTTP " + response.code()));
                    } else {
                        deliver(cb, new Gson().fromJson(response.body().string(), Tweet.class), null);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Callback<Tweet> cb, final Tweet tweet, final TwitterException error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    cb.failure(error);
                } else {
                    cb.success(new Result<>(tweet));
                }
            }
        });
    }
}
