/*
 * Single-instance enum factory whose get() creates a new LoginUserMapper on each call.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum LoginUserMapper_Factory implements Factory<LoginUserMapper> {
    INSTANCE;

    @Override
    public LoginUserMapper get() {
        return new LoginUserMapper();
    }

    public static Factory<LoginUserMapper> create() {
        return INSTANCE;
    }

}
