/*
 * Base for comment list view holders: it records a fixed item type, exposes the binding that
 * subclasses create, and holds the event listener until onDestroy clears it.
 */
package news.briefly.presentationlayer.view.adapter.comments.viewholder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import news.briefly.presentationlayer.core.adapter.BaseEventListener;

public abstract class BaseCommentViewHolder<T, A extends BaseEventListener<T>> extends RecyclerView.ViewHolder {

    private final CommentItemType itemType;
    protected ViewDataBinding viewDataBinding;
    protected BaseEventListener<T> eventListener;

    public BaseCommentViewHolder(View itemView, CommentItemType itemType) {
        super(itemView);
        this.itemType = itemType;
    }

    public abstract void setViewModel(T data);

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public CommentItemType getItemType() {
        return itemType;
    }

    /**
     * Drops the listener reference so a recycled or destroyed holder no longer points at it.
     */
    public void onDestroy() {
        eventListener = null;
    }

}
