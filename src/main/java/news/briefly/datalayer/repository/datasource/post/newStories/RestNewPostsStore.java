/*
 * Fetches a page of posts from the REST API for a fixed portal and writes every returned post into
 * the local StorIO database. It then passes the same list on downstream. The write happens
 * synchronously inside the map step, so it runs on whatever scheduler the observable is subscribed
 * on.
 */
package news.briefly.datalayer.repository.datasource.post.newStories;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.List;

import javax.inject.Inject;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.network.RestApi;

import rx.Observable;

public class RestNewPostsStore implements NewPostStore {

  @NonNull private final RestApi restApi;
  private final StorIOSQLite storIOSQLite;
  private final int portal;

  @Inject public RestNewPostsStore(RestApi restApi, StorIOSQLite storIOSQLite, int portal) {
    this.restApi = restApi;
    this.storIOSQLite = storIOSQLite;
    this.portal = portal;
  }

  @Override public Observable<List<PostEntity>> fetchPosts(Long stampId) {
    // The stampId is passed through to the API unchanged, including null.
    return this.restApi.getPostList(this.portal, stampId, 15, null)
        .map(postEntities -> {
          // executeAsBlocking finishes the write before the list is emitted, so subscribers
          // receive the posts only after they are stored. An exception thrown by the write reaches
          // them as an error on the stream.
          this.storIOSQLite.put()
              .objects(postEntities)
              .prepare()
              .executeAsBlocking();

          return postEntities;
        });
  }
}
