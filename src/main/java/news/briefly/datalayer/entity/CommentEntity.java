/*
 * Holds one comment as Gson reads it from JSON, with the sender and recipient as CommentAuthor
 * objects and the date kept as the raw string. That string feeds two paths: getPrettyString turns
 * it into relative text, and compareTo orders comments by it. Both parse it with the same pattern,
 * creating a fresh SimpleDateFormat on every call.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class CommentEntity implements Comparable<CommentEntity> {
    @SerializedName("id")
    Integer id;

    @SerializedName("date")
    String date;

    @SerializedName("msg")
    String content;

    @SerializedName("avatar")
    String avatar;

    @SerializedName("sender")
    CommentAuthor author;

    @SerializedName("recipient")
    CommentAuthor recipient;

    /**
     * Fills avatar, author and content; id and date stay null, so getPrettyString reports the
     * current time and compareTo returns 0 against any other comment.
     */
    public CommentEntity(String userPhotoUrl, CommentAuthor fromUser, String message, @Nullable Integer parentCommentId) {
        avatar = userPhotoUrl;
        author = fromUser;
        content = message;
        recipient = recipient;
    }

    public CommentEntity() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public CommentAuthor getAuthor() {
        return author;
    }

    public void setAuthor(CommentAuthor author) {
        this.author = author;
    }

    public CommentAuthor getRecipient() {
        return recipient;
    }

    public void setRecipient(CommentAuthor recipient) {
        this.recipient = recipient;
    }

    /**
     * Produces relative text in the default locale; an empty or null date, or one that fails to
     * parse, is shown as the current moment.
     */
    public String getPrettyString() {
        PrettyTime prettyTime = new PrettyTime(Locale.getDefault());
        if (TextUtils.isEmpty(date)) {
            return prettyTime.format(new Date());
        } else {
            try {
                // The pattern expects an ISO-style timestamp whose zone is a numeric offset such
                // as +0300; a date that does not match throws ParseException, which falls back to
                // the current time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
                return prettyTime.format(sdf.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return prettyTime.format(new Date());
            }
        }
    }

    /**
     * Orders by date, earlier first; equal dates, a missing date or any parse failure make the
     * result 0.
     */
    @Override
    public int compareTo(CommentEntity object) {
        int comparison = 0;
        // Created on each call because SimpleDateFormat holds mutable parse state and is not
        // thread-safe to share.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        try {
            long currentTime = simpleDateFormat.parse(getDate()).getTime();
            long objectTime = simpleDateFormat.parse(object.getDate()).getTime();
            // Using ternaries instead of returning a subtracted difference keeps a large
            // millisecond gap from wrapping when narrowed to int.
            return currentTime > objectTime ? 1 : currentTime < objectTime ? -1 : 0;
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return comparison;
    }

    /**
     * Equality rests on id alone; a comment without an id equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        // && binds tighter than ||, so the id check runs only when obj is not this same instance.
        return obj == this || obj instanceof CommentEntity && getId() != null
                && getId().equals(((CommentEntity) obj).getId());
    }
}
