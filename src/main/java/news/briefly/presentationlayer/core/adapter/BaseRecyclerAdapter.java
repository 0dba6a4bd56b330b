package news.briefly.presentationlayer.core.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a live item list. The context and RecyclerView are taken from the RecyclerView the
 * adapter is attached to, so the context is the hosting activity.
 */
public abstract class BaseRecyclerAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected RecyclerView recyclerView;
    private final List<E> items = new ArrayList<>();

    /**
     * Each item keeps its id, so when the whole list is reported as changed the rows on screen keep
     * their holders and stay attached: an opened article stays built.
     */
    public BaseRecyclerAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(items.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    public List<E> getItems() {
        return items;
    }

    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void add(E item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Subclasses may change the list further right after this call (ads, progress row), so the
     * whole list is reported as changed.
     */
    public void addAll(List<E> newItems, boolean isInsertProgressHolder) {
        items.addAll(newItems);
        if (isInsertProgressHolder) {
            addLastItem();
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the trailing row shown while the next page loads; nothing by default.
     */
    protected void addLastItem() {
    }

    public void removeSubList(List<E> subList) {
        items.removeAll(subList);
        notifyDataSetChanged();
    }

    public void removeChild(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public Context context() {
        return context;
    }
}
