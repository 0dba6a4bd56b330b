/*
 * Holds a comment to send on a post, including an optional id of the comment being quoted. Its
 * annotations give the Gson key for the post id, the message and the quoted id.
 */
package news.briefly.datalayer.network.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import news.briefly.datalayer.entity.User;

public class CommentRequest {

    @SerializedName("post_id")
    int postId;

    @SerializedName("Comment[msg]")
    String message;

    /**
     * Null means no comment is quoted; the boxed Integer lets the id be absent rather than zero.
     */
    @SerializedName("to_comment_id")
    @Nullable
    Integer quotedCommentId;

    private User user;

    /**
     * quotedCommentId may be null. None of the arguments are checked here.
     */
    public CommentRequest(User user, int postId, String message, @Nullable Integer quotedCommentId) {
        this.postId = postId;
        this.message = message;
        this.quotedCommentId = quotedCommentId;
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public int getPostId() {
        return postId;
    }

    public String getMessage() {
        return message;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setQuotedCommentId(@Nullable Integer quotedCommentId) {
        this.quotedCommentId = quotedCommentId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Nullable
    public Integer getQuotedCommentId() {
        return quotedCommentId;
    }
}
