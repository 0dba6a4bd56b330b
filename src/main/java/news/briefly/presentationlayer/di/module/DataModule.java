/*
 * Binds the domain repository interfaces to their data-layer classes. It also builds the two
 * objects that need construction: a Preference over the Context, and an AdvertisingLoadManager
 * over the Context and two analytics objects. Only those two are @Singleton. The interface
 * bindings carry no scope and just return the instance the graph hands in, so whether repeated
 * requests share one repository depends on how each concrete class is bound.
 */
package news.briefly.presentationlayer.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import news.briefly.datalayer.advertising.AdvertisingLoadManager;
import news.briefly.datalayer.preference.Preference;
import news.briefly.datalayer.repository.AdvertisingDataRepository;
import news.briefly.datalayer.repository.AuthorizationDataRepository;
import news.briefly.datalayer.repository.BookmarksDataRepository;
import news.briefly.datalayer.repository.CommentsDataRepository;
import news.briefly.datalayer.repository.MediaDataRepository;
import news.briefly.datalayer.repository.NewStoriesDataRepository;
import news.briefly.datalayer.repository.ReceivePostDataRepository;
import news.briefly.datalayer.repository.RemovedPostsDataRepository;
import news.briefly.datalayer.repository.StatisticDataRepository;
import news.briefly.datalayer.repository.UserDataRepository;
import news.briefly.domainlayer.repository.AdvertisingRepository;
import news.briefly.domainlayer.repository.AuthorizationRepository;
import news.briefly.domainlayer.repository.BookmarksRepository;
import news.briefly.domainlayer.repository.CommentsRepository;
import news.briefly.domainlayer.repository.MediaContentRepository;
import news.briefly.domainlayer.repository.NewStoriesRepository;
import news.briefly.domainlayer.repository.ReceivePostRepository;
import news.briefly.domainlayer.repository.RemovedPostsRepository;
import news.briefly.domainlayer.repository.StatisticRepository;
import news.briefly.domainlayer.repository.UserRepository;
import news.briefly.presentationlayer.additional.anlytics.Analytics;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;

@Module
public class DataModule {

    /**
     * Scoped to the component, so every holder of Preference shares one instance built over the
     * application Context.
     */
    @Provides
    @Singleton
    @NonNull
    public Preference provideSharedPreferences(@NonNull Context context) {
        return new Preference(context);
    }

    /**
     * Pass-through: Dagger resolves the concrete argument first, and this method returns it typed
     * as the interface, so callers depend only on the domain-layer type.
     */
    @Provides
    AuthorizationRepository provideAuthorizationRepository(AuthorizationDataRepository authorizationDataRepository) {
        return authorizationDataRepository;
    }

    @Provides
    RemovedPostsRepository provideRemovedPostsRepository(RemovedPostsDataRepository removedPostsDataRepository) {
        return removedPostsDataRepository;
    }

    @Provides
    ReceivePostRepository provideReceivePostRepository(ReceivePostDataRepository receivePostDataRepository) {
        return receivePostDataRepository;
    }

    @Provides
    BookmarksRepository provideBookmarkRepository(BookmarksDataRepository bookmarksDataRepository) {
        return bookmarksDataRepository;
    }

    @Provides
    CommentsRepository provideCommentsRepository(CommentsDataRepository commentsDataRepository) {
        return commentsDataRepository;
    }

    @Provides
    NewStoriesRepository provideNewStoriesRepository(NewStoriesDataRepository storiesDataRepository) {
        return storiesDataRepository;
    }

    @Provides
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    /**
     * Same pass-through pattern as the other repository bindings; no new object is made here.
     */
    @Provides
    AdvertisingRepository provideAdvertisingRepository(AdvertisingDataRepository advertisingDataRepository) {
        return advertisingDataRepository;
    }

    /**
     * Analytics and WelsaRa are resolved from the graph, which in AppComponent means
     * AnalyticsModule's singleton providers, so the manager shares those instances with their
     * other users.
     */
    @Provides
    @Singleton
    @NonNull AdvertisingLoadManager provideAdvertisingLoadManager(Context context,
                                                                  Analytics analytics,
                                                                  WelsaRa welsaRa) {
        return new AdvertisingLoadManager(context, analytics, welsaRa);
    }

    @Provides
    StatisticRepository provideStatisticRepository(StatisticDataRepository statisticDataRepository) {
        return statisticDataRepository;
    }

    @Provides
    MediaContentRepository provideMediaDataRepository(MediaDataRepository mediaDataRepository){
        return mediaDataRepository;
    }
}
