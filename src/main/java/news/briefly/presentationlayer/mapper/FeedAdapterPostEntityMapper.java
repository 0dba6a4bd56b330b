/*
 * Wraps feed items in BaseFeedAdapterEntity objects. When a whole list is mapped, each item's
 * FeedItemType is chosen from its own post type.
 */
package news.briefly.presentationlayer.mapper;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.adapter.feed.BaseFeedAdapterEntity;
import news.briefly.presentationlayer.view.adapter.feed.viewholder.FeedItemType;

public class FeedAdapterPostEntityMapper<T> {

  public BaseFeedAdapterEntity transform(T entity, FeedItemType itemType) {
    return new BaseFeedAdapterEntity<>(entity, itemType);
  }

  public List<BaseFeedAdapterEntity> transform(List<T> objects) {
    List<BaseFeedAdapterEntity> adapterEntities = new ArrayList<>();
    for (T object : objects) {
      // The cast requires every element to be a PostEntity; any other type throws
      // ClassCastException here.
      adapterEntities.add(
          transform(object, FeedItemType.getItemType(((PostEntity) object).getPostType())));
    }
    return adapterEntities;
  }

}
