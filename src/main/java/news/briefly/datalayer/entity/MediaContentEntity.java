/*
 * Gson fills the four fields from the snake_case JSON keys in their annotations. Each field has a
 * plain getter and setter with no checks, so any of them stays null when its key is missing from
 * the payload.
 */
package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Video data for an item as received from JSON; a backup URL sits beside the main one.
 */
public class MediaContentEntity {
        /**
         * The JSON keys in the annotations bind the data, not the field names, so a field can be
         * renamed freely but each annotation string must match the payload.
         */
        @SerializedName("video_url_main")
        String videoMainUrl;
        @SerializedName("video_url_backup")
        String videoUrlBackup;
        @SerializedName("video_poster")
        String videoPoster;
        @SerializedName("vast_url")
        String vastUrl;

        public String getVideoMainUrl() {
            return videoMainUrl;
        }

        public void setVideoMainUrl(String videoMainUrl) {
            this.videoMainUrl = videoMainUrl;
        }

        public String getVideoUrlBackup() {
            return videoUrlBackup;
        }

        public void setVideoUrlBackup(String videoUrlBackup) {
            this.videoUrlBackup = videoUrlBackup;
        }

        public String getVideoPoster() {
            return videoPoster;
        }

        public void setVideoPoster(String videoPoster) {
            this.videoPoster = videoPoster;
        }

        public String getVastUrl() {
            return vastUrl;
        }

        public void setVastUrl(String vastUrl) {
            this.vastUrl = vastUrl;
        }
    }
