/*
 * Single-instance enum factory whose get() builds a new AdvertisingModelWrapper on every call,
 * while create() returns the shared enum instance.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum AdvertisingModelWrapper_Factory implements Factory<AdvertisingModelWrapper> {
    INSTANCE;

    @Override
    public AdvertisingModelWrapper get() {
        return new AdvertisingModelWrapper();
    }

    public static Factory<AdvertisingModelWrapper> create() {
        return INSTANCE;
    }
}
