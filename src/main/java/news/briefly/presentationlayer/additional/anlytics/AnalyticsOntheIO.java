/*
 * Reports reading activity to OntheIO as unique, page-view, read-finished and periodic
 * reading-time events. startTrackingReadingTime schedules a repeating task on a class-wide Handler
 * that sends a time event for the page every TIME_TRACK_DELAY milliseconds until
 * stopTrackingReadingTime clears it. Page-view and read-finished events carry the id of the
 * previously reported publication, which links consecutive views. Events are built through the
 * OntheIO singleton but tracked through the injected instance.
 */
package news.briefly.presentationlayer.additional.anlytics;

import android.os.Handler;
import android.text.TextUtils;

import com.softpaw.ontheio.OntheIO;
import com.softpaw.ontheio.datalayer.Constants;
import com.softpaw.ontheio.datalayer.Event;

import java.util.Date;

import javax.inject.Inject;

public class AnalyticsOntheIO {
    private final OntheIO ontheIO;

    /**
     * Empty until the first page-view or read-finished event, so the first such event carries an
     * empty previous page.
     */
    private String previousPage = "";

    /**
     * Position passed to the latest startTrackingReadingTime; it is -1 before any call and after
     * sendReadFinishedEvent.
     */
    private int currentTrackingPage = -1;
    public static final long TIME_TRACK_DELAY = 10_000L;

    public int getCurrentTrackingPage() {
        return currentTrackingPage;
    }

    @Inject
    public AnalyticsOntheIO(OntheIO ontheIO) {
        this.ontheIO = ontheIO;
    }

    /**
     * Static, so every instance shares one Handler and its queue. The no-argument Handler
     * constructor binds to the Looper of the thread that initializes this class.
     */
    private static Handler handler = new Handler();

    public void startTrackingReadingTime(final String page, int itemPosition) {
        // Cancels any running timer first, so only one page is timed at a time. Example: starting
        // at 0 s and stopping at 25 s sends two time events, at 10 s and 20 s.
        stopTrackingReadingTime();
        currentTrackingPage = itemPosition;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                sendTimeEvent(page);
                // Re-posts itself, so the task keeps firing until stopTrackingReadingTime removes
                // it.
                handler.postDelayed(this, TIME_TRACK_DELAY);
            }
        };
        handler.postDelayed(runnable, TIME_TRACK_DELAY);
    }

    public void stopTrackingReadingTime() {
        // A null token removes every pending callback and message on the shared handler, not only
        // this instance's timer.
        handler.removeCallbacksAndMessages(null);
    }

    public void sendUniquesEvent() {
        Event event = OntheIO.getInstance().buildEvent()
                .setAction(Constants.ACTION.UNIQUES)
                .setAt(new Date(System.currentTimeMillis()).toString())
                .build();
        ontheIO.track(event);

    }

    public void sendViewPublicationEvent(String idOfPublication, String category) {
        // The id and the category must both be non-empty; otherwise nothing is sent and
        // previousPage stays unchanged.
        if (idOfPublication == null || TextUtils.isEmpty(idOfPublication) || category == null || TextUtils.isEmpty(category)) {
            return;
        }
        Event event = OntheIO.getInstance().buildEvent()
                .setAction(Constants.ACTION.PAGE_VIEWS)
                .setPage(idOfPublication)
                .setAuthor(category)
                .setAt(new Date(System.currentTimeMillis()).toString())
                .setPreviousPage(previousPage)
                .setVersion(1)
                .build();
        ontheIO.track(event);
        // Updated only after tracking, so the event just sent still carries the earlier id.
        previousPage = idOfPublication;
    }

    public void sendReadFinishedEvent(String idOfPublication, String category) {
        if (idOfPublication == null || TextUtils.isEmpty(idOfPublication) || category == null || TextUtils.isEmpty(category)) {
            return;
        }

        Event event = OntheIO.getInstance().buildEvent()
                .setAction(Constants.ACTION.READ_FINISHED)
                .setPage(idOfPublication)
                .setAuthor(category)
                .setPreviousPage(previousPage)
                .setAt(new Date(System.currentTimeMillis()).toString())
                .setVersion(1)
                .build();
        ontheIO.track(event);
        previousPage = idOfPublication;

        currentTrackingPage = -1;
    }

    public void sendTimeEvent(String idOfPublication) {
        // Time events need only a page id; they carry no timestamp or previous page.
        if (idOfPublication == null || TextUtils.isEmpty(idOfPublication)) {
            return;
        }

        Event event = OntheIO.getInstance().buildEvent()
                .setAction(Constants.ACTION.TIME)
                .setPage(idOfPublication)
                .build();
        ontheIO.track(event);
    }
}
