/*
 * Exposes the bookmark list as a use case by returning BookmarksRepository.receiveBookmarks as its
 * observable, running on the schedulers given to the superclass. It needs no input and keeps no
 * state between runs.
 */
package news.briefly.domainlayer.interactor.bookmark;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.domainlayer.repository.BookmarksRepository;

import rx.Observable;
import rx.Scheduler;

public class GetBookmarksListUseCase extends UseCase {

    private final BookmarksRepository bookmarksRepository;

    @Inject
    public GetBookmarksListUseCase(@NonNull BookmarksRepository bookmarksRepository,
                                   @NonNull Scheduler observeScheduler,
                                   @NonNull Scheduler subscribeScheduler) {

        super(observeScheduler, subscribeScheduler);
        this.bookmarksRepository = bookmarksRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository observable is passed through untouched, so what it emits, including an
        // empty list or an error, goes straight to the subscriber.
        return bookmarksRepository.receiveBookmarks();
    }
}
