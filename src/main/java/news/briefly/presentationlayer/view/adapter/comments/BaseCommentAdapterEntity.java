/*
 * Wraps one row's data together with the CommentItemType that decides which holder layout shows
 * it. Both values can be replaced after construction.
 */
package news.briefly.presentationlayer.view.adapter.comments;

import news.briefly.presentationlayer.view.adapter.comments.viewholder.CommentItemType;

public class BaseCommentAdapterEntity<T> {

    protected T entity;
    private CommentItemType itemType;

    public BaseCommentAdapterEntity(T entity, CommentItemType itemType) {
        this.entity = entity;
        this.itemType = itemType;
    }

    public CommentItemType getItemType() {
        return itemType;
    }

    public void setItemType(CommentItemType itemType) {
        this.itemType = itemType;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

    /**
     * Rows are equal when they have the same class and equal wrapped entities, whatever their item
     * type. The compared object's entity must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return ((BaseCommentAdapterEntity) o).getEntity().equals(entity);
    }
}
