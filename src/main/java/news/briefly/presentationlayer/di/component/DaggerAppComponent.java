/*
 * Builds and holds the application's object graph. A Builder collects module instances, the
 * constructor hands them to initialize, and initialize wires providers for Context, preferences,
 * analytics, the HTTP client and API services, the StorIO database, data repositories, use cases
 * and presenters, each receiving the providers it depends on. Providers wrapped by DoubleCheck
 * create one instance and reuse it for the component's lifetime, while unwrapped ones build a
 * fresh object on each request. The inject methods then fill screens, dialogs, adapters and view
 * holders through prebuilt MembersInjectors, and two accessors expose the shared database and
 * WelsaRa objects.
 */
package news.briefly.presentationlayer.di.component;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import news.briefly.datalayer.advertising.AdvertisingLoadManager;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper_Factory;
import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper;
import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper_Factory;
import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginFbMapper_Factory;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper_Factory;
import news.briefly.datalayer.network.CommentsApi;
import news.briefly.datalayer.network.InstaApi;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.datalayer.network.RestApi;
import news.briefly.datalayer.preference.Preference;
import news.briefly.datalayer.repository.AdvertisingDataRepository;
import news.briefly.datalayer.repository.AdvertisingDataRepository_Factory;
import news.briefly.datalayer.repository.AuthorizationDataRepository;
import news.briefly.datalayer.repository.AuthorizationDataRepository_Factory;
import news.briefly.datalayer.repository.BookmarksDataRepository;
import news.briefly.datalayer.repository.BookmarksDataRepository_Factory;
import news.briefly.datalayer.repository.CommentsDataRepository;
import news.briefly.datalayer.repository.CommentsDataRepository_Factory;
import news.briefly.datalayer.repository.MediaDataRepository;
import news.briefly.datalayer.repository.MediaDataRepository_Factory;
import news.briefly.datalayer.repository.NewStoriesDataRepository;
import news.briefly.datalayer.repository.NewStoriesDataRepository_Factory;
import news.briefly.datalayer.repository.ReceivePostDataRepository;
import news.briefly.datalayer.repository.ReceivePostDataRepository_Factory;
import news.briefly.datalayer.repository.RemovedPostsDataRepository;
import news.briefly.datalayer.repository.RemovedPostsDataRepository_Factory;
import news.briefly.datalayer.repository.StatisticDataRepository;
import news.briefly.datalayer.repository.StatisticDataRepository_Factory;
import news.briefly.datalayer.repository.UserDataRepository;
import news.briefly.datalayer.repository.UserDataRepository_Factory;
import news.briefly.datalayer.repository.datasource.advertising.ReceiveRestAdvertisingStore;
import news.briefly.datalayer.repository.datasource.advertising.ReceiveRestAdvertisingStore_Factory;
import news.briefly.datalayer.repository.datasource.authorization.AuthorizationStoreFactory;
import news.briefly.datalayer.repository.datasource.authorization.AuthorizationStoreFactory_Factory;
import news.briefly.datalayer.repository.datasource.comment.receive.ReceiveCommentsRest;
import news.briefly.datalayer.repository.datasource.comment.receive.ReceiveCommentsRest_Factory;
import news.briefly.datalayer.repository.datasource.comment.send.SendCommentsRest;
import news.briefly.datalayer.repository.datasource.comment.send.SendCommentsRest_Factory;
import news.briefly.datalayer.repository.datasource.login.UserStoreFactory;
import news.briefly.datalayer.repository.datasource.login.UserStoreFactory_Factory;
import news.briefly.datalayer.repository.datasource.post.newStories.NewPostsStoreFactory;
import news.briefly.datalayer.repository.datasource.post.newStories.NewPostsStoreFactory_Factory;
import news.briefly.datalayer.repository.datasource.post.receive.ReceivePostStoreFactory;
import news.briefly.datalayer.repository.datasource.post.receive.ReceivePostStoreFactory_Factory;
import news.briefly.datalayer.repository.datasource.post.removed.RemovedPostsStoreFactory;
import news.briefly.datalayer.repository.datasource.post.removed.RemovedPostsStoreFactory_Factory;
import news.briefly.datalayer.repository.datasource.statistics.StatisticStoreFactory;
import news.briefly.datalayer.repository.datasource.statistics.StatisticStoreFactory_Factory;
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
import news.briefly.presentationlayer.additional.Device;
import news.briefly.presentationlayer.additional.Device_Factory;
import news.briefly.presentationlayer.additional.Sharing;
import news.briefly.presentationlayer.additional.Sharing_MembersInjector;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.AnalyticsOntheIO;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;
import news.briefly.presentationlayer.component.parser.ContentBuilder;
import news.briefly.presentationlayer.component.parser.ContentBuilder_Factory;
import news.briefly.presentationlayer.core.activity.BaseActivity;
import news.briefly.presentationlayer.core.fragment.BaseFragment;
import news.briefly.presentationlayer.di.module.AnalyticsModule;
import news.briefly.presentationlayer.di.module.AnalyticsModule_ProvideAnalyticsFactory;
import news.briefly.presentationlayer.di.module.AnalyticsModule_ProvideAnalyticsGrandCentralFactory;
import news.briefly.presentationlayer.di.module.AnalyticsModule_ProvideAnalyticsOntheIoFactory;
import news.briefly.presentationlayer.di.module.AppModule;
import news.briefly.presentationlayer.di.module.AppModule_ProvideContextFactory;
import news.briefly.presentationlayer.di.module.DataModule;
import news.briefly.presentationlayer.di.module.DataModule_ProvideAdvertisingLoadManagerFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideAdvertisingRepositoryFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideAuthorizationRepositoryFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideBookmarkRepositoryFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideNewStoriesRepositoryFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideReceivePostRepositoryFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideRemovedPostsRepositoryFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideSharedPreferencesFactory;
import news.briefly.presentationlayer.di.module.DataModule_ProvideUserRepositoryFactory;
import news.briefly.presentationlayer.di.module.DbModule;
import news.briefly.presentationlayer.di.module.DbModule_ProvideSQLiteOpenHelperFactory;
import news.briefly.presentationlayer.di.module.DbModule_ProvideStorIOSQLiteFactory;
import news.briefly.presentationlayer.di.module.DomainModule;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideAddBookmarkUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideAdvertisingUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideAuthorizationUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideBasicLoginUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideBookmarkListsReceiveUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideGetCommentsUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideLogoutUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideMediaContentUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideNewStoriesUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideNextGalleryUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvidePostListUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvidePostSingleUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideRemovedBookmarkUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideRemovedPostsUsecaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideSendCommentsUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideSocialLoginUseCaseFactory;
import news.briefly.presentationlayer.di.module.DomainModule_ProvideStatisticUseCaseFactory;
import news.briefly.presentationlayer.di.module.NetworkModule;
import news.briefly.presentationlayer.di.module.NetworkModule_ProvideApiServiceFactory;
import news.briefly.presentationlayer.di.module.NetworkModule_ProvideCommentsApiServiceFactory;
import news.briefly.presentationlayer.di.module.NetworkModule_ProvideInstaApiServiceFactory;
import news.briefly.presentationlayer.di.module.NetworkModule_ProvideMediaApiServiceFactory;
import news.briefly.presentationlayer.di.module.NetworkModule_ProvideOkHttpClientFactory;
import news.briefly.presentationlayer.di.module.SchedulersModule;
import news.briefly.presentationlayer.di.module.SchedulersModule_ProvideIOSchedulerFactory;
import news.briefly.presentationlayer.di.module.SchedulersModule_ProvideMainSchedulerFactory;
import news.briefly.presentationlayer.di.module.SchedulersModule_ProvideNewThreadSchedulerFactory;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.activity.MainActivity_MembersInjector;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter;
import news.briefly.presentationlayer.view.adapter.feed.FeedRecyclerViewAdapter_MembersInjector;
import news.briefly.presentationlayer.view.adapter.feed.presenter.FeedRecyclerPresenter;
import news.briefly.presentationlayer.view.adapter.feed.presenter.FeedRecyclerPresenter_Factory;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.post.PostViewHolder_MembersInjector;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.video.VideoViewHolder;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.video.VideoViewHolder_MembersInjector;
import news.briefly.presentationlayer.view.dialog.NativeInterstitialDialog;
import news.briefly.presentationlayer.view.dialog.NativeInterstitialDialog_MembersInjector;
import news.briefly.presentationlayer.view.fragment.about.presenter.AboutPresenter;
import news.briefly.presentationlayer.view.fragment.about.presenter.AboutPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.about.view.AboutFragment;
import news.briefly.presentationlayer.view.fragment.about.view.AboutFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.bookmakrs.presenter.BookmarksPresenter;
import news.briefly.presentationlayer.view.fragment.bookmakrs.presenter.BookmarksPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksFragment;
import news.briefly.presentationlayer.view.fragment.bookmakrs.view.BookmarksFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.comments.presenter.CommentsPresenter;
import news.briefly.presentationlayer.view.fragment.comments.presenter.CommentsPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsFragment;
import news.briefly.presentationlayer.view.fragment.comments.view.CommentsFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.content.GuideFragment;
import news.briefly.presentationlayer.view.fragment.content.GuideFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.content.presenter.ContentPresenter;
import news.briefly.presentationlayer.view.fragment.content.presenter.ContentPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.content.view.ContentFragment;
import news.briefly.presentationlayer.view.fragment.content.view.ContentFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.feed.presenter.FeedPresenter;
import news.briefly.presentationlayer.view.fragment.feed.presenter.FeedPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment;
import news.briefly.presentationlayer.view.fragment.feed.view.FeedFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.gallery.GalleryPresenter;
import news.briefly.presentationlayer.view.fragment.gallery.GalleryPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.gallery.view.GalleryFragment;
import news.briefly.presentationlayer.view.fragment.gallery.view.GalleryFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.login.FragmentLogin;
import news.briefly.presentationlayer.view.fragment.login.FragmentLogin_MembersInjector;
import news.briefly.presentationlayer.view.fragment.login.LoginPresenter;
import news.briefly.presentationlayer.view.fragment.login.LoginPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.settings.presenter.SettingsPresenter;
import news.briefly.presentationlayer.view.fragment.settings.presenter.SettingsPresenter_Factory;
import news.briefly.presentationlayer.view.fragment.settings.view.SettingsFragment;
import news.briefly.presentationlayer.view.fragment.settings.view.SettingsFragment_MembersInjector;
import news.briefly.presentationlayer.view.notification.presenter.NotificationPresenter;
import news.briefly.presentationlayer.view.notification.presenter.NotificationPresenter_Factory;
import news.briefly.presentationlayer.view.notification.view.PushNotificationView;
import news.briefly.presentationlayer.view.notification.view.PushNotificationView_MembersInjector;

import okhttp3.OkHttpClient;

import rx.Scheduler;

/**
 * Implements AppComponent with one provider or members-injector field per binding. Every field is
 * assigned once in initialize and only read afterward, so a component obtained from
 * builder().build() is fully wired before its first inject call.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Single StorIOSQLite built on top of provideSQLiteOpenHelperProvider and returned by
     * storIOSQLite(); the authorization, removed-posts, statistics, received-post, new-stories and
     * bookmark data layers all read and write through it.
     */
    private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<RestApi> provideApiServiceProvider;

    /**
     * One OkHttpClient backs all four API services (RestApi, CommentsApi, MediaApi, InstaApi), so
     * every network call made through them uses this client's configuration.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Root of most of the graph: the application Context from AppModule. Because so many bindings
     * need it, build() refuses to run without an AppModule.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<Preference> provideSharedPreferencesProvider;

    private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

    private Provider<AboutPresenter> aboutPresenterProvider;

    private Provider<AdvertisingDataRepository> advertisingDataRepositoryProvider;

    private Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider;

    private Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider;

    private Provider<AuthorizationStoreFactory> authorizationStoreFactoryProvider;

    private Provider<BookmarkEntityMapper> bookmarkEntityMapperProvider;

    private Provider<BookmarksDataRepository> bookmarksDataRepositoryProvider;

    private MembersInjector<BookmarksFragment> bookmarksFragmentMembersInjector;

    private Provider<BookmarksPresenter> bookmarksPresenterProvider;

    private Provider<CommentsDataRepository> commentsDataRepositoryProvider;

    private MembersInjector<CommentsFragment> commentsFragmentMembersInjector;

    private Provider<CommentsPresenter> commentsPresenterProvider;

    private Provider<ContentBuilder> contentBuilderProvider;

    private MembersInjector<ContentFragment> contentFragmentMembersInjector;

    private Provider<ContentPresenter> contentPresenterProvider;

    private Provider<Device> deviceProvider;

    private MembersInjector<FeedFragment> feedFragmentMembersInjector;

    private Provider<FeedPresenter> feedPresenterProvider;

    private Provider<FeedRecyclerPresenter> feedRecyclerPresenterProvider;

    private MembersInjector<FeedRecyclerViewAdapter> feedRecyclerViewAdapterMembersInjector;

    private MembersInjector<FragmentLogin> fragmentLoginMembersInjector;

    private MembersInjector<GalleryFragment> galleryFragmentMembersInjector;

    private Provider<GalleryPresenter> galleryPresenterProvider;

    private MembersInjector<GuideFragment> guideFragmentMembersInjector;

    private Provider<LoginFbMapper> loginFbMapperProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<LoginUserMapper> loginUserMapperProvider;

    private Provider<MediaDataRepository> mediaDataRepositoryProvider;

    private MembersInjector<NativeInterstitialDialog> nativeInterstitialDialogMembersInjector;

    private Provider<NewPostsStoreFactory> newPostsStoreFactoryProvider;

    private Provider<NewStoriesDataRepository> newStoriesDataRepositoryProvider;

    private Provider<NotificationPresenter> notificationPresenterProvider;

    private MembersInjector<PostViewHolder> postViewHolderMembersInjector;

    private Provider<AddBookmarkUseCase> provideAddBookmarkUseCaseProvider;

    private Provider<AdvertisingLoadManager> provideAdvertisingLoadManagerProvider;

    private Provider<AdvertisingRepository> provideAdvertisingRepositoryProvider;

    private Provider<AdvertisingUseCase> provideAdvertisingUseCaseProvider;

    /**
     * Name and type differ: this provider comes from the analytics module's grand-central method
     * but yields WelsaRa.
     */
    private Provider<WelsaRa> provideAnalyticsGrandCentralProvider;

    private Provider<AnalyticsOntheIO> provideAnalyticsOntheIoProvider;

    private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

    private Provider<AuthorizationUseCase> provideAuthorizationUseCaseProvider;

    private Provider<LoginNameUseCase> provideBasicLoginUseCaseProvider;

    private Provider<GetBookmarksListUseCase> provideBookmarkListsReceiveUseCaseProvider;

    private Provider<BookmarksRepository> provideBookmarkRepositoryProvider;

    private Provider<CommentsApi> provideCommentsApiServiceProvider;

    private Provider<GetCommentsUseCase> provideGetCommentsUseCaseProvider;

    /**
     * IO scheduler, handed as the work scheduler to the statistic, bookmark-list, add-bookmark,
     * remove-bookmark, advertising and media use cases.
     */
    private Provider<Scheduler> provideIOSchedulerProvider;

    private Provider<InstaApi> provideInstaApiServiceProvider;

    private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

    /**
     * Main scheduler, given to each of the seventeen use cases created in initialize together with
     * either the IO or the new-thread scheduler.
     */
    private Provider<Scheduler> provideMainSchedulerProvider;

    private Provider<MediaApi> provideMediaApiServiceProvider;

    private Provider<MediaUseCase> provideMediaContentUseCaseProvider;

    private Provider<NewStoriesRepository> provideNewStoriesRepositoryProvider;

    private Provider<GetNewStoriesUseCase> provideNewStoriesUseCaseProvider;

    /**
     * New-thread scheduler, given to the authorization, removed-posts, post-list, new-stories,
     * single-post, logout, next-gallery, comment and login use cases.
     */
    private Provider<Scheduler> provideNewThreadSchedulerProvider;

    private Provider<GetNextGalleryUseCase> provideNextGalleryUseCaseProvider;

    private Provider<GetPostListUseCase> providePostListUseCaseProvider;

    private Provider<GetPostSingleUseCase> providePostSingleUseCaseProvider;

    private Provider<ReceivePostRepository> provideReceivePostRepositoryProvider;

    private Provider<RemoveBookmarkUseCase> provideRemovedBookmarkUseCaseProvider;

    private Provider<RemovedPostsRepository> provideRemovedPostsRepositoryProvider;

    private Provider<GetRemovedPostsUseCase> provideRemovedPostsUsecaseProvider;

    private Provider<SQLiteOpenHelper> provideSQLiteOpenHelperProvider;

    private Provider<SendCommentUseCase> provideSendCommentsUseCaseProvider;

    private Provider<LoginFbUseCase> provideSocialLoginUseCaseProvider;

    private Provider<StatisticUseCase> provideStatisticUseCaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private MembersInjector<PushNotificationView> pushNotificationViewMembersInjector;

    private Provider<ReceiveCommentsRest> receiveCommentsRestProvider;

    private Provider<ReceivePostDataRepository> receivePostDataRepositoryProvider;

    private Provider<ReceivePostStoreFactory> receivePostStoreFactoryProvider;

    private Provider<ReceiveRestAdvertisingStore> receiveRestAdvertisingStoreProvider;

    private Provider<RemovedPostsDataRepository> removedPostsDataRepositoryProvider;

    private Provider<RemovedPostsStoreFactory> removedPostsStoreFactoryProvider;

    private Provider<SendCommentsRest> sendCommentsRestProvider;

    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private MembersInjector<Sharing> sharingMembersInjector;

    private Provider<StatisticDataRepository> statisticDataRepositoryProvider;

    private Provider<StatisticStoreFactory> statisticStoreFactoryProvider;

    private Provider<UserDataRepository> userDataRepositoryProvider;

    private Provider<UserStoreFactory> userStoreFactoryProvider;

    private MembersInjector<VideoViewHolder> videoViewHolderMembersInjector;

    /**
     * Private so that the component can only come from Builder.build(), which guarantees every
     * module field is non-null. The assert runs only when JVM assertions are enabled; otherwise a
     * null builder would fail inside initialize instead.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        // Providers are all created here, but DoubleCheck defers each wrapped object until its
        // first get(), so a cached binding is only built when something first asks for it.
        initialize(builder);
    }

    /**
     * Entry point; at least appModule must be set on the returned Builder before build() is
     * called.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Providers are created in dependency order; each one must exist before it is passed on.
    private void initialize(final Builder builder) {

        // Cached Context provider, created first because almost every later provider receives it.
        // Removing DoubleCheck would make each get() call AppModule's provider method again.
        this.provideContextProvider =
                DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

        // Preference depends only on Context and is cached, so MainActivity, fragments, presenters
        // and UserStoreFactory all share one Preference object.
        this.provideSharedPreferencesProvider =
                DoubleCheck.provider(
                        DataModule_ProvideSharedPreferencesFactory.create(
                                builder.dataModule, this.provideContextProvider));

        // Analytics is cached, so every screen, presenter and view holder injected by this
        // component records into the same Analytics instance.
        this.provideAnalyticsProvider =
                DoubleCheck.provider(
                        AnalyticsModule_ProvideAnalyticsFactory.create(
                                builder.analyticsModule, this.provideContextProvider));

        // MainActivity receives Preference and Analytics; both underlying providers are cached, so
        // every MainActivity injection gets the same two objects.
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(
                        provideSharedPreferencesProvider,
                        this.provideAnalyticsProvider);

        // Mapper with no dependencies, cached and shared by AuthorizationStoreFactory and
        // AuthorizationDataRepository.
        this.authorizationEntityMapperProvider =
                DoubleCheck.provider(AuthorizationEntityMapper_Factory.create());

        // The client needs Context, so it must follow provideContextProvider; caching it means all
        // four API services are built over one client instance.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule, this.provideContextProvider));

        // RestApi built from the shared client; it feeds the authorization, removed-posts,
        // statistics, received-post and new-posts store factories, so it has to be assigned before
        // any of them or they would receive a null provider.
        this.provideApiServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideApiServiceFactory.create(
                                builder.networkModule, provideOkHttpClientProvider));

        // Combines Context, the cached authorization mapper and RestApi; the result is cached, so
        // AuthorizationDataRepository and any later reader get one store factory.
        this.authorizationStoreFactoryProvider =
                DoubleCheck.provider(
                        AuthorizationStoreFactory_Factory.create(
                                this.provideContextProvider,
                                this.authorizationEntityMapperProvider,
                                this.provideApiServiceProvider));

        // SQLiteOpenHelper from DbModule, built from Context and cached so a single helper backs
        // the database.
        this.provideSQLiteOpenHelperProvider =
                DoubleCheck.provider(
                        DbModule_ProvideSQLiteOpenHelperFactory.create(
                                builder.dbModule, this.provideContextProvider));

        // StorIOSQLite wraps the cached helper and is itself cached; it must be assigned before
        // the first repository that takes it, the authorization data repository just below.
        this.provideStorIOSQLiteProvider =
                DoubleCheck.provider(
                        DbModule_ProvideStorIOSQLiteFactory.create(
                                builder.dbModule, provideSQLiteOpenHelperProvider));

        // The authorization data repository takes the store factory, the same mapper instance that
        // factory received, the shared StorIOSQLite and Context.
        this.authorizationDataRepositoryProvider =
                DoubleCheck.provider(
                        AuthorizationDataRepository_Factory.create(
                                this.authorizationStoreFactoryProvider,
                                this.authorizationEntityMapperProvider,
                                this.provideStorIOSQLiteProvider,
                                this.provideContextProvider));

        // Binds the domain AuthorizationRepository through DataModule. This provider is not
        // cached, so each get() goes through the module again, but the data repository it is given
        // comes from the cached provider above.
        this.provideAuthorizationRepositoryProvider =
                DataModule_ProvideAuthorizationRepositoryFactory.create(
                        builder.dataModule, authorizationDataRepositoryProvider);

        // Schedulers need only the schedulers module; caching them means all use cases share the
        // same main and new-thread Scheduler objects.
        this.provideMainSchedulerProvider =
                DoubleCheck.provider(
                        SchedulersModule_ProvideMainSchedulerFactory.create(
                                builder.schedulersModule));

        this.provideNewThreadSchedulerProvider =
                DoubleCheck.provider(
                        SchedulersModule_ProvideNewThreadSchedulerFactory.create(
                                builder.schedulersModule));

        // Use-case providers are not cached: each injection that needs an AuthorizationUseCase
        // gets a new one, built on the repository binding and given the main and new-thread
        // schedulers.
        this.provideAuthorizationUseCaseProvider =
                DomainModule_ProvideAuthorizationUseCaseFactory.create(
                        builder.domainModule,
                        this.provideAuthorizationRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // Removed-posts chain: a cached store factory on RestApi, then the cached data repository
        // adding StorIOSQLite, then the domain binding, then the use case; each step takes the
        // provider assigned just before it.
        this.removedPostsStoreFactoryProvider =
                DoubleCheck.provider(
                        RemovedPostsStoreFactory_Factory.create(this.provideApiServiceProvider));

        this.removedPostsDataRepositoryProvider =
                DoubleCheck.provider(
                        RemovedPostsDataRepository_Factory.create(
                                this.removedPostsStoreFactoryProvider, this.provideStorIOSQLiteProvider));

        this.provideRemovedPostsRepositoryProvider =
                DataModule_ProvideRemovedPostsRepositoryFactory.create(
                        builder.dataModule, this.removedPostsDataRepositoryProvider);

        // Receives the main and new-thread schedulers; ContentPresenter is its only consumer here.
        this.provideRemovedPostsUsecaseProvider =
                DomainModule_ProvideRemovedPostsUsecaseFactory.create(
                        builder.domainModule,
                        this.provideRemovedPostsRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // Cached, so ContentPresenter, the advertising load manager, NativeInterstitialDialog and
        // welsaRa() all share one WelsaRa instance.
        this.provideAnalyticsGrandCentralProvider =
                DoubleCheck.provider(
                        AnalyticsModule_ProvideAnalyticsGrandCentralFactory.create(
                                builder.analyticsModule, this.provideContextProvider));

        // Device needs only Context and is cached; ContentPresenter and LoginPresenter read the
        // same Device.
        this.deviceProvider = DoubleCheck.provider(Device_Factory.create(this.provideContextProvider));

        // Statistics store factory combines RestApi with StorIOSQLite; the data repository above
        // it takes only this factory.
        this.statisticStoreFactoryProvider =
                DoubleCheck.provider(
                        StatisticStoreFactory_Factory.create(
                                this.provideApiServiceProvider, this.provideStorIOSQLiteProvider));

        this.statisticDataRepositoryProvider =
                DoubleCheck.provider(
                        StatisticDataRepository_Factory.create(
                                this.statisticStoreFactoryProvider));

        // The IO scheduler is assigned here because the statistic use case just below is the first
        // binding that takes it; moving this line after that use case would pass a null provider
        // into it.
        this.provideIOSchedulerProvider =
                DoubleCheck.provider(
                        SchedulersModule_ProvideIOSchedulerFactory.create(builder.schedulersModule));

        // Unlike the authorization use case, this one receives the IO scheduler instead of the
        // new-thread one. Being unscoped, ContentPresenter, GalleryPresenter,
        // NotificationPresenter, FeedRecyclerPresenter, VideoViewHolder and Sharing each obtain
        // their own instance from it.
        this.provideStatisticUseCaseProvider =
                DomainModule_ProvideStatisticUseCaseFactory.create(
                        builder.domainModule,
                        this.statisticDataRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideIOSchedulerProvider);

        // ContentPresenter is filled by its constructor only: the noOp members injector means no
        // field injection follows construction. It takes six inputs; WelsaRa, Device and
        // Preference are shared cached objects, while the authorization, removed-posts and
        // statistic use cases are fresh per presenter.
        this.contentPresenterProvider =
                ContentPresenter_Factory.create(
                        MembersInjectors.<ContentPresenter>noOp(),
                        this.provideAuthorizationUseCaseProvider,
                        this.provideRemovedPostsUsecaseProvider,
                        this.provideAnalyticsGrandCentralProvider,
                        this.deviceProvider,
                        this.provideStatisticUseCaseProvider,
                        this.provideSharedPreferencesProvider);

        // ContentFragment gets a presenter and Analytics; since contentPresenterProvider is
        // unscoped, two ContentFragment instances end up with two distinct presenters but one
        // Analytics.
        this.contentFragmentMembersInjector =
                ContentFragment_MembersInjector.create(
                        this.contentPresenterProvider, this.provideAnalyticsProvider);

        // Received-post store factory needs Context and RestApi; the cached data repository below
        // adds StorIOSQLite and passes Context again.
        this.receivePostStoreFactoryProvider =
                DoubleCheck.provider(
                        ReceivePostStoreFactory_Factory.create(
                                this.provideContextProvider, this.provideApiServiceProvider));

        this.receivePostDataRepositoryProvider =
                DoubleCheck.provider(
                        ReceivePostDataRepository_Factory.create(
                                this.receivePostStoreFactoryProvider,
                                this.provideStorIOSQLiteProvider,
                                this.provideContextProvider));

        // One domain binding for received posts serves three use cases: post list, single post and
        // next gallery.
        this.provideReceivePostRepositoryProvider =
                DataModule_ProvideReceivePostRepositoryFactory.create(
                        builder.dataModule, this.receivePostDataRepositoryProvider);

        this.providePostListUseCaseProvider =
                DomainModule_ProvidePostListUseCaseFactory.create(
                        builder.domainModule,
                        this.provideReceivePostRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // New-stories chain mirrors removed posts: a cached store factory on RestApi and
        // StorIOSQLite, a cached data repository over it, then an unscoped domain binding and use
        // case.
        this.newPostsStoreFactoryProvider =
                DoubleCheck.provider(
                        NewPostsStoreFactory_Factory.create(
                                this.provideApiServiceProvider, this.provideStorIOSQLiteProvider));

        this.newStoriesDataRepositoryProvider =
                DoubleCheck.provider(
                        NewStoriesDataRepository_Factory.create(this.newPostsStoreFactoryProvider));

        this.provideNewStoriesRepositoryProvider =
                DataModule_ProvideNewStoriesRepositoryFactory.create(
                        builder.dataModule, this.newStoriesDataRepositoryProvider);

        this.provideNewStoriesUseCaseProvider =
                DomainModule_ProvideNewStoriesUseCaseFactory.create(
                        builder.domainModule,
                        this.provideNewStoriesRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // Single-post use case reads from the same received-post binding as the list;
        // FeedPresenter and NotificationPresenter both take it.
        this.providePostSingleUseCaseProvider =
                DomainModule_ProvidePostSingleUseCaseFactory.create(
                        builder.domainModule,
                        this.provideReceivePostRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // Bookmark mapper has no inputs and is cached.
        this.bookmarkEntityMapperProvider =
                DoubleCheck.provider(BookmarkEntityMapper_Factory.create());

        // Unlike most data repositories here, this one is not wrapped in DoubleCheck: each get()
        // constructs a new BookmarksDataRepository over the shared mapper, StorIOSQLite and
        // Context.
        this.bookmarksDataRepositoryProvider =
                BookmarksDataRepository_Factory.create(
                        this.bookmarkEntityMapperProvider,
                        this.provideStorIOSQLiteProvider,
                        this.provideContextProvider);

        this.provideBookmarkRepositoryProvider =
                DataModule_ProvideBookmarkRepositoryFactory.create(
                        builder.dataModule, this.bookmarksDataRepositoryProvider);

        // Bookmark list, add and remove use cases all receive the IO scheduler rather than the
        // new-thread one.
        this.provideBookmarkListsReceiveUseCaseProvider =
                DomainModule_ProvideBookmarkListsReceiveUseCaseFactory.create(
                        builder.domainModule,
                        this.provideBookmarkRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideIOSchedulerProvider);

        // The only DataModule binding here that takes Analytics and WelsaRa as well as Context, so
        // both analytics providers must already be assigned; the load manager is cached.
        this.provideAdvertisingLoadManagerProvider =
                DoubleCheck.provider(
                        DataModule_ProvideAdvertisingLoadManagerFactory.create(
                                builder.dataModule,
                                this.provideContextProvider,
                                this.provideAnalyticsProvider,
                                this.provideAnalyticsGrandCentralProvider));

        // Advertising data path: the cached REST advertising store wraps the load manager, and the
        // cached data repository adds Context before DataModule exposes it as
        // AdvertisingRepository.
        this.receiveRestAdvertisingStoreProvider =
                DoubleCheck.provider(
                        ReceiveRestAdvertisingStore_Factory.create(
                                this.provideAdvertisingLoadManagerProvider));

        this.advertisingDataRepositoryProvider =
                DoubleCheck.provider(
                        AdvertisingDataRepository_Factory.create(
                                this.receiveRestAdvertisingStoreProvider,
                                this.provideContextProvider));

        this.provideAdvertisingRepositoryProvider =
                DataModule_ProvideAdvertisingRepositoryFactory.create(
                        builder.dataModule, this.advertisingDataRepositoryProvider);

        // Advertising use case gets the IO scheduler. FeedPresenter, BookmarksPresenter and
        // GalleryPresenter each take this provider, and since it is unscoped each gets its own
        // instance.
        this.provideAdvertisingUseCaseProvider =
                DomainModule_ProvideAdvertisingUseCaseFactory.create(
                        builder.domainModule,
                        this.provideAdvertisingRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideIOSchedulerProvider);

        // FeedPresenter combines five use cases (post list, new stories, single post, bookmark
        // list, advertising) and no analytics object; every FeedFragment injection builds a new
        // presenter with new use cases.
        this.feedPresenterProvider =
                FeedPresenter_Factory.create(
                        MembersInjectors.<FeedPresenter>noOp(),
                        this.providePostListUseCaseProvider,
                        this.provideNewStoriesUseCaseProvider,
                        this.providePostSingleUseCaseProvider,
                        this.provideBookmarkListsReceiveUseCaseProvider,
                        this.provideAdvertisingUseCaseProvider);

        // Argument order differs from the other fragments: Analytics first, then the presenter,
        // then Preference, matching this injector's parameter list.
        this.feedFragmentMembersInjector =
                FeedFragment_MembersInjector.create(
                        provideAnalyticsProvider,
                        feedPresenterProvider,
                        this.provideSharedPreferencesProvider);

        // BookmarksPresenter reuses the bookmark-list and advertising use-case providers already
        // built for the feed.
        this.bookmarksPresenterProvider =
                BookmarksPresenter_Factory.create(
                        MembersInjectors.<BookmarksPresenter>noOp(),
                        this.provideBookmarkListsReceiveUseCaseProvider,
                        this.provideAdvertisingUseCaseProvider);

        this.bookmarksFragmentMembersInjector =
                BookmarksFragment_MembersInjector.create(
                        this.bookmarksPresenterProvider, provideAnalyticsProvider);

        // CommentsApi shares the OkHttpClient with RestApi; it is assigned here because the user
        // store factory below is its first consumer.
        this.provideCommentsApiServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideCommentsApiServiceFactory.create(
                                builder.networkModule, this.provideOkHttpClientProvider));

        this.loginFbMapperProvider = DoubleCheck.provider(LoginFbMapper_Factory.create());

        this.loginUserMapperProvider = DoubleCheck.provider(LoginUserMapper_Factory.create());

        // User store factory gathers Context, Preference, CommentsApi and the two cached login
        // mappers, so login and logout both go through the comments API service.
        this.userStoreFactoryProvider =
                DoubleCheck.provider(
                        UserStoreFactory_Factory.create(
                                this.provideContextProvider,
                                this.provideSharedPreferencesProvider,
                                this.provideCommentsApiServiceProvider,
                                this.loginFbMapperProvider,
                                this.loginUserMapperProvider));

        // Cached user data repository over the store factory; DataModule then exposes it as
        // UserRepository without caching that binding.
        this.userDataRepositoryProvider =
                DoubleCheck.provider(
                        UserDataRepository_Factory.create(this.userStoreFactoryProvider));

        this.provideUserRepositoryProvider =
                DataModule_ProvideUserRepositoryFactory.create(
                        builder.dataModule, this.userDataRepositoryProvider);

        // Logout use case reads the user repository with the new-thread scheduler;
        // SettingsPresenter is its only consumer here.
        this.provideLogoutUseCaseProvider =
                DomainModule_ProvideLogoutUseCaseFactory.create(
                        builder.domainModule,
                        this.provideUserRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // SettingsPresenter takes the logout use case plus Preference; SettingsFragment receives
        // Preference both directly and through this presenter, and both references are the same
        // cached object.
        this.settingsPresenterProvider =
                SettingsPresenter_Factory.create(
                        MembersInjectors.<SettingsPresenter>noOp(),
                        this.provideLogoutUseCaseProvider,
                        this.provideSharedPreferencesProvider);

        this.settingsFragmentMembersInjector =
                SettingsFragment_MembersInjector.create(
                        this.settingsPresenterProvider,
                        this.provideSharedPreferencesProvider,
                        provideAnalyticsProvider);

        // One of two cached presenters: it has no dependencies, so every AboutFragment injected by
        // this component receives the same AboutPresenter instance.
        this.aboutPresenterProvider =
                DoubleCheck.provider(
                        AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp()));

        this.aboutFragmentMembersInjector =
                AboutFragment_MembersInjector.create(this.aboutPresenterProvider);

        // Add and remove bookmark use cases come after the bookmark repository binding and before
        // GalleryPresenter and FeedRecyclerPresenter, which need both.
        this.provideAddBookmarkUseCaseProvider =
                DomainModule_ProvideAddBookmarkUseCaseFactory.create(
                        builder.domainModule,
                        this.provideBookmarkRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideIOSchedulerProvider);

        this.provideRemovedBookmarkUseCaseProvider =
                DomainModule_ProvideRemovedBookmarkUseCaseFactory.create(
                        builder.domainModule,
                        this.provideBookmarkRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideIOSchedulerProvider);

        // Next-gallery use case reads received posts with the new-thread scheduler.
        this.provideNextGalleryUseCaseProvider =
                DomainModule_ProvideNextGalleryUseCaseFactory.create(
                        builder.domainModule,
                        this.provideReceivePostRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // GalleryPresenter takes six inputs: add, remove and next-gallery use cases, advertising
        // and statistic use cases, and Preference; only Preference is a cached object.
        this.galleryPresenterProvider =
                GalleryPresenter_Factory.create(
                        MembersInjectors.<GalleryPresenter>noOp(),
                        this.provideAddBookmarkUseCaseProvider,
                        this.provideRemovedBookmarkUseCaseProvider,
                        this.provideNextGalleryUseCaseProvider,
                        this.provideAdvertisingUseCaseProvider,
                        this.provideStatisticUseCaseProvider,
                        this.provideSharedPreferencesProvider);

        // GalleryFragment gets the presenter, Preference and Analytics, in that parameter order.
        this.galleryFragmentMembersInjector =
                GalleryFragment_MembersInjector.create(
                        this.galleryPresenterProvider,
                        this.provideSharedPreferencesProvider,
                        provideAnalyticsProvider);

        // Receive and send stores are separate cached objects on CommentsApi and Context.
        this.receiveCommentsRestProvider =
                DoubleCheck.provider(
                        ReceiveCommentsRest_Factory.create(
                                this.provideCommentsApiServiceProvider, this.provideContextProvider));

        this.sendCommentsRestProvider =
                DoubleCheck.provider(
                        SendCommentsRest_Factory.create(
                                this.provideCommentsApiServiceProvider, this.provideContextProvider));

        // CommentsDataRepository is unscoped, so each get() wraps the same two cached stores in a
        // new repository.
        this.commentsDataRepositoryProvider =
                CommentsDataRepository_Factory.create(
                        this.receiveCommentsRestProvider, this.sendCommentsRestProvider);

        // Get and send comment use cases both come from the comments repository provider, so each
        // use case holds its own repository over the shared stores.
        this.provideGetCommentsUseCaseProvider =
                DomainModule_ProvideGetCommentsUseCaseFactory.create(
                        builder.domainModule,
                        this.commentsDataRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        this.provideSendCommentsUseCaseProvider =
                DomainModule_ProvideSendCommentsUseCaseFactory.create(
                        builder.domainModule,
                        this.commentsDataRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // CommentsPresenter pairs the two comment use cases with Analytics and Preference.
        this.commentsPresenterProvider =
                CommentsPresenter_Factory.create(
                        MembersInjectors.<CommentsPresenter>noOp(),
                        this.provideGetCommentsUseCaseProvider,
                        this.provideSendCommentsUseCaseProvider,
                        this.provideAnalyticsProvider,
                        this.provideSharedPreferencesProvider);

        this.commentsFragmentMembersInjector =
                CommentsFragment_MembersInjector.create(
                        this.commentsPresenterProvider, this.provideAnalyticsProvider);

        // Social and basic login use cases each need both the user and the authorization
        // repositories, so both chains must already be assigned at this point.
        this.provideSocialLoginUseCaseProvider =
                DomainModule_ProvideSocialLoginUseCaseFactory.create(
                        builder.domainModule,
                        this.provideUserRepositoryProvider,
                        this.provideAuthorizationRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        this.provideBasicLoginUseCaseProvider =
                DomainModule_ProvideBasicLoginUseCaseFactory.create(
                        builder.domainModule,
                        this.provideUserRepositoryProvider,
                        this.provideAuthorizationRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideNewThreadSchedulerProvider);

        // LoginPresenter takes the two login use cases, the cached Device and Preference.
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(
                        MembersInjectors.<LoginPresenter>noOp(),
                        this.provideSocialLoginUseCaseProvider,
                        this.provideBasicLoginUseCaseProvider,
                        this.deviceProvider,
                        this.provideSharedPreferencesProvider);

        // FragmentLogin's injector takes Analytics first, then the login presenter.
        this.fragmentLoginMembersInjector =
                FragmentLogin_MembersInjector.create(
                        this.provideAnalyticsProvider, this.loginPresenterProvider);

        // The second cached presenter, even though its use-case inputs are unscoped: the first
        // NotificationPresenter created, with the single-post and statistic use cases it received
        // then, is handed to every PushNotificationView injected afterward.
        this.notificationPresenterProvider =
                DoubleCheck.provider(
                        NotificationPresenter_Factory.create(
                                this.providePostSingleUseCaseProvider,
                                this.provideSharedPreferencesProvider,
                                this.provideStatisticUseCaseProvider,
                                provideAnalyticsProvider));

        this.pushNotificationViewMembersInjector =
                PushNotificationView_MembersInjector.create(notificationPresenterProvider);

        // NativeInterstitialDialog receives both analytics objects, Analytics and WelsaRa.
        this.nativeInterstitialDialogMembersInjector =
                NativeInterstitialDialog_MembersInjector.create(
                        provideAnalyticsProvider, this.provideAnalyticsGrandCentralProvider);

        // FeedRecyclerPresenter takes remove before add bookmark, the reverse of GalleryPresenter,
        // following its own factory's parameter order.
        this.feedRecyclerPresenterProvider =
                FeedRecyclerPresenter_Factory.create(
                        MembersInjectors.<FeedRecyclerPresenter>noOp(),
                        this.provideRemovedBookmarkUseCaseProvider,
                        this.provideAddBookmarkUseCaseProvider,
                        this.provideStatisticUseCaseProvider,
                        this.provideAnalyticsProvider);

        // MediaApi is assigned only now because the media repository below is its sole consumer.
        this.provideMediaApiServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideMediaApiServiceFactory.create(
                                builder.networkModule, this.provideOkHttpClientProvider));

        // MediaDataRepository is unscoped and built from MediaApi on each get().
        this.mediaDataRepositoryProvider =
                MediaDataRepository_Factory.create(this.provideMediaApiServiceProvider);

        // Media use case receives the IO scheduler; the feed adapter and VideoViewHolder each take
        // it.
        this.provideMediaContentUseCaseProvider =
                DomainModule_ProvideMediaContentUseCaseFactory.create(
                        builder.domainModule,
                        this.mediaDataRepositoryProvider,
                        this.provideMainSchedulerProvider,
                        this.provideIOSchedulerProvider);

        // InstaApi, also on the shared client, is used only by ContentBuilder, which is unscoped
        // and also takes Context and Analytics.
        this.provideInstaApiServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideInstaApiServiceFactory.create(
                                builder.networkModule, this.provideOkHttpClientProvider));

        this.contentBuilderProvider =
                ContentBuilder_Factory.create(
                        this.provideContextProvider,
                        this.provideInstaApiServiceProvider,
                        this.provideAnalyticsProvider);

        // AnalyticsOntheIO is cached, and its only consumer is the feed adapter's injector below.
        this.provideAnalyticsOntheIoProvider =
                DoubleCheck.provider(
                        AnalyticsModule_ProvideAnalyticsOntheIoFactory.create(
                                builder.analyticsModule, this.provideContextProvider));

        // The feed adapter gets a new FeedRecyclerPresenter, media use case and ContentBuilder per
        // injection, plus the shared AnalyticsOntheIO.
        this.feedRecyclerViewAdapterMembersInjector =
                FeedRecyclerViewAdapter_MembersInjector.create(
                        this.feedRecyclerPresenterProvider,
                        this.provideMediaContentUseCaseProvider,
                        this.contentBuilderProvider,
                        this.provideAnalyticsOntheIoProvider);

        // GuideFragment needs only Preference.
        this.guideFragmentMembersInjector =
                GuideFragment_MembersInjector.create(this.provideSharedPreferencesProvider);

        // VideoViewHolder gets the media use case, Analytics and the statistic use case;
        // PostViewHolder below gets Analytics alone.
        this.videoViewHolderMembersInjector =
                VideoViewHolder_MembersInjector.create(
                        this.provideMediaContentUseCaseProvider,
                        this.provideAnalyticsProvider,
                        this.provideStatisticUseCaseProvider);

        this.postViewHolderMembersInjector =
                PostViewHolder_MembersInjector.create(provideAnalyticsProvider);

        // Sharing is not a screen but is still member-injected, with the statistic use case and
        // Analytics.
        this.sharingMembersInjector =
                Sharing_MembersInjector.create(
                        this.provideStatisticUseCaseProvider, this.provideAnalyticsProvider);
    }

    /**
     * Java picks the inject overload from the declared type at compile time, so an object passed
     * here as a BaseActivity gets nothing from the noOp injector even when it is a MainActivity at
     * runtime.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
    }

    /**
     * Repeated MainActivity injections set the same Preference and Analytics instances, since both
     * providers are cached.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    /**
     * Same rule as for BaseActivity: the noOp injector leaves every field untouched, so subclasses
     * are filled only when passed with their specific type.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
        MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
    }

    @Override
    public void inject(ContentFragment contentFragment) {
        // Each call asks contentPresenterProvider for a presenter, creating a new ContentPresenter
        // per fragment injected.
        this.contentFragmentMembersInjector.injectMembers(contentFragment);
    }

    @Override
    public void inject(FeedFragment feedFragment) {
        // Builds a new FeedPresenter, with new use cases, on every call.
        this.feedFragmentMembersInjector.injectMembers(feedFragment);
    }

    @Override
    public void inject(BookmarksFragment bookmaksFragment) {
        this.bookmarksFragmentMembersInjector.injectMembers(bookmaksFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        this.settingsFragmentMembersInjector.injectMembers(settingsFragment);
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
        // Every AboutFragment receives the one cached AboutPresenter.
        this.aboutFragmentMembersInjector.injectMembers(aboutFragment);
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
        // Each GalleryFragment gets its own GalleryPresenter but the shared Preference and
        // Analytics.
        this.galleryFragmentMembersInjector.injectMembers(galleryFragment);
    }

    @Override
    public void inject(CommentsFragment commentsFragment) {
        this.commentsFragmentMembersInjector.injectMembers(commentsFragment);
    }

    @Override
    public void inject(FragmentLogin loginFragment) {
        this.fragmentLoginMembersInjector.injectMembers(loginFragment);
    }

    @Override
    public void inject(PushNotificationView notification) {
        // Every PushNotificationView receives the same cached NotificationPresenter.
        this.pushNotificationViewMembersInjector.injectMembers(notification);
    }

    @Override
    public void inject(NativeInterstitialDialog interstitialDialog) {
        this.nativeInterstitialDialogMembersInjector.injectMembers(interstitialDialog);
    }

    @Override
    public void inject(FeedRecyclerViewAdapter feedRecyclerViewAdapter) {
        // Each adapter injection builds a fresh FeedRecyclerPresenter and ContentBuilder.
        this.feedRecyclerViewAdapterMembersInjector.injectMembers(feedRecyclerViewAdapter);
    }

    @Override
    public void inject(GuideFragment guideFragment) {
        this.guideFragmentMembersInjector.injectMembers(guideFragment);
    }

    @Override
    public void inject(VideoViewHolder videoViewHolder) {
        this.videoViewHolderMembersInjector.injectMembers(videoViewHolder);
    }

    @Override
    public void inject(PostViewHolder postViewHolder) {
        this.postViewHolderMembersInjector.injectMembers(postViewHolder);
    }

    /**
     * Returns the cached StorIOSQLite; the first call anywhere creates the SQLiteOpenHelper and
     * the StorIOSQLite, and later calls return that same object.
     */
    @Override
    public StorIOSQLite storIOSQLite() {
        return provideStorIOSQLiteProvider.get();
    }

    /**
     * Returns the same WelsaRa object used by ContentPresenter, the advertising load manager and
     * NativeInterstitialDialog.
     */
    @Override
    public WelsaRa welsaRa() {
        return provideAnalyticsGrandCentralProvider.get();
    }

    @Override
    public void inject(Sharing sharing) {
        sharingMembersInjector.injectMembers(sharing);
    }

    /**
     * Collects module instances before construction; setters reject null, and build() fills each
     * module left unset with a default instance, except AppModule, which has no default.
     */
    public static final class Builder {

        private AnalyticsModule analyticsModule;

        private AppModule appModule;

        private DataModule dataModule;

        private DbModule dbModule;

        private DomainModule domainModule;

        private NetworkModule networkModule;

        private SchedulersModule schedulersModule;

        private Builder() {
        }

        /**
         * Checks AppModule first, since without it the Context provider, and so almost every
         * binding, could not be built; build() then throws IllegalStateException naming
         * AppModule's canonical class. Example: builder().build() with no setters fails, while
         * builder().appModule(m).build() succeeds with six default-constructed modules.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Defaults are created only for modules left unset, so a module passed to a setter is
            // kept as given.
            if (this.dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (this.analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.dbModule == null) {
                this.dbModule = new DbModule();
            }
            if (this.schedulersModule == null) {
                this.schedulersModule = new SchedulersModule();
            }
            if (this.domainModule == null) {
                this.domainModule = new DomainModule();
            }
            // The constructor reads the module fields straight from this Builder during
            // initialize.
            return new DaggerAppComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
         * here rather than later; each setter returns this for chaining.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Calling a setter twice keeps the last module; the same holds for every setter in this
         * Builder.
         */
        public Builder schedulersModule(SchedulersModule schedulersModule) {
            this.schedulersModule = Preconditions.checkNotNull(schedulersModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder dbModule(DbModule dbModule) {
            this.dbModule = Preconditions.checkNotNull(dbModule);
            return this;
        }

        public Builder domainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }
    }
}
