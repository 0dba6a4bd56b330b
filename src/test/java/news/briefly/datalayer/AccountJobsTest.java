package news.briefly.datalayer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import news.briefly.AppTestRunner;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.datalayer.network.request.CommentRequest;
import news.briefly.datalayer.network.request.LoginFbRequest;
import news.briefly.datalayer.network.request.LoginNameRequest;
import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.AuthorizationUseCase;
import news.briefly.domainlayer.interactor.authentication.LoginFbUseCase;
import news.briefly.domainlayer.interactor.authentication.LoginNameUseCase;
import news.briefly.domainlayer.interactor.authentication.LogoutUseCase;
import news.briefly.domainlayer.interactor.comment.GetCommentsUseCase;
import news.briefly.domainlayer.interactor.comment.SendCommentUseCase;
import news.briefly.presentationlayer.additional.Device;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.NewsServer;

import static news.briefly.datalayer.DataJobs.await;
import static news.briefly.datalayer.DataJobs.db;
import static news.briefly.datalayer.DataJobs.get;
import static news.briefly.datalayer.DataJobs.result;
import static news.briefly.datalayer.DataJobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

    static AuthorizationRequest request() throws Exception {
        return new AuthorizationRequest.Builder().create(DataJobs.<Device>get("device"));
    }

    static AuthorizationEntity register() throws Exception {
        AuthorizationUseCase authorization = get("provideAuthorizationUseCase");
        authorization.setAuthorizationRequest(request());
        return result(authorization);
    }

    @Test
    public void deviceRegistersOnceAndReusesItsRow() throws Exception {
        AuthorizationEntity first = register();
        assertNotNull(first.getAccessToken());
        assertNotNull(first.getPushToken());
        AuthorizationEntity again = register();
        assertEquals(first.getRegistrationDate(), again.getRegistrationDate());
        assertEquals(1, DataJobs.rows("AuthorizationTable", null));
    }

    @Test
    public void staleRegistrationIsUpdatedWithTheStoredTokens() throws Exception {
        AuthorizationEntity old = register();
        old.setRegistrationDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
        db().put().object(old).prepare().executeAsBlocking();

        AuthorizationEntity updated = register();
        assertEquals(old.getAccessToken(), updated.getAccessToken());
        assertEquals(old.getPushToken(), updated.getPushToken());
        assertTrue(updated.getRegistrationDate() > old.getRegistrationDate());
    }

    @Test
    public void commentsOfAPostAreListed() throws Exception {
        GetCommentsUseCase comments = get("provideGetCommentsUseCase");
        comments.setPostId(120);
        List<CommentEntity> list = result(comments);
        assertEquals("Great overview, thanks!", list.get(0).getContent());
        assertEquals("Anna", list.get(0).getAuthor().getName());
        assertEquals("Ben", list.get(2).getRecipient().getName());
    }

    @Test
    public void loginByNameCommentsAndLogsOut() throws Exception {
        Device device = get("device");
        LoginNameUseCase login = get("provideBasicLoginUseCase");
        login.setRequest(new LoginNameRequest("Dana", device.getHardwareId()));
        login.setAuthorizationRequest(request());
        assertEquals("Dana", DataJobs.<User>result(login).getName());
        Preference preference = get("provideSharedPreferences");
        User user = preference.getUser();
        assertEquals("Dana", user.getName());

        SendCommentUseCase send = get("provideSendCommentsUseCase");
        send.setCommentEntity(new CommentRequest(user, 116, "Hello from Dana", null));
        result(send);
        GetCommentsUseCase comments = get("provideGetCommentsUseCase");
        comments.setPostId(116);
        List<CommentEntity> list = result(comments);
        CommentEntity mine = list.get(list.size() - 1);
        assertEquals("Hello from Dana", mine.getContent());
        assertEquals(user.getId(), mine.getAuthor().getId());

        LogoutUseCase logout = get("provideLogoutUseCase");
        await(start(logout), Integer.MAX_VALUE).assertCompleted();
        assertNull(preference.getUser());
    }

    @Test
    public void loginWithFacebookKeepsTheServerProfile() throws Exception {
        LoginFbUseCase login = get("provideSocialLoginUseCase");
        login.setRequest(new LoginFbRequest("fb-token", "4242"));
        login.setAuthorizationRequest(request());
        User user = result(login);
        assertEquals("Facebook user 4242", user.getName());
        Preference preference = get("provideSharedPreferences");
        assertEquals(user.getId(), preference.getUser().getId());
        assertEquals(register().getAccessToken(), preference.getAccessToken());
    }
}
