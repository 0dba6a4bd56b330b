/*
 * Tells StorIO how to write a PostEntity into PostTable: an insert into the table, or an update of
 * the row whose id matches. Fields map to the same column names that PostEntityGetResolver reads,
 * with images and videos turned into JSON text and content stored as its JSON string. Optional
 * fields are left out of the values when absent.
 */
package news.briefly.datalayer.storiodb.resolver.post;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import news.briefly.datalayer.entity.PostEntity;

public class PostEntityPutResolver extends DefaultPutResolver<PostEntity> {

    @NonNull
    @Override
    protected InsertQuery mapToInsertQuery(@NonNull PostEntity object) {
        // Only the table is named here; every column value comes from mapToContentValues.
        return InsertQuery.builder()
                .table("PostTable")
                .build();
    }

    @NonNull
    @Override
    protected UpdateQuery mapToUpdateQuery(@NonNull PostEntity object) {
        // The id alone picks the row an update targets, and it is passed as a bound argument.
        return UpdateQuery.builder()
                .table("PostTable")
                .where("id=?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull PostEntity object) {

        ContentValues contentValues = new ContentValues();

        contentValues.put("id", object.getId());
        contentValues.put("postType", object.getPostType());
        contentValues.put("title", object.getTitle());
        contentValues.put("public_url", object.getPublicUrl());
        contentValues.put("views", object.getViewsCount());
        // Flag values are read back by the get resolver with a greater-than-zero test, so a stored
        // true must end up as a positive integer.
        contentValues.put("trending", object.getTrending());
        contentValues.put("reaction", object.getReaction());
        contentValues.put("disable_reaction", object.getDisableReactions());
        contentValues.put("comments_count", object.getCommentsCount());
        contentValues.put("author", object.getAuthor());

        contentValues.put("modify_date", object.getModifyDate());
        contentValues.put("publish_date", object.getPublishDate());
        contentValues.put("bookmark_date", object.getBookmarkedDate());
        // A key left out of the values keeps the column's current value on update, so a null
        // bookmark flag, empty content, empty fullContent or null image or video list does not
        // overwrite what is stored; for example, re-saving a post fetched without fullContent
        // keeps the full text saved earlier.
        if (object.getBookmakred() != null)
            contentValues.put("bookmark", object.getBookmakred());

        // Content is stored in its toString form, the JSON text that the get resolver parses back
        // into an array.
        if (object.getContent() != null && !TextUtils.isEmpty(object.getContent().toString()))
            contentValues.put("content", object.getContent().toString());

        if (!TextUtils.isEmpty(object.getFullContent())){
            contentValues.put("fullContent",object.getFullContent());
        }
        contentValues.put("postType", object.getPostType());

        if (object.getImages() != null) {
            // Lists are saved as JSON strings; an empty list becomes "[]" and is still written,
            // unlike a null one.
            contentValues.put("images", new Gson().toJson(object.getImages()));
        }

        if (object.getVideos() != null) {
            contentValues.put("videos", new Gson().toJson(object.getVideos()));
        }
        return contentValues;
    }
}
