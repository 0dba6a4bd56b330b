/*
 * Gson target for the reply to a sent comment, with nullable integer code and status.
 */
package news.briefly.datalayer.network.response;

import com.google.gson.annotations.SerializedName;

public class SendCommentResponse {
    @SerializedName("code")
    Integer code;

    @SerializedName("status")
    Integer status;
}
