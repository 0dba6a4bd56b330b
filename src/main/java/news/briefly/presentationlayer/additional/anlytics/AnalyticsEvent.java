/*
 * Holds the string constants that callers pass to Analytics as screen names, categories, actions
 * and labels. The constants are grouped loosely by feature: feed, push, gallery, comments,
 * settings, video feed, login popup, advertising and external links. Several constants share a
 * value, so they reach the services as the same name, and only the category or label sent with
 * them tells them apart.
 */
package news.briefly.presentationlayer.additional.anlytics;

/**
 * Interface fields are implicitly public static final, so each constant is a compile-time string
 * that can be referenced without an instance.
 */
public interface AnalyticsEvent {
    /**
     * Screen names, passed as the screenName argument; Analytics sets them on the Google tracker
     * before each event hit.
     */
    String SCREEN_COMMENTS_FRAGMENT = "CommentsFragment";
    String SCREEN_FEED_FRAGMENT = "FeedFragment";
    String SCREEN_SETTINGS_FRAGMENT = "SettingsFragment";
    String SCREEN_BOOKMARKS_FRAGMENT = "BookmarksFragment";


    /**
     * The string values are what the services record, so editing one, even its spelling, starts a
     * new event name in reports while the constant name stays the same.
     */
    String ACTION_NEWS_PULL_TO_REFRESH = "Pull_to_refresh";
    String ACTION_NEW_STORIES_BUTTON_APPEARED = "New_stories_buttom_appeared";
    String ACTION_NEW_STORIES_BUTTON_CLICKED = "New_stories_buttom_clicked";

    /**
     * Actions for push messages and for the sticked notification.
     */
    String ACTION_PUSH_OPENED = "Push_opened";
    String ACTION_PUSH_RECEIVED = "Push_received";
    String ACTION_PUSH_STICKED_NOTIFICATION_UPDATE = "Sticked_notification_update";
    String ACTION_PUSH_STICKED_NOTIFICATION_OPEN = "Sticked_notification_open";

    String ACTION_NEWS_FEED_OPENED = "Feed_Opened";

    String CATEGORY_PUSH = "Push";
    String ACTION_NEWS_OPEN_NEWS_CARD_PUSH = "Open_newscard_from_PUSH";

    /**
     * Several pairs of constants hold the same string, so either one of a pair produces the same
     * recorded action. The pairs are: ACTION_NEWS_NEWS_CARD_READ_FULL_TEXT and
     * ACTION_READ_FULL_TEXT_CLICKED, ACTION_NEWS_NEWS_CARD_PLAY_INSIDE_VIDEO and
     * ACTION_NEWSCARD_PLAY_INSIDE_VIDEO, ACTION_NEWS_GALLERY_SWIPE_INFEED and ACTION_SWIPE_INFEED,
     * ACTION_NEWS_OPEN_GALLERY_VIA_SWIPE and ACTION_OPEN_GALLERY_VIA_SWIPE,
     * ACTION_NEWS_GALLERY_POST_SEEN_FEED and ACTION_GALLERY_POST_SEEN, ACTION_NEWS_VIDEO_POST_SEEN
     * and ACTION_VIDE_POST_SEEN, and ACTION_NEWS_VIDEO_PLAYBUTTON_CLICKED and
     * ACTION_VIDEO_PLAYBUTTON_CLICKED.
     */
    String ACTION_NEWS_NEWS_CARD_READ_FULL_TEXT = "Newscard_read_full_text_clicked";

    String ACTION_NEWS_NEWS_CARD_PLAY_INSIDE_VIDEO = "Newscard_play_inside_video";

    String ACTION_NEWS_GALLERY_SWIPE_INFEED = "Gallery_swipe_infeed";
    String ACTION_NEWS_OPEN_GALLERY_VIA_SWIPE = "Open_gallery_via_swipe";
    String ACTION_NEWS_GALLERY_POST_SEEN_FEED = "Gallery_post_seen_in_feed";

    String ACTION_NEWS_VIDEO_POST_SEEN = "Video_post_seen";
    String ACTION_NEWS_VIDEO_PLAYBUTTON_CLICKED = "Video_playbutton_clicked";

    String ACTION_GALLERY_GIF_SEEN = "GIFs_seen";
    String ACTION_GALLERY_IMAGE_SEEN = "Image_seen";


    String ACTION_NEWS_NEWS_LOADED = "News_loaded";
    String ACTION_NEWS_CARS_SEEN = "News_cards seen";

    String CATEGORY_NEWS_FEED = "News_Feed";

    String ACTION_OPEN_NEWSCARD = "Open_newscard";
    /**
     * LABEL_OPENED_CARD and LABEL_CLOSED_CARD are label values, not actions, and fill the label
     * argument.
     */
    String LABEL_OPENED_CARD = "opened card";
    String LABEL_CLOSED_CARD = "closed card";
    String ACTION_CLOSE_NEWSCRAD = "Close_newscard";
    String ACTION_NEWSCARD_PLAY_INSIDE_VIDEO = "Newscard_play_inside_video";

    String ACTION_OPEN_GALLERY_VIA_SWIPE = "Open_gallery_via_swipe";
    String ACTION_SWIPE_INFEED = "Gallery_swipe_infeed";
    String CATEGORY_GALLERY = "Gallery";
    /**
     * "Share" is also the value of ACTION_VIDEO_FEED_SHARE and ACTION_GALLERY_SHARE, so only the
     * category separates a feed, video or gallery share.
     */
    String ACTION_SHARE = "Share";
    String ACTION_COMMENTS_CLOSE = "close_comments";
    /**
     * ACTION_COMMENTS_OPEN is "open_comments" while ACTION_OPEN_COMMENTS and
     * ACTION_GALLERY_OPEN_COMMENTS are "Open_comments". The strings differ in case, so they go out
     * as different action names.
     */
    String ACTION_COMMENTS_OPEN = "open_comments";
    String ACTION_COMMENTS_TYPE_COMMENT = "type_comment";
    String ACTION_COMMENTS_REPLY_CLICKED = "tap_reply_to_comment";
    String ACTION_COMMENTS_DISLIKE_COMMENT = "tap_dislike_comment";
    String CATEGORY_COMMENTS = "Comments";
    String ACTION_BOOKMARK_NEWS = "Bookmark_news";
    String ACTION_UNBOOKMARK_NEWS = "Unbookmark_news";
    String CATEGORY_BOOKMARKS = "Bookmarks";
    String ACTION_OPEN_GALLERY_VIA_CLICK = "Open_gallery_via_click";
    String ACTION_OPEN_SCREEN = "Open_screen";

    String ACTION_OPEN_COMMENTS = "Open_comments";
    String ACTION_READ_FULL_TEXT_CLICKED     = "Newscard_read_full_text_clicked";

    /**
     * Settings actions; like the comments group, their values are lower case.
     */
    String CATEGORY_SETTINGS = "Settings";
    String ACTION_SETTINGS_SETTINGS_OPEN = "settings_open";
    String ACTION_SETTINGS_CHANGE_TEXT_SIZE = "settings_change_text_size";
    String ACTION_SETTINGS_MANAGE_NOTIFICATIONS = "settings_manage_notifications";
    String ACTION_SETTINGS_MANAGE_NOTIFICATIONS_SOUND = "settings_manage_notifications_sound";
    String ACTION_SETTINGS_MANAGA_NOTIFICATIONS_VIBRATION = "settings_manage_notifications_vibration";
    String ACTION_SETTINGS_STICKED_NOTIFICATION = "settings_sticked_notification";
    String ACTION_SETTINGS_INVITE_CLICKED = "settings_invite_friend";
    String ACTION_SETTINGS_ABOUT_CLICKED = "about_clicked";
    String ACTION_SETTINGS_FEEDBACK_CLICKED = "settings_feedback";
    String ACTION_SETTINGS_LOGIN_CLICKED = "settings_login";
    String ACTION_SETTINGS_LOGOUNT_CLICKED = "settings_log_out";
    String ACTION_SETTINGS_REMOVE_ADS = "settings_remove_ads";

    String ACTION_VIDE_POST_SEEN     = "Video_post_seen";
    String ACTION_VIDEO_PLAYBUTTON_CLICKED = "Video_playbutton_clicked";

    /**
     * Actions for the separate video feed, under their own category.
     */
    String CATEGORY_VIDEO_FEED     = "Video_Feed";
    String ACTION_VIDEO_FEED_VIDEO_SEEN = "Video_seen";
    String ACTION_VIDEO_FEED_VIDEO_PAUSED = "Video_Paused";
    String ACTION_VIDEO_FEED_VIDEO_PLAYED = "Video_played";
    String ACTION_VIDEO_FEED_FULLSCREEN_OPEN = "Fullscreen_open";
    String ACTION_VIDEO_FEED_QUIT_FULLSCREEN = "Quit_fullscreen";
    String ACTION_VIDEO_FEED_QUIT_VIDEO_FEED = "Quit_video_feed";
    String ACTION_VIDEO_FEED_LIKED = "Liked";
    String ACTION_VIDEO_FEED_SHARE = "Share";
    String ACTION_VIDEO_FEED_COMMENTS_OPENED = "Comments_opened";
    String ACTION_VIDEO_FEED_DURATION_OF_WATCHING = "Duration_of_watching";

    /**
     * Actions inside the gallery viewer, covering navigation, image interaction and reaching the
     * last image.
     */
    String ACTION_GALLERY_CLICKED_FOREWARD = "Gallery_clicked_foreward";
    String ACTION_GALLERY_CLICKED_BACKWARD = "Gallery_clicked_backward";
    String ACTION_GALLERY_SWIPE_BACKWARD = "Gallery_swipe_backward";
    String ACTION_GALLERY_SWIPE_FOREWARD = "Gallery_swipe_foreward";
    String ACTION_GALLERY_NEXT_GALLERY_ARROW = "Next_gallery_clicked_arrow";
    String ACTION_GALLERY_BIGBUTTON_CLICKED = "Next_gallery_clicked_bigbutton";
    String ACTION_GALLERY_GALLERY_SWIPED = "Next_gallery_swiped";
    String ACTION_GALLERY_TAP_ON_IMAGE = "Tap_on_image";
    String ACTION_GALLERY_SHARE = "Share";
    String ACTION_GALLERY_BOOKMARK = "Bookmark";
    String ACTION_GALLERY_LIKE = "Like";
    String ACTION_GALLERY_UNLIKE = "Unlike";
    String ACTION_GALLERY_HIDE_TEXT_CLICKED = "Hide_text_clicked";
    String ACTION_GALLERY_SHOW_TEXT_CLICKED = "Show_text_clicked";
    String ACTION_GALLERY_CALE_IMAGE = "Gallery_scale_image";
    String ACTION_GALLERY_OPEN_COMMENTS = "Open_comments";
    String ACTION_GALLERY_QUIT = "Quit_gallery";
    String ACTION_GALLERY_GALLERY_RECHED = "Final_galleryimage_reached";
    String ACTION_GALLERY_NEXT_GALLERY_FLOW = "Next_gallery_flow";
    String ACTION_GALLERY_NEXT_IMAGE_FLOW = "Next_image_flow";
    String ACTION_GALLERY_POST_SEEN = "Gallery_post_seen_in_feed";
    String ACTION_GALLERY_OPEN_GALLERY = "Open_gallery";



    /**
     * Category constants appear throughout the interface; they go in the category argument next to
     * an action.
     */
    String CATEGORY_READ_FULL_TEXT = "Read_fulltext";

    String ACTION_COMMENTS_LIKE_CLICKED = "tap_like_comment";
    String ACTION_COMMENTS_PREVIOUS_CLICKED = "previous_comments_button_clicked";
    String ACTION_COMMENTS_SEND_CLICKED = "tap_send_comment";
    String ACTION_COMMENTS_PREVIOUS_SHOWN = "previous_comments_button_shown";
    String ACTION_COMMENTS_SUCCESSFULLY_SENT = "successfully_sent_comment";

    /**
     * Steps of the login popup, from its appearing to a successful login or an exit.
     */
    String ACTION_LOGIN_POPUP_APPEARED = "Login_popup_appeared";
    String ACTION_LOGIN_POPUP_TYPE_NAME = "Login_popup_type_name";
    String ACTION_LOGIN_POPUP_WITH_NAME_CLICKED = "Login_popup_log_in_with_name";
    String ACTION_LOGIN_POPUP_FB_CLICKED = "Login_popup_log_in_with_fb";
    String ACTION_LOGIN_POPUP_EXIT = "Login_popup_exit";
    String ACTION_LOGIN_SUCCESSFUL = "Login_successful";


    /**
     * Ad network labels, used as the label argument.
     */
    String LABEL_ADVERTISEMENT_GOOGLE = "admob";
    String LABEL_ADVERTISEMENT_FACEBOOK = "fb";
    String LABEL_ADVERTISEMENT_MYTARGET = "mytarget";

    String CATEGORY_NATIVE_DIALOGS = "Native_Dialogues";

    String CATEGORY_ADVERTISING = "Advertising";

    /**
     * Interstitial, native and banner ads each have loaded, failed and clicked actions; only the
     * interstitial also has a closed action.
     */
    String ACTION_INTERSTITIAL_LOADED = "interstitial_loaded";
    String ACTION_INTERSTITIAL_FAILED = "interstitial_failed";
    String ACTION_INTERSTITIAL_CLICKED = "interstitial_clicked";
    String ACTION_INTERSTITIAL_COLSED = "interstitial_closed";

    String ACTION_NATIVE_LOADED = "native_loaded";
    String ACTION_NATIVE_FAILED = "native_failed";
    String ACTION_NATIVE_CLICKED = "native_clicked";


    String ACTION_BANNER_LOADED = "banner_loaded";
    String ACTION_BANNER_FAILED = "banner_failed";
    String ACTION_BANNER_CLICKED = "banner_clicked";

    /**
     * Actions for opening and closing an external link.
     */
    String ACTION_EXTERNAL_LINK_OPENED = "External_link_opened";
    String ACTION_EXTERNAL_LINK_CLISED = "External_link_closed";
}
