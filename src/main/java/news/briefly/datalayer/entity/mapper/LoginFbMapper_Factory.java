/*
 * Single-instance enum factory whose get() creates a new LoginFbMapper per call.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum LoginFbMapper_Factory implements Factory<LoginFbMapper> {
    INSTANCE;

    @Override
    public LoginFbMapper get() {
        return new LoginFbMapper();
    }

    public static Factory<LoginFbMapper> create() {
        return INSTANCE;
    }

}
