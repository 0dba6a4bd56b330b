/*
 * Carries a push notification's message, the id of the post it points to, a silent flag and an
 * optional image, all set once in the constructor with no setters.
 */
package news.briefly.datalayer.entity;

import android.text.TextUtils;

public class PushEntity {

    private String message;

    private int postId;

    private boolean isSilent;

    private String image;

    public PushEntity(String message, int postId, boolean isSilent, String image) {
        this.message = message;
        this.postId = postId;
        this.isSilent = isSilent;
        this.image = image;
    }

    public String getMessage() {
        return message;
    }

    public int getPostId() {
        return postId;
    }

    public boolean isSilent() {
        return isSilent;
    }

    /**
     * True only when image is neither null nor empty.
     */
    public boolean isImageExsist() {
        return !TextUtils.isEmpty(image);
    }

    public String getImage() {
        return image;
    }
}
