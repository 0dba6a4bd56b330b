package news.briefly.presentationlayer.view.adapter.feed.viewholder;

/**
 * Feed row kinds. The values of POST, VIDEO and GALLERY equal PostEntity's post types, so a post
 * type maps straight to its row kind; the values also serve as RecyclerView view types.
 */
public enum FeedItemType {
    POST(0),
    VIDEO(1),
    GALLERY(2),
    PROGRESSBAR(3),
    FB_NATIVE_AD(4),
    ADMOB_NATIVE_AD(5),
    ADMOB_BANNER(6);

    private final int value;

    FeedItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isPost() {
        return this == POST || this == VIDEO || this == GALLERY;
    }

    public static FeedItemType getItemType(int value) {
        for (FeedItemType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown feed item type " + value);
    }
}
