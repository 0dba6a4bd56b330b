/*
 * Adds one post to bookmarks through BookmarksRepository.addBookmark. The post is held in a
 * nullable field that setPostEntity must fill before the observable is built, and that field keeps
 * its value across later runs. The schedulers go to the superclass.
 */
package news.briefly.domainlayer.interactor.bookmark;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Observable;
import rx.Scheduler;

public class AddBookmarkUseCase extends UseCase {

    /**
     * Never cleared after use, so a second run without a new setPostEntity call bookmarks the same
     * post again.
     */
    @Nullable
    private PostEntity postEntity;

    private final BookmarksRepository bookmarksRepository;

    @Inject
    public AddBookmarkUseCase(@NonNull BookmarksRepository bookmarksRepository,
                              @NonNull Scheduler observeScheduler,
                              @NonNull Scheduler subscribeScheduler) {

        super(observeScheduler, subscribeScheduler);
        this.bookmarksRepository = bookmarksRepository;
    }

    public void setPostEntity(@NonNull PostEntity postEntity) {
        this.postEntity = postEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // The check happens when the observable is built, not in the setter, so a missing post
        // fails immediately with this message rather than as a stream error.
        if (postEntity == null) {
            throw new NullPointerException("Use #setPostEntity(@param PostEntity object) " +
                    "for set up bookmark object");
        }

        return bookmarksRepository.addBookmark(this.postEntity);
    }
}
