/*
 * Empty generic marker interface that declares no methods for its type.
 */
package news.briefly.presentationlayer.core.adapter;

public interface BaseEventListener<T> {
}
