/*
 * Handles an incoming push for a post. It records delivery statistics and an analytics event.
 * Then, if notifications are enabled in preferences and the push names a post, it starts a
 * single-post lookup and asks the attached NotificationView to show the notification. A second
 * path, fetchBitmap, loads the push image through Fresco and shows the notification with that
 * bitmap, or without one on failure. Both paths take the sound, vibration and lights flags from
 * preferences through getDefaults. The view must be attached with setNotificationView before
 * anything is shown, since every display call goes through that field.
 */
package news.briefly.presentationlayer.view.notification.presenter;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.PushEntity;
import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.view.notification.view.NotificationView;

/**
 * Scoped as a singleton, so all callers share one instance and its single notificationView field;
 * the view attached last receives every later display call.
 */
@Singleton
public class NotificationPresenter {

    private final GetPostSingleUseCase getPostSingleUseCase;
    private final Preference preference;
    private final StatisticUseCase statisticUseCase;

    /**
     * Null until setNotificationView is called, and both createNotification and fetchBitmap
     * dereference it when they display.
     */
    private NotificationView notificationView;
    private Analytics analytics;

    @Inject
    public NotificationPresenter(GetPostSingleUseCase getPostSingleUseCase,
                                 Preference preference,
                                 StatisticUseCase statisticUseCase, Analytics analytics) {
        this.getPostSingleUseCase = getPostSingleUseCase;
        this.preference = preference;
        this.analytics = analytics;
        this.statisticUseCase = statisticUseCase;
    }

    public void setNotificationView(NotificationView notificationView) {
        this.notificationView = notificationView;
    }

    /**
     * Statistics and analytics run for every push, even when the notification itself is
     * suppressed.
     */
    public void createNotification(final PushEntity pushEntity) {
        // The post id is handed to the statistic use case before execute, which runs the request
        // with a plain DefaultSubscriber.
        statisticUseCase.increasePushDelivered(pushEntity.getPostId());
        statisticUseCase.execute(new DefaultSubscriber<>());

        analytics.sendAnalyticsEvent("", "Push", "Push_received", String.valueOf(pushEntity.getPostId()));
        boolean notificationEnable = preference.getNotificationEnable();
        // Example: with notifications enabled and a defined post id, the lookup starts and the
        // notification is shown; if either check fails, nothing is displayed.
        if (notificationEnable && pushEntity.getPostId() != PostEntity.POST_ID_UNDEFINED) {
            getPostSingleUseCase.setPostId(pushEntity.getPostId());
            // These overrides only defer to PostSubscriber, which unsubscribes the use case once
            // the first post arrives.
            getPostSingleUseCase.execute(new PostSubscriber() {
                @Override
                public void onNext(PostEntity postEntity) {
                    super.onNext(postEntity);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
                // The display call comes right after the lookup starts rather than from the
                // subscriber callbacks, and it always passes no picture.
                notificationView.displayNotification(pushEntity, null, getDefaults());
        }
    }

    /**
     * Decodes the push image URL through Fresco, and the subscriber runs on the UI-thread
     * executor, so displayNotification is reached on the main thread.
     */
    void fetchBitmap(PushEntity pushEntity, Context context) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(pushEntity.getImage()))
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().build())
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                notificationView.displayNotification(pushEntity, null, getDefaults());
            }

            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A null or recycled bitmap cannot be drawn, so this case falls back to the same
                // picture-less notification as a failed fetch.
                if (bitmap == null || bitmap.isRecycled())
                    notificationView.displayNotification(pushEntity, null, getDefaults());
                else
                    notificationView.displayNotification(pushEntity, bitmap, getDefaults());

            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Lights are always on, and sound and vibration are OR-ed in from their preferences; for
     * example, sound on and vibration off gives DEFAULT_LIGHTS | DEFAULT_SOUND.
     */
    private int getDefaults() {
        int defaults = Notification.DEFAULT_LIGHTS;
        if (preference.getNotificationSound())
            defaults |= Notification.DEFAULT_SOUND;
        if (preference.getNotificationVibration())
            defaults |= Notification.DEFAULT_VIBRATE;
        return defaults;
    }

    /**
     * This is an inner class so that onNext can reach the enclosing presenter's use case, and
     * unsubscribing after the first post ends the single lookup.
     */
    public class PostSubscriber extends DefaultSubscriber<PostEntity> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(PostEntity postEntity) {
            super.onNext(postEntity);
            getPostSingleUseCase.unsubscribe();
        }
    }

}
