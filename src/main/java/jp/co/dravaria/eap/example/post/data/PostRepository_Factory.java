/*
 * Produces PostRepository instances. get() takes a PostApi from the stored provider and passes it
 * to the static newInstance, which calls the repository constructor, while create wraps a provider
 * in a new factory.
 */
package jp.co.dravaria.eap.example.post.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.PostApi;

public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<PostApi> postApiProvider;

  public PostRepository_Factory(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  @Override
  public PostRepository get() {
    // The PostApi is looked up again on every call, and each call returns a new repository.
    return newInstance(postApiProvider.get());
  }

  public static PostRepository_Factory create(Provider<PostApi> postApiProvider) {
    return new PostRepository_Factory(postApiProvider);
  }

  public static PostRepository newInstance(PostApi api) {
    return new PostRepository(api);
  }
}
