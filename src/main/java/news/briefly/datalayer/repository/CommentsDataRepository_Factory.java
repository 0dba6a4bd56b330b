/*
 * Builds CommentsDataRepository instances for dependency injection from one Provider for the
 * receive source and one for the send source.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.repository.datasource.comment.receive.ReceiveCommentsRest;
import news.briefly.datalayer.repository.datasource.comment.send.SendCommentsRest;

public final class CommentsDataRepository_Factory implements Factory<CommentsDataRepository> {
  private final Provider<ReceiveCommentsRest> receiveCommentsRestProvider;
  private final Provider<SendCommentsRest> sendCommentRestProvider;

  public CommentsDataRepository_Factory(
      Provider<ReceiveCommentsRest> receiveCommentsRestProvider,
      Provider<SendCommentsRest> sendCommentRestProvider) {
    // These null checks run only when assertions are enabled.
    assert receiveCommentsRestProvider != null;
    this.receiveCommentsRestProvider = receiveCommentsRestProvider;
    assert sendCommentRestProvider != null;
    this.sendCommentRestProvider = sendCommentRestProvider;
  }

  @Override
  public CommentsDataRepository get() {
    // The receive source goes in as the first constructor argument and the send source as the
    // second, matching its parameter list. Each call yields a new repository.
    return new CommentsDataRepository(receiveCommentsRestProvider.get(), sendCommentRestProvider.get());
  }

  public static Factory<CommentsDataRepository> create(
      Provider<ReceiveCommentsRest> receiveCommentsRestProvider,
      Provider<SendCommentsRest> sendCommentRestProvider) {
    // Static creator that returns this factory typed as Factory.
    return new CommentsDataRepository_Factory(receiveCommentsRestProvider, sendCommentRestProvider);
  }
}
