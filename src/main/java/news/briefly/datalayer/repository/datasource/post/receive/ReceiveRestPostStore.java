/*
 * Loads posts from the REST API and copies some of them into the local StorIO database. A single
 * post is fetched for the device's screen width and stored as it arrives. A page of posts for the
 * fixed portal is stored only when it is the first page, which is the only page
 * ReceiveLocalPostStore can read back.
 */
package news.briefly.datalayer.repository.datasource.post.receive;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.network.RestApi;
import news.briefly.presentationlayer.additional.Utils;

import rx.Observable;

public class ReceiveRestPostStore implements ReceivePostStore {

  @NonNull private final RestApi restApi;
  @NonNull private final Context context;
  @NonNull private final StorIOSQLite storIOSQLite;
  private final int portal;

  public ReceiveRestPostStore(@NonNull RestApi restApi, @NonNull Context context,
      @NonNull StorIOSQLite storIOSQLite, int portal) {
    this.restApi = restApi;
    this.context = context;
    this.storIOSQLite = storIOSQLite;
    this.portal = portal;
  }

  @Override public Observable<PostEntity> postEntitySingle(long postId) {
    // The screen width is read when this method is called, not when the observable is subscribed.
    return restApi.getPostSingle(postId, Utils.getScreenWidth(this.context))
        .doOnNext(postEntity -> performStoreEntityLocal(postEntity));
  }

  @Override public Observable<List<PostEntity>> postEntityList(long stampId) {
    // A stamp id of 0 marks the first page: stampId 0 saves the list and then returns it, while
    // stampId 120 returns it without saving.
    return this.restApi.getPostList(this.portal, stampId, 15, null).map(postEntities -> {
      if (stampId == 0) {
        performStoreEntityLocal(postEntities);
        return postEntities;
      } else {
        return postEntities;
      }
    });
  }

  /**
   * Both overloads write synchronously, so the emitting thread waits until the database write
   * completes.
   */
  public void performStoreEntityLocal(List<PostEntity> postEntities) {
    storIOSQLite.put().objects(postEntities).prepare().executeAsBlocking();
  }

  public void performStoreEntityLocal(PostEntity postEntity) {
    storIOSQLite.put().object(postEntity).prepare().executeAsBlocking();
  }
}
