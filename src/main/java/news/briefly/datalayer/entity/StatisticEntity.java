/*
 * Describes one statistics event stored by StorIO in the Statistic SQLite table: a nullable _id
 * key, the id of the post the event refers to, and a type string. The nested Type enum holds the
 * strings used for event types and converts a string back to a constant. The package-private
 * constructor lets the cursor resolver in this package build instances, while other code uses
 * newStatisticEntity.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "Statistic")
public class StatisticEntity {

    /**
     * Primary key column. It stays null when the cursor's _id column is null.
     */
    @StorIOSQLiteColumn(key = true, name = "_id")
    @Nullable
    Integer id;

    @StorIOSQLiteColumn(name = "post_id")
    @NonNull
    long postId;

    /**
     * Plain string column; Type.createType converts such a string back to an enum constant.
     */
    @StorIOSQLiteColumn(name = "post_type")
    @NonNull
    String type;

    public enum Type {
        POST("type_post"),
        PUSH("type_push"),
        INCREASE_PUSH_DELIVERED("type_push_delivered"),
        INCREASE_PUSH_OPENED("type_push_opened"),
        /**
         * These strings are matched character for character in createType, so any change must be
         * made in both places.
         */
        INCREASE_SHARE("type_incraese_share"),
        INCREASE_LIKES("type_increase_like"),
        INCREASE_DISLIKES("type_increase_dislike");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        /**
         * Reverse of getType: each case matches one constant's string exactly, so
         * "type_push_opened" gives INCREASE_PUSH_OPENED. An unrecognized string falls back to
         * POST, and a null argument throws NullPointerException from the string switch.
         */
        public static Type createType(String type) {
            Type returnValue = POST;
            switch (type) {
                case "type_post":
                    returnValue = POST;
                    break;
                case "type_push":
                    returnValue = PUSH;
                    break;
                case "type_incraese_share":
                    returnValue = INCREASE_SHARE;
                    break;
                case "type_increase_like":
                    returnValue = INCREASE_LIKES;
                    break;
                case "type_increase_dislike":
                    returnValue = INCREASE_DISLIKES;
                    break;
                case "type_push_delivered":
                    returnValue = INCREASE_PUSH_DELIVERED;
                    break;
                case "type_push_opened":
                    returnValue = INCREASE_PUSH_OPENED;
                    break;
            }
            return returnValue;
        }

        public String getType() {
            return type;
        }
    }

    StatisticEntity() {}

    /**
     * The type string is stored as given, without being checked against the Type constants.
     */
    public static StatisticEntity newStatisticEntity(@Nullable Integer id, @NonNull String type, @NonNull long postId) {
        StatisticEntity object = new StatisticEntity();

        object.id = id;
        object.type = type;
        object.postId = postId;

        return object;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public long getPostId() {
        return postId;
    }

    @Nullable
    public Integer getId() {
        return id;
    }
}
