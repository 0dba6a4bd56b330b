/*
 * Looks up a video URL: callers store a video id, and building the observable asks the media
 * repository for that id's URL.
 */
package news.briefly.domainlayer.interactor;

import android.support.annotation.NonNull;

import dagger.internal.Preconditions;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.MediaContentRepository;

import rx.Observable;
import rx.Scheduler;

public class MediaUseCase extends UseCase {

    private final MediaContentRepository mediaContentRepository;
    private String videoId;

    public MediaUseCase(MediaContentRepository mediaContentRepository,
                        @NonNull Scheduler observeScheduler,
                        @NonNull Scheduler subscribeScheduler) {
        super(observeScheduler, subscribeScheduler);

        this.mediaContentRepository = Preconditions.checkNotNull(mediaContentRepository);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A null id, including the case where setVideoId was never called, throws before the
        // repository is reached.
        if (videoId == null) {
            throw new NullPointerException("Set videoId first setVideoId(videoId)");
        }

        return mediaContentRepository.getVideoUrl(videoId);
    }
}
