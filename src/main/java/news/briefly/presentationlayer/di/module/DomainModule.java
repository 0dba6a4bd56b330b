/*
 * Binds each domain use case to its constructor by pairing a repository with two rx Schedulers
 * taken from @Named bindings: "main" plus either "new_thread" or "io". None of these @Provides
 * methods carries a scope, so Dagger calls the matching method and builds a new use case for each
 * injection request. Dagger picks a method by its return type, not its name, which is why several
 * names differ from the types they return; for example, provideSocialLoginUseCase returns
 * LoginFbUseCase. Repositories are not built here, so the graph has to supply each one.
 */
package news.briefly.presentationlayer.di.module;

import dagger.Provides;

import javax.inject.Named;

import news.briefly.datalayer.repository.CommentsDataRepository;
import news.briefly.datalayer.repository.MediaDataRepository;
import news.briefly.datalayer.repository.StatisticDataRepository;
import news.briefly.domainlayer.interactor.AdvertisingUseCase;
import news.briefly.domainlayer.interactor.AuthorizationUseCase;
import news.briefly.domainlayer.interactor.MediaUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.authentication.LoginFbUseCase;
import news.briefly.domainlayer.interactor.authentication.LoginNameUseCase;
import news.briefly.domainlayer.interactor.authentication.LogoutUseCase;
import news.briefly.domainlayer.interactor.bookmark.AddBookmarkUseCase;
import news.briefly.domainlayer.interactor.bookmark.GetBookmarksListUseCase;
import news.briefly.domainlayer.interactor.bookmark.RemoveBookmarkUseCase;
import news.briefly.domainlayer.interactor.comment.GetCommentsUseCase;
import news.briefly.domainlayer.interactor.comment.SendCommentUseCase;
import news.briefly.domainlayer.interactor.post.GetNewStoriesUseCase;
import news.briefly.domainlayer.interactor.post.GetNextGalleryUseCase;
import news.briefly.domainlayer.interactor.post.GetPostListUseCase;
import news.briefly.domainlayer.interactor.post.GetPostSingleUseCase;
import news.briefly.domainlayer.interactor.post.GetRemovedPostsUseCase;
import news.briefly.domainlayer.repository.AdvertisingRepository;
import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.BookmarksRepository;
import news.briefly.domainlayer.repository.NewStoriesRepository;
import news.briefly.domainlayer.repository.ReceivePostRepository;
import news.briefly.domainlayer.repository.RemovedPostsRepository;
import news.briefly.domainlayer.repository.UserRepository;

import rx.Scheduler;

/**
 * This Module class is responsible for providing Domain layer specific instances.
 */
@dagger.Module
public class DomainModule {
    @Provides
    AuthorizationUseCase provideAuthorizationUseCase(AuthorizationRepository authorizationRepository,
                                                     @Named("main") Scheduler mainScheduler,
                                                     @Named("new_thread") Scheduler newThreadScheduler) {
        return new AuthorizationUseCase(authorizationRepository, mainScheduler, newThreadScheduler);
    }

    /**
     * Depends on the domain-layer RemovedPostsRepository, which
     * DataModule.provideRemovedPostsRepository supplies from a RemovedPostsDataRepository.
     */
    @Provides
    GetRemovedPostsUseCase provideRemovedPostsUsecase(RemovedPostsRepository removedPostsRepository,
                                                      @Named("main") Scheduler mainScheduler,
                                                      @Named("new_thread") Scheduler newThreadScheduler) {
        return new GetRemovedPostsUseCase(removedPostsRepository, mainScheduler, newThreadScheduler);
    }

    /**
     * ReceivePostRepository feeds three use cases here: the post list, the single post and the
     * next gallery. A change to that repository's binding affects all three.
     */
    @Provides
    GetPostListUseCase providePostListUseCase(ReceivePostRepository receivePostRepository,
                                              @Named("main") Scheduler mainScheduler,
                                              @Named("new_thread") Scheduler newThreadScheduler) {
        return new GetPostListUseCase(receivePostRepository, mainScheduler, newThreadScheduler);
    }

    /**
     * GetNewStoriesUseCase draws on its own NewStoriesRepository rather than
     * ReceivePostRepository, though it uses the same scheduler pair as the other post use cases.
     */
    @Provides
    GetNewStoriesUseCase provideNewStoriesUseCase(NewStoriesRepository newStoriesRepository,
                                                  @Named("main") Scheduler mainScheduler,
                                                  @Named("new_thread") Scheduler newThreadScheduler) {
        return new GetNewStoriesUseCase(newStoriesRepository, mainScheduler, newThreadScheduler);
    }


    /**
     * The bookmark use cases take the "io" scheduler instead of "new_thread", as do the
     * advertising, statistic and media ones below. All three bookmark methods share one
     * BookmarksRepository binding.
     */
    @Provides
    GetBookmarksListUseCase provideBookmarkListsReceiveUseCase(BookmarksRepository bookmarksRepository,
                                                               @Named("main") Scheduler mainScheduler,
                                                               @Named("io") Scheduler ioScheduler) {
        return new GetBookmarksListUseCase(bookmarksRepository, mainScheduler, ioScheduler);

    }

    @Provides
    AddBookmarkUseCase provideAddBookmarkUseCase(BookmarksRepository bookmarksRepository,
                                                 @Named("main") Scheduler mainScheduler,
                                                 @Named("io") Scheduler ioScheduler) {
        return new AddBookmarkUseCase(bookmarksRepository, mainScheduler, ioScheduler);
    }

    /**
     * Returns RemoveBookmarkUseCase despite the method name. The matching factory class is named
     * after the method, so renaming the method changes that class name.
     */
    @Provides
    RemoveBookmarkUseCase provideRemovedBookmarkUseCase(BookmarksRepository bookmarksRepository,
                                                        @Named("main") Scheduler mainScheduler,
                                                        @Named("io") Scheduler ioScheduler) {
        return new RemoveBookmarkUseCase(bookmarksRepository, mainScheduler, ioScheduler);
    }

    @Provides
    GetPostSingleUseCase providePostSingleUseCase(ReceivePostRepository receivePostRepository,
                                                  @Named("main") Scheduler mainScheduler,
                                                  @Named("new_thread") Scheduler newThreadScheduler) {
        return new GetPostSingleUseCase(receivePostRepository, mainScheduler, newThreadScheduler);
    }

    @Provides
    GetNextGalleryUseCase provideNextGalleryUseCase(ReceivePostRepository receivePostRepository,
                                                    @Named("main") Scheduler mainScheduler,
                                                    @Named("new_thread") Scheduler newThreadScheduler) {
        return new GetNextGalleryUseCase(receivePostRepository, mainScheduler, newThreadScheduler);
    }

    /**
     * GetCommentsUseCase and SendCommentUseCase take the data-layer CommentsDataRepository class
     * directly rather than a domain repository type, so the graph must be able to provide that
     * class.
     */
    @Provides
    GetCommentsUseCase provideGetCommentsUseCase(CommentsDataRepository commentsDataRepository,
                                                 @Named("main") Scheduler mainScheduler,
                                                 @Named("new_thread") Scheduler newThreadScheduler) {
        return new GetCommentsUseCase(commentsDataRepository, mainScheduler, newThreadScheduler);
    }

    @Provides
    SendCommentUseCase provideSendCommentsUseCase(CommentsDataRepository commentsDataRepository,
                                                  @Named("main") Scheduler mainScheduler,
                                                  @Named("new_thread") Scheduler newThreadScheduler) {
        return new SendCommentUseCase(commentsDataRepository, mainScheduler, newThreadScheduler);
    }

    /**
     * LoginFbUseCase and LoginNameUseCase both need UserRepository and AuthorizationRepository,
     * but their constructors order them differently. Here the authorization repository comes
     * second, while provideBasicLoginUseCase passes it last.
     */
    @Provides
    LoginFbUseCase provideSocialLoginUseCase(UserRepository userRepository,
                                             AuthorizationRepository authorizationRepository,
                                             @Named("main") Scheduler mainScheduler,
                                             @Named("new_thread") Scheduler newThreadScheduler) {
        return new LoginFbUseCase(userRepository, authorizationRepository, mainScheduler, newThreadScheduler);
    }

    @Provides
    LoginNameUseCase provideBasicLoginUseCase(UserRepository userRepository,
                                              AuthorizationRepository authorizationRepository,
                                              @Named("main") Scheduler mainScheduler,
                                              @Named("new_thread") Scheduler newThreadScheduler) {
        return new LoginNameUseCase(userRepository, mainScheduler, newThreadScheduler, authorizationRepository);
    }

    @Provides
    LogoutUseCase provideLogoutUseCase(UserRepository userRepository,
                                       @Named("main") Scheduler mainScheduler,
                                       @Named("new_thread") Scheduler newThreadScheduler) {
        return new LogoutUseCase(userRepository, mainScheduler, newThreadScheduler);
    }

    @Provides
    AdvertisingUseCase provideAdvertisingUseCase(AdvertisingRepository advertisingRepository,
                                                 @Named("main") Scheduler mainScheduler,
                                                 @Named("io") Scheduler ioScheduler) {
        return new AdvertisingUseCase(advertisingRepository, mainScheduler, ioScheduler);
    }


    /**
     * StatisticUseCase's constructor takes the schedulers before the repository, unlike the other
     * use cases here, so the argument order must follow its signature. The repository is the
     * data-layer StatisticDataRepository itself, not the StatisticRepository that
     * DataModule.provideStatisticRepository builds from it.
     */
    @Provides
    StatisticUseCase provideStatisticUseCase(StatisticDataRepository statisticDataRepository,
                                             @Named("main") Scheduler mainScheduler,
                                             @Named("io") Scheduler ioScheduler) {
        return new StatisticUseCase(mainScheduler, ioScheduler, statisticDataRepository);
    }

    /**
     * MediaUseCase, like the statistic and comment use cases, takes a data-layer repository class
     * directly, and it runs with the "io" scheduler.
     */
    @Provides
    MediaUseCase provideMediaContentUseCase(MediaDataRepository mediaDataRepository,
                                            @Named("main") Scheduler mainScheduler,
                                            @Named("io") Scheduler ioScheduler){
        return new MediaUseCase(mediaDataRepository,mainScheduler,ioScheduler);
    }
}
