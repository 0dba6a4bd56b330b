/*
 * Singleton that holds the REST client and the StorIO database and hands out a REST-backed store
 * for new posts on request.
 */
package news.briefly.datalayer.repository.datasource.post.newStories;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.network.RestApi;

@Singleton
public class NewPostsStoreFactory {

  private final RestApi restApi;
  private final StorIOSQLite storIOSQLite;

  @Inject public NewPostsStoreFactory(RestApi restApi, StorIOSQLite storIOSQLite) {
    this.restApi = restApi;
    this.storIOSQLite = storIOSQLite;
  }

  public NewPostStore retrieveRestData() {
    // Each call builds a fresh store, and every store made here gets the same fixed portal value.
    return new RestNewPostsStore(this.restApi, this.storIOSQLite, 13);
  }
}
