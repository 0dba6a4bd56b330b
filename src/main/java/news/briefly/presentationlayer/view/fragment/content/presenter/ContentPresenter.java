/*
 * Runs the main screen's start-up work when onStart is called, firing each call through its use
 * case's execute with a DefaultSubscriber, in a fixed order. Only the authorization result is
 * handled here: the returned push token goes to preferences and to WelsaRa. One
 * AuthorizationRequest is built from the Device and reused, so the removed-posts call targets the
 * same portal as the authorization. onDestroy must follow onStart; it unsubscribes the
 * authorization and removed-posts use cases and closes the WelsaRa session.
 */
package news.briefly.presentationlayer.view.fragment.content.presenter;

import javax.inject.Inject;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.network.request.AuthorizationRequest;
import news.briefly.datalayer.preference.Preference;
import news.briefly.domainlayer.interactor.AuthorizationUseCase;
import news.briefly.domainlayer.interactor.StatisticUseCase;
import news.briefly.domainlayer.interactor.core.DefaultSubscriber;
import news.briefly.domainlayer.interactor.post.GetRemovedPostsUseCase;
import news.briefly.presentationlayer.additional.Device;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;
import news.briefly.presentationlayer.core.fragment.BaseView;
import news.briefly.presentationlayer.core.presenter.BasePresenter;

/**
 * Start-up work of the main screen: registers the device with the server, purges posts the
 * server has removed, uploads the stored statistics and counts an opened push.
 */
public class ContentPresenter extends BasePresenter<BaseView> {

    private final AuthorizationUseCase authorizationUseCase;
    private final GetRemovedPostsUseCase removedPostsUseCase;
    private final WelsaRa welsaRa;
    private final Device device;
    private final StatisticUseCase statisticUseCase;
    private final Preference preference;

    @Inject
    public ContentPresenter(AuthorizationUseCase authorizationUseCase, GetRemovedPostsUseCase removedPostsUseCase,
                            WelsaRa welsaRa, Device device, StatisticUseCase statisticUseCase, Preference preference) {
        this.authorizationUseCase = authorizationUseCase;
        this.removedPostsUseCase = removedPostsUseCase;
        this.welsaRa = welsaRa;
        this.device = device;
        this.statisticUseCase = statisticUseCase;
        this.preference = preference;
    }

    /**
     * @param pushPostId the post of the push that opened the app, or -1
     */
    public void onStart(long pushPostId) {
        // Built once and kept in a local because its portal is read again below for the
        // removed-posts request.
        AuthorizationRequest authorizationRequest = new AuthorizationRequest.Builder().create(device);
        authorizationUseCase.setAuthorizationRequest(authorizationRequest);
        authorizationUseCase.execute(new DefaultSubscriber<AuthorizationEntity>() {
            @Override
            public void onNext(AuthorizationEntity authorizationEntity) {
                // The same token is stored with its receive time and passed to WelsaRa, so both
                // hold the value the server returned.
                preference.setRegIdAndTimeItWasReceived(authorizationEntity.getPushToken());
                welsaRa.setPushToken(authorizationEntity.getPushToken());
            }
        });
        // Taking the portal from the authorization request keeps both requests on one portal.
        removedPostsUseCase.setPortalId(authorizationRequest.getPortal());
        removedPostsUseCase.execute(new DefaultSubscriber<>());
        // The statistic use case is executed twice in one start when a push opened the app: once
        // after saveAll, and again below after increasePushOpened.
        statisticUseCase.saveAll();
        statisticUseCase.execute(new DefaultSubscriber<>());
        // An undefined id means the app was not opened from a push, so nothing is counted or sent.
        if (pushPostId != PostEntity.POST_ID_UNDEFINED) {
            // Both the statistic and WelsaRa calls take an int id, so the long id is cast.
            statisticUseCase.increasePushOpened((int) pushPostId);
            statisticUseCase.execute(new DefaultSubscriber<>());
            welsaRa.sendOpenPostEvent((int) pushPostId);
        }
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops these two use cases from delivering to their subscribers after
        // destroy; the WelsaRa session end is sent last.
        authorizationUseCase.unsubscribe();
        removedPostsUseCase.unsubscribe();
        welsaRa.sendEndSession();
    }
}
