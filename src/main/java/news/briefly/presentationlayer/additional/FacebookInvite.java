package news.briefly.presentationlayer.additional;

import android.app.Activity;

import com.brarora.fbinivtefriends.InviteFriendsManager;

/**
 * Invites Facebook friends to the app: the invite links to the app's store page. Without the
 * Facebook app the user is sent to its store page instead.
 */
public class FacebookInvite {

    private static final String APP_LINK_PREFIX = "https://play.google.com/store/apps/details?id=";
    private static final String PREVIEW_IMG_URL = "YOUR_INVITE_PREVIEW_IMAGE_URL";

    private final InviteFriendsManager inviteFriendsManager;

    public FacebookInvite(Activity activity) {
        inviteFriendsManager = new InviteFriendsManager(activity, APP_LINK_PREFIX + activity.getPackageName(), PREVIEW_IMG_URL);
    }

    public void inviteFriends() {
        inviteFriendsManager.inviteFriends();
    }
}
