/*
 * Checks that a registration kept in the database is refreshed when it is old, using the stub news
 * server on port 8380, which is started once for the class and stopped after it. Each run goes
 * through the use case the app's component provides, and DataJobs.result runs it to its end. The
 * first registration writes a row. The test then backdates that row, and the second registration
 * must keep its tokens while stamping a newer date.
 */
package news.briefly.datalayer;

import java.util.concurrent.TimeUnit;

import news.briefly.AppTestRunner;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.domainlayer.interactor.AuthorizationUseCase;
import news.briefly.presentationlayer.additional.Device;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.NewsServer;

import static news.briefly.datalayer.DataJobs.db;
import static news.briefly.datalayer.DataJobs.get;
import static news.briefly.datalayer.DataJobs.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class AccountJobsTest {
    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.start(8380);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds the request from the Device the component provides. OfflineRulesTest also calls it,
     * so the shape of a registration request lives in one place.
     */
    static AuthorizationRequest request() throws Exception {
        return new AuthorizationRequest.Builder().create(DataJobs.<Device>get("device"));
    }

    /**
     * result fails the test unless the use case completes without error after exactly one item, so
     * a registration that sends nothing or sends twice stops here.
     */
    static AuthorizationEntity register() throws Exception {
        AuthorizationUseCase authorization = get("provideAuthorizationUseCase");
        authorization.setAuthorizationRequest(request());
        return result(authorization);
    }

    @Test
    public void staleRegistrationIsUpdatedWithTheStoredTokens() throws Exception {
        AuthorizationEntity old = register();
        // Moves the registration date four days back and writes the row over the stored one, so
        // the second registration finds an old registration rather than a fresh one.
        old.setRegistrationDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
        db().put().object(old).prepare().executeAsBlocking();

        AuthorizationEntity updated = register();
        // The tokens must match the old row while the date must be later, so the row was updated
        // in place and no new registration was made.
        assertEquals(old.getAccessToken(), updated.getAccessToken());
        assertEquals(old.getPushToken(), updated.getPushToken());
        assertTrue(updated.getRegistrationDate() > old.getRegistrationDate());
    }
}
