/*
 * Builds NewStoriesDataRepository instances for Dagger. It asks the store factory provider for a
 * value only when get() runs, so each call yields a new repository over whatever that provider
 * returns at that moment.
 */
package news.briefly.datalayer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import news.briefly.datalayer.repository.datasource.post.newStories.NewPostsStoreFactory;

@SuppressWarnings("all")
public final class NewStoriesDataRepository_Factory implements Factory<NewStoriesDataRepository> {
  private final Provider<NewPostsStoreFactory> postStoreFactoryProvider;

  public NewStoriesDataRepository_Factory(Provider<NewPostsStoreFactory> postStoreFactoryProvider) {
    // The null check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert postStoreFactoryProvider != null;
    this.postStoreFactoryProvider = postStoreFactoryProvider;
  }

  @Override
  public NewStoriesDataRepository get() {
    return new NewStoriesDataRepository(postStoreFactoryProvider.get());
  }

  public static Factory<NewStoriesDataRepository> create(
      Provider<NewPostsStoreFactory> postStoreFactoryProvider) {
    return new NewStoriesDataRepository_Factory(postStoreFactoryProvider);
  }
}
