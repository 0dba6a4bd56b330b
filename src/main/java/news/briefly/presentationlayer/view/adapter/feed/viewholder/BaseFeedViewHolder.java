/*
 * Base class for feed rows: binds the row's view with data binding once, in the constructor, and
 * keeps its FeedItemType, which subclasses may change. onDestroy is an empty hook that subclasses
 * override to release their work.
 */
package news.briefly.presentationlayer.view.adapter.feed.viewholder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the row's binding and its kind.
 */
public abstract class BaseFeedViewHolder extends RecyclerView.ViewHolder {

    protected FeedItemType itemType;
    protected ViewDataBinding viewDataBinding;

    public BaseFeedViewHolder(View itemView, FeedItemType itemType) {
        super(itemView);
        this.itemType = itemType;
        // DataBindingUtil.bind returns the binding class of the row's layout, so subclasses cast
        // it to their own binding type.
        viewDataBinding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public FeedItemType getItemType() {
        return itemType;
    }

    /**
     * Called when the row leaves the window.
     */
    public void onDestroy() {
    }
}
