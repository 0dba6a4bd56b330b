/*
 * Builds a plain-text send intent and starts the system chooser, then stages a share count for the
 * post through the statistic use case and sends an analytics event. Injection happens in the
 * constructor, so both fields are set before sharePost can run.
 */
package news.briefly.presentationlayer.additional;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.presentationlayer.additional.anlytics.Analytics;

/**
 * Shares a post's title and public link through the system chooser, counts the share on the
 * server and reports it under the given analytics category.
 */
public class Sharing {

    @Inject
    StatisticUseCase statisticUseCase;
    @Inject
    Analytics analytics;

    private final Activity activity;

    public Sharing(Activity activity) {
        this.activity = activity;
        // Fills the injected fields from the application component; without this, sharePost would
        // find them null.
        App.get(activity).appComponent().inject(this);
    }

    public void sharePost(PostEntity postEntity, String category) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, postEntity.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, postEntity.getTitle() + "\n" + postEntity.getPublicUrl());
        activity.startActivity(Intent.createChooser(intent, postEntity.getTitle()));

        // The share is staged for the post id before execute starts the upload; the default
        // subscriber only logs errors.
        statisticUseCase.increaseShares(postEntity.getId());
        statisticUseCase.execute(new DefaultSubscriber<>());
        // The post id is passed as text in the last argument.
        analytics.sendAnalyticsEvent("", category, "Share_post", String.valueOf(postEntity.getId()));
    }
}
