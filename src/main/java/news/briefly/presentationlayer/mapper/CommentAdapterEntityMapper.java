/*
 * Wraps items of any type in BaseCommentAdapterEntity objects tagged with a CommentItemType,
 * either one at a time or across a whole list.
 */
package news.briefly.presentationlayer.mapper;

import java.util.ArrayList;
import java.util.List;

import news.briefly.presentationlayer.view.adapter.comments.BaseCommentAdapterEntity;
import news.briefly.presentationlayer.view.adapter.comments.viewholder.CommentItemType;

public class CommentAdapterEntityMapper<T> {

  public BaseCommentAdapterEntity transform(T entity, CommentItemType itemType) {
    return new BaseCommentAdapterEntity<>(entity, itemType);
  }

  /**
   * The output keeps the input order with one entry per item, and every entry gets the same
   * itemType. An empty list yields an empty list.
   */
  public List<BaseCommentAdapterEntity> transform(List<T> objects, CommentItemType itemType) {
    List<BaseCommentAdapterEntity> adapterEntities = new ArrayList<>();
    for (T object : objects) {
      adapterEntities.add(transform(object, itemType));
    }
    return adapterEntities;
  }

}
