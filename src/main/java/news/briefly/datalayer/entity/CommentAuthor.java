/*
 * Gson model of a comment party with the id and name taken from the JSON keys of the same names.
 */
package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Sender or recipient of a comment.
 */
public class CommentAuthor {

    @SerializedName("id")
    Integer id;

    @SerializedName("name")
    String name;

    /**
     * Lets Gson create an empty object and fill both fields.
     */
    public CommentAuthor() {
    }

    public CommentAuthor(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
