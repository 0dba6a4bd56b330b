/*
 * Generic single-method callback that receives the clicked item of type T.
 */
package news.briefly.presentationlayer.additional.listeners;

public interface ItemClickListener<T> {
    void onClick(T item);
}
