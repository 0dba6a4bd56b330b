package news.briefly.datalayer;

import android.os.Looper;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.lang.reflect.Field;

import javax.inject.Provider;

import news.briefly.App;
import news.briefly.domainlayer.interactor.core.UseCase;
import news.briefly.presentationlayer.di.component.AppComponent;

import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

import static org.robolectric.Shadows.shadowOf;

/** Reaches the objects the app's DaggerAppComponent builds and runs use cases to their end. */
final class DataJobs {

    /** The component of the app. */
    static AppComponent component() {
        return App.get(RuntimeEnvironment.getApplication()).appComponent();
    }

    /** The object of the component's provider field {@code <name>Provider}. */
    @SuppressWarnings("unchecked")
    static <T> T get(String name) throws Exception {
        AppComponent component = component();
        Field field = component.getClass().getDeclaredField(name + "Provider");
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    static <T> TestSubscriber<T> start(UseCase useCase) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);
        return subscriber;
    }

    /** Waits for the given number of items or the end of the stream. */
    static <T> TestSubscriber<T> await(TestSubscriber<T> s, int items) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        } while (s.getOnNextEvents().size() < items && s.getOnErrorEvents().isEmpty()
                && s.getCompletions() == 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    /** Runs the use case to its end and gives the one item it sent. */
    static <T> T result(UseCase useCase) throws InterruptedException {
        TestSubscriber<T> s = await(DataJobs.<T>start(useCase), Integer.MAX_VALUE);
        s.assertNoErrors();
        s.assertCompleted();
        s.assertValueCount(1);
        return s.getOnNextEvents().get(0);
    }

    static StorIOSQLite db() {
        return component().storIOSQLite();
    }

    /** The number of rows of the table, or of those matching where with its ? taking the args. */
    static int rows(String table, String where, Object... args) {
        Query.CompleteBuilder query = Query.builder().table(table);
        return db().get().numberOfResults()
                .withQuery(where == null ? query.build() : query.where(where).whereArgs(args).build())
                .prepare().executeAsBlocking();
    }
}
