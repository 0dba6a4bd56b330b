/*
 * Wraps a feed item with its row type for the adapter; equality and hashing use only the wrapped
 * entity, so changing itemType never affects matching.
 */
package news.briefly.presentationlayer.view.adapter.feed;

import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

public class BaseFeedAdapterEntity<T> {

    protected T entity;

    private FeedItemType itemType;

    public BaseFeedAdapterEntity(T entity, FeedItemType itemType) {
        this.entity = entity;
        this.itemType = itemType;
    }

    public FeedItemType getItemType() {
        return itemType;
    }

    /**
     * Mutable so an item can switch row type without changing its identity.
     */
    public void setItemType(FeedItemType itemType) {
        this.itemType = itemType;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) return false;

        BaseFeedAdapterEntity that = (BaseFeedAdapterEntity) object;

        // Compares entities only, so wrappers of the same entity with different item types count
        // as equal.
        return that.getEntity().equals(this.entity);
    }

    /**
     * Follows equals, so equal wrappers hash alike.
     */
    @Override
    public int hashCode() {
        return entity != null ? entity.hashCode() : 0;
    }
}
