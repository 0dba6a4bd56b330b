/*
 * Gson target for a page of posts: the "posts" array maps to a list of post entities and
 * "pagination" maps to paging details. Either getter returns null when its key is missing.
 */
package news.briefly.datalayer.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import news.briefly.datalayer.entity.PaginationEntity;
import news.briefly.datalayer.entity.PostEntity;

public class ReceivePostsResponse {

    @SerializedName("pagination")
    PaginationEntity paginationEntity;

    @SerializedName("posts")
    List<PostEntity> postEntities;

    public List<PostEntity> getPostEntities() {
        return postEntities;
    }

    public PaginationEntity getPaginationEntity() {
        return paginationEntity;
    }
}
