/*
 * Dagger Factory that builds a ReceiveCommentsRest by pulling a CommentsApi and a Context from its
 * two providers.
 */
package news.briefly.datalayer.repository.datasource.comment.receive;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.CommentsApi;

public final class ReceiveCommentsRest_Factory implements Factory<ReceiveCommentsRest> {
  private final Provider<CommentsApi> commentsApiProvider;
  private final Provider<Context> contextProvider;

  public ReceiveCommentsRest_Factory(
      Provider<CommentsApi> commentsApiProvider,
      Provider<Context> contextProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside get().
    assert commentsApiProvider != null;
    this.commentsApiProvider = commentsApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiveCommentsRest get() {
    // Each call builds a new instance and asks both providers for values again.
    return new ReceiveCommentsRest(commentsApiProvider.get(), contextProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<ReceiveCommentsRest> create(
      Provider<CommentsApi> commentsApiProvider,
      Provider<Context> contextProvider) {
    return new ReceiveCommentsRest_Factory(commentsApiProvider, contextProvider);
  }
}
