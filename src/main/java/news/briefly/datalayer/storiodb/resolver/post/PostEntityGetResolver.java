/*
 * Rebuilds a PostEntity from one PostTable cursor row when StorIO reads posts. Scalar columns are
 * copied directly, integer flags become booleans by testing for a value above zero, and the
 * content, images and videos columns hold JSON text that is parsed back into a JSON array and
 * lists. The column names match those that PostEntityPutResolver writes.
 */
package news.briefly.datalayer.storiodb.resolver.post;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

import java.util.List;

import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;

public class PostEntityGetResolver extends DefaultGetResolver<PostEntity> {

    @NonNull
    @Override
    public PostEntity mapFromCursor(@NonNull Cursor cursor) {
        PostEntity object = new PostEntity();

        // getColumnIndex yields -1 for a column missing from the query, so the cursor must carry
        // every column read below.
        object.setId(cursor.getInt(cursor.getColumnIndex("id")));
        object.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        object.setPublicUrl(cursor.getString(cursor.getColumnIndex("public_url")));
        object.setViewsCount(cursor.getInt(cursor.getColumnIndex("views")));
        // Flags are stored as integers: 1 reads as true, and 0 or any negative value reads as
        // false.
        object.setTrending(cursor.getInt(cursor.getColumnIndex("trending")) > 0);
        object.setReaction(cursor.getInt(cursor.getColumnIndex("reaction")));
        object.setDisableReactions(cursor.getInt(cursor.getColumnIndex("disable_reaction")) > 0);
        object.setCommentsCount(cursor.getInt(cursor.getColumnIndex("comments_count")));
        object.setAuthor(cursor.getString(cursor.getColumnIndex("author")));

        object.setModifyDate(cursor.getString(cursor.getColumnIndex("modify_date")));
        object.setPublishDate(cursor.getString(cursor.getColumnIndex("publish_date")));
        object.setBookmarkedDate(cursor.getString(cursor.getColumnIndex("bookmark_date")));
        object.setBookmakred(cursor.getInt(cursor.getColumnIndex("bookmark")) > 0 ? true : false);

        // A null or empty content column leaves the entity's content unset; any other text must
        // parse to a JSON array, or getAsJsonArray throws.
        String content = cursor.getString(cursor.getColumnIndex("content"));
        if (!TextUtils.isEmpty(content)) {
            object.setContent(new JsonParser().parse(content).getAsJsonArray());
        }

        object.setPostType(cursor.getInt(cursor.getColumnIndex("postType")));

        // A null column gives a null string, and Gson's fromJson returns null for null input, so
        // images and videos stay null when they were never stored.
        Gson gson = new Gson();
        object.setImages(gson.<List<Image>>fromJson(
                cursor.getString(cursor.getColumnIndex("images")),
                new TypeToken<List<Image>>() {
                }.getType()));
        // Videos are read as a JSON array of strings, the same shape the put resolver writes from
        // the entity's list.
        object.setVideos(gson.<List<String>>fromJson(
                cursor.getString(cursor.getColumnIndex("videos")),
                new TypeToken<List<String>>() {
                }.getType()));
        // fullContent is plain text with no parsing, and null when the column was never written.
        object.setFullContent(cursor.getString(
                cursor.getColumnIndex("fullContent")));

        return object;
    }
}
