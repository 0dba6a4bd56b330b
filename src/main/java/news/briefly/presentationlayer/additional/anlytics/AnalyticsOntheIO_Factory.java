/*
 * Dagger factory that builds a new AnalyticsOntheIO from the provider's OntheIO each time get is
 * called, with create as the static way to make the factory.
 */
package news.briefly.presentationlayer.additional.anlytics;

import com.softpaw.ontheio.OntheIO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsOntheIO_Factory implements Factory<AnalyticsOntheIO> {
    private final Provider<OntheIO> ontheIOProvider;

    public AnalyticsOntheIO_Factory(Provider<OntheIO> ontheIOProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert ontheIOProvider != null;
        this.ontheIOProvider = ontheIOProvider;
    }

    @Override
    public AnalyticsOntheIO get() {
        return new AnalyticsOntheIO(ontheIOProvider.get());
    }

    public static Factory<AnalyticsOntheIO> create(Provider<OntheIO> ontheIOProvider) {
        return new AnalyticsOntheIO_Factory(ontheIOProvider);
    }
}
