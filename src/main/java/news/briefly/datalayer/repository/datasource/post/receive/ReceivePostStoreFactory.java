/*
 * Singleton that builds either a local or a REST-backed ReceivePostStore. Both kinds share one
 * StorIOSQLite taken from the application's component.
 */
package news.briefly.datalayer.repository.datasource.post.receive;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.App;
import news.briefly.datalayer.network.RestApi;

@Singleton
public class ReceivePostStoreFactory {

  private final Context context;
  private final StorIOSQLite storIOSQLite;
  private final RestApi restApi;

  @Inject public ReceivePostStoreFactory(Context context, RestApi restApi) {
    // Keeping the application context rather than the given one means this singleton does not hold
    // on to a shorter-lived context.
    this.context = context.getApplicationContext();
    this.storIOSQLite = App.get(context).appComponent().storIOSQLite();
    this.restApi = restApi;
  }

  public ReceivePostStore receiveLocalData() {
    return new ReceiveLocalPostStore(storIOSQLite);
  }

  public ReceivePostStore receiveRestData() {
    // Each call creates a new REST store, and the portal argument is the same fixed value every
    // time.
    return new ReceiveRestPostStore(this.restApi, this.context, this.storIOSQLite, 13);
  }
}
