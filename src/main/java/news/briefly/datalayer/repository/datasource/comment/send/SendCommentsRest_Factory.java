/*
 * Dagger Factory that constructs SendCommentsRest from a CommentsApi provider and a Context
 * provider, in the constructor's argument order.
 */
package news.briefly.datalayer.repository.datasource.comment.send;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.network.CommentsApi;

public final class SendCommentsRest_Factory implements Factory<SendCommentsRest> {
  private final Provider<CommentsApi> commentsApiProvider;
  private final Provider<Context> contextProvider;

  public SendCommentsRest_Factory(
      Provider<CommentsApi> commentsApiProvider,
      Provider<Context> contextProvider) {
    // Assertions are off by default on the JVM, so a null provider usually shows up only when
    // get() dereferences it.
    assert commentsApiProvider != null;
    this.commentsApiProvider = commentsApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SendCommentsRest get() {
    // A fresh SendCommentsRest per call; nothing is cached here.
    return new SendCommentsRest(commentsApiProvider.get(), contextProvider.get());
  }

  public static Factory<SendCommentsRest> create(
      Provider<CommentsApi> commentsApiProvider,
      Provider<Context> contextProvider) {
    return new SendCommentsRest_Factory(commentsApiProvider, contextProvider);
  }
}
