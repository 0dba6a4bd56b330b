/*
 * Holds one news post as Gson builds it from the JSON keys named in the annotations. Fields with
 * no annotation hold extra state such as the bookmark flag, viewed flag, current position,
 * bookmark date, images and videos. It extends BaseObservable so that a data-binding layout bound
 * to the bookmakred property refreshes when setBookmakred runs. Posts compare and hash by id
 * alone, so two instances with the same id are interchangeable as set members or map keys.
 * getPrettyString turns publishDate into relative, human-readable text.
 */
package news.briefly.datalayer.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class PostEntity extends BaseObservable implements Cloneable {

    public static final long POST_ID_UNDEFINED = -1;

    /**
     * Values for postType. Because postType is a primitive int, a post whose JSON has no type key
     * keeps 0, which is POST_TYPE_SIMPLE.
     */
    public static final int POST_TYPE_SIMPLE = 0;
    public static final int POST_TYPE_VIDEO = 1;
    public static final int POST_TYPE_GALLERY = 2;

    /**
     * The JSON-backed fields are boxed and nullable, so a key missing from the JSON stays null
     * instead of becoming 0 or false; callers must null-check before unboxing.
     */
    @SerializedName("id")
    @Nullable
    Integer id;

    @SerializedName("title")
    @Nullable
    String title;

    @SerializedName("url")
    @Nullable
    String publicUrl;

    @SerializedName("views")
    @Nullable
    Integer viewsCount;

    @SerializedName("isTrending")
    @Nullable
    Boolean isTrending;


    @SerializedName("reaction")
    @Nullable
    Integer reaction;

    @SerializedName("disableReactions")
    @Nullable
    Boolean disableReactions;

    @SerializedName("count_comment")
    @Nullable
    Integer commentsCount;

    @SerializedName("author")
    @Nullable
    String author;

    @SerializedName("modify_date")
    @Nullable
    String modifyDate;

    @SerializedName("public_date")
    @Nullable
    String publishDate;

    /**
     * Kept as a raw Gson JsonArray, so its elements are not mapped to typed objects here.
     */
    @SerializedName("content")
    @Nullable
    JsonArray content;

    @SerializedName("full_content")
    String fullContent;

    /**
     * Null until setBookmakred is first called, so getBookmakred can return null.
     */
    private Boolean isBookmarked;

    @Nullable
    List<String> videos;

    @SerializedName("type")
    int postType;

    private List<String> stubUrls = new ArrayList<>();

    String bookmarkedDate;

    List<Image> images;

    private boolean isViewed;

    private int currentPosition;

    /**
     * Builds a post from explicit values, with bookmarkedDate set to an empty string rather than
     * left null. The constructor still runs, so stubUrls is filled as for any other instance.
     */
    public static PostEntity newPostEntity(int id, String title, String url,
                                           String imgUrl, String imgSmallUrl, Integer viewsCount, Boolean isTrending,
                                           Integer reaction, Boolean disableReactions, Integer commentsCount, String author,
                                           String modifyDate, String publishDate, JsonArray content) {
        PostEntity object = new PostEntity();

        object.id = id;
        object.title = title;
        object.publicUrl = url;
        object.viewsCount = viewsCount;
        object.isTrending = isTrending;
        object.reaction = reaction;
        object.disableReactions = disableReactions;
        object.commentsCount = commentsCount;
        object.author = author;
        object.modifyDate = modifyDate;
        object.publishDate = publishDate;
        object.content = content;
        object.bookmarkedDate = "";

        return object;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so every post, parsed or built, gets
     * its own stubUrls. The loop adds the four URLs three times (4 x 3 = 12 entries), and the
     * shuffle puts them in random order for each instance.
     */
    public PostEntity() {
        List<String> smallList = new ArrayList<>();
        smallList.add("https://pp.vk.me/c604724/v604724027/29f29/PdrzmpTOFlo.jpg");
        smallList.add("https://pp.vk.me/c635104/v635104747/907a/3B7uV4tIrBk.jpg");
        smallList.add("https://pp.vk.me/c638620/v638620419/12e5e/MO4hNSfmyoc.jpg");
        smallList.add("https://pp.vk.me/c638620/v638620419/12d41/gYt7rNPhp84.jpg");
        for (int i = 0; i < 3; i++) {
            stubUrls.addAll(smallList);
        }
        Collections.shuffle(stubUrls);
    }

    @Nullable
    public List<String> getVideos() {
        return this.videos;
    }

    public void setVideos(@Nullable List<String> videos) {
        this.videos = videos;
    }

    public String getBookmarkedDate() {
        return bookmarkedDate;
    }

    public void setBookmarkedDate(String bookmarkedDate) {
        this.bookmarkedDate = bookmarkedDate;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getPublicUrl() {
        return publicUrl;
    }

    public void setPublicUrl(@Nullable String publicUrl) {
        this.publicUrl = publicUrl;
    }

    @Nullable
    public Integer getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(@Nullable Integer viewsCount) {
        this.viewsCount = viewsCount;
    }

    @Nullable
    public Boolean getTrending() {
        return isTrending;
    }

    public void setTrending(@Nullable Boolean trending) {
        isTrending = trending;
    }

    @Nullable
    public Integer getReaction() {
        return reaction;
    }

    public void setReaction(@Nullable Integer reaction) {
        this.reaction = reaction;
    }

    @Nullable
    public Boolean getDisableReactions() {
        return disableReactions;
    }

    public void setDisableReactions(@Nullable Boolean disableReactions) {
        this.disableReactions = disableReactions;
    }

    @Nullable
    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(@Nullable Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Nullable
    public String getAuthor() {
        return author;
    }

    public void setAuthor(@Nullable String author) {
        this.author = author;
    }

    @Nullable
    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(@Nullable String modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Nullable
    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(@Nullable String publishDate) {
        this.publishDate = publishDate;
    }

    @Nullable
    public JsonArray getContent() {
        return content;
    }

    public void setContent(@Nullable JsonArray content) {
        this.content = content;
    }

    @Bindable
    public Boolean getBookmakred() {
        return isBookmarked;
    }

    public void setBookmakred(Boolean bookmakred) {
        isBookmarked = bookmakred;

        // data binding id of the bindable "bookmakred" property
        notifyPropertyChanged(1);
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Equality depends only on id and the exact runtime class. For example, two posts with id 5
     * are equal even if their titles differ, while two posts with null ids are equal only when
     * they are the same object.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            return id != null && id.equals(((PostEntity) obj).getId());
        }
    }

    /**
     * Formats publishDate as relative text in the device locale through PrettyTime. A null or
     * empty publishDate, or one that fails to parse, falls back to formatting the current moment.
     */
    public String getPrettyString() {
        PrettyTime p = new PrettyTime(Locale.getDefault());
        String result;

        if (TextUtils.isEmpty(publishDate)) {
            result = p.format(new Date());
        } else {
            try {
                // Expects a date, a literal 'T', a time to the second and a numeric zone offset
                // such as +0300. Locale.ENGLISH keeps parsing independent of the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
                result = p.format(sdf.parse(publishDate));
            } catch (ParseException e) {
                // A parse failure is only logged. The caller still gets text for the current time,
                // so a bad server date reads like a post published just now.
                e.printStackTrace();
                result = p.format(new Date());
            }
        }


        return result;
    }

    /**
     * Consistent with equals: equal ids give equal hashes, and every post without an id hashes to
     * 0.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id;
    }
}
