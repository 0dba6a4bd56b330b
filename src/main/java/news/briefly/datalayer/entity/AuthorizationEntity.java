/*
 * Maps one row of AuthorizationTable through StorIO annotations, holding a push token, an access
 * token and a registration time stored as a long. The resolvers in this package read and write the
 * package-private fields directly, so the field names and column strings must stay in step with
 * those classes.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Mapping class for authorization table
 */
@StorIOSQLiteType(table = "AuthorizationTable")
public class AuthorizationEntity {
    /**
     * ignoreNull lets a null id be left out of the written values; the put resolver does the same
     * by skipping the id column when it is null.
     */
    @StorIOSQLiteColumn(name = "id", key = true, ignoreNull = true)
    @Nullable
    Integer id;

    @StorIOSQLiteColumn(name = "push_token")
    @NonNull
    String pushToken;

    @StorIOSQLiteColumn(name = "access_token")
    @NonNull
    String accessToken;

    @StorIOSQLiteColumn(name = "registration_date")
    @NonNull
    long registrationDate;

    /**
     * Sets the id, push token and registration time only; accessToken stays null until
     * setAccessToken is called, and toString prints null for it until then.
     */
    public static AuthorizationEntity newAuthorizationEntity(@Nullable Integer id, @NonNull String pushToken, @NonNull long registrationDate) {
        AuthorizationEntity authorizationEntity = new AuthorizationEntity();
        authorizationEntity.pushToken = pushToken;
        authorizationEntity.registrationDate = registrationDate;
        authorizationEntity.id = id;
        return authorizationEntity;
    }

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    @NonNull
    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(@NonNull String pushToken) {
        this.pushToken = pushToken;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(@NonNull long registrationDate) {
        this.registrationDate = registrationDate;
    }

    @Override
    public String toString() {
        return "\nRegistration date: " + registrationDate
                + "\nPush Token: " + pushToken
                + "\nAccess Token: " + accessToken;
    }
}
