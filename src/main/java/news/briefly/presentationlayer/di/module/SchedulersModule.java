/*
 * Supplies three RxJava schedulers as singletons, told apart by @Named: "main" is Android's main
 * thread, "new_thread" starts a fresh thread per worker, and "io" is the pooled I/O scheduler. All
 * three share the Scheduler type, so a consumer must ask for the matching name.
 */
package news.briefly.presentationlayer.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Module
public class SchedulersModule {

    @Provides
    @Singleton
    @Named("main")
    Scheduler provideMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Singleton
    @Named("new_thread")
    Scheduler provideNewThreadScheduler() {
        return Schedulers.newThread();
    }

    @Provides
    @Singleton
    @Named("io")
    Scheduler provideIOScheduler() {
        return Schedulers.io();
    }
}
