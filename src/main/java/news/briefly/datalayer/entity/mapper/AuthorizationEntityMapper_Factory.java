/*
 * Single-instance enum factory whose get() creates a new AuthorizationEntityMapper per call, while
 * create() returns the shared enum instance.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum AuthorizationEntityMapper_Factory implements Factory<AuthorizationEntityMapper> {
    INSTANCE;

    @Override
    public AuthorizationEntityMapper get() {
        return new AuthorizationEntityMapper();
    }

    public static Factory<AuthorizationEntityMapper> create() {
        return INSTANCE;
    }

}
