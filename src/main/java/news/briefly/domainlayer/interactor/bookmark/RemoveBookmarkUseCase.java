/*
 * Removes a bookmark by post id through BookmarksRepository.removeBookmark. The id sits in a
 * mutable field that setPostId must fill before the observable is built, and it stays set for
 * later runs. The schedulers go to the superclass.
 */
package news.briefly.domainlayer.interactor.bookmark;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Observable;
import rx.Scheduler;

public class RemoveBookmarkUseCase extends UseCase {

    private final BookmarksRepository bookmarksRepository;

    /**
     * A boxed Integer, so null can mean the id was never set, and the build step checks for it.
     */
    private Integer postId;

    @Inject
    public RemoveBookmarkUseCase(@NonNull BookmarksRepository bookmarksRepository,
                                 @NonNull Scheduler observeScheduler,
                                 @NonNull Scheduler subscribeScheduler) {

        super(observeScheduler, subscribeScheduler);
        this.bookmarksRepository = bookmarksRepository;
    }

    /**
     * Accepts null without complaint; the check happens only when the observable is built.
     */
    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Fails when building rather than inside the stream, so the caller gets this
        // NullPointerException directly, before any subscription.
        if (postId == null) {
            throw new NullPointerException("Use #setPostId(@param Integer postId) " +
                    "for set up id of object which should be delete.");
        }

        return bookmarksRepository.removeBookmark(postId);
    }
}
