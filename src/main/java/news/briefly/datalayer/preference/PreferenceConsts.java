/*
 * Holds the key strings that Preference uses, plus the text size choices and their scale factors.
 */
package news.briefly.datalayer.preference;

public interface PreferenceConsts {

    /**
     * Sizes match the stored font index 0, 1 and 2. getScale gives the multiplier; for example,
     * LARGE turns a 10-unit text into 13.
     */
    enum AppTextSize{
        SMALL   (0.8f),
        NORMAL  (1.0f),
        LARGE   (1.3f);

        private float mScale;

        AppTextSize(float scale){
            mScale = scale;
        }

        public float getScale (){
            return mScale;
        }
    }

    /**
     * Renaming any key makes values saved under the old name unreadable to this code.
     */
    String CURRENT_LAUNCH_COUNT = "current_launch_count";
    String FONT_SIZE = "font_size_of_the_news";
    String NOTIFICATION_VIBRATION = "notifications_vibrations_state";
    String NOTIFICATION_SOUND = "notifications_sound_state";
    String NOTIFICATION_ENABLE = "notifications_enable_state";
    String IMMORTAL_NOTIFICATION_ENABLE = "immortal_notification_state";
    String USER_MODEL_PREF = "user_model_pref";
    String GOOGLE_PLUS_TOKEN = "token_google_plus";

    String GUIDE_SWIPE_GALLERY = "guideSwipeGAllery";
    String GUIDE_CLICK_GALLERY = "guideClickGallery";
    String GUIDE_GALLERY_INFO = "guideGalleryInfo";

    // Registration
    String REGISTRATION_ID = "reg_id_briefly";
    String REGISTRATION_ID_UPDATE_TIME = "reg_id_time_briefly";

    // Session counters
    String CURRENT_SESSION_IMAGE_VIEW_COUNT = "current_session_iv_count";
    String CURRENT_SESSION_NEWS_SEEN_COUNT = "current_session_news_seen_count";

}
