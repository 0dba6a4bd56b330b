package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gallery image of a post; gifUrl is set for animated images.
 */
public class Image {

    @SerializedName("image_url")
    String imageUrl;

    @SerializedName("gif_url")
    String gifUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
