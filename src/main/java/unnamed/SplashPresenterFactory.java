/*
 * Builds PostAuthNavigator objects from six providers: get resolves each provider in parameter
 * order and passes the values to newInstance, which calls the constructor directly. create wraps
 * the providers in a new factory. Nothing is cached, so every get call queries all six providers
 * and returns a new object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.splash.DeepLinkExtractorInteractor;

public final class SplashPresenterFactory implements Factory<PostAuthNavigator> {
  public final Provider<AuthApi> authApi;

  public final Provider<PushRepository> pushRepository;

  public final Provider<EdnaRepository> ednaRepository;

  public final Provider<Context> context;

  public final Provider<Navigator> navigator;

  public final Provider<DeepLinkExtractorInteractor> deepLinkExtractorInteractor;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public SplashPresenterFactory(Provider<AuthApi> authApi,
      Provider<PushRepository> pushRepository, Provider<EdnaRepository> ednaRepository,
      Provider<Context> context, Provider<Navigator> navigator,
      Provider<DeepLinkExtractorInteractor> deepLinkExtractorInteractor) {
    this.authApi = authApi;
    this.pushRepository = pushRepository;
    this.ednaRepository = ednaRepository;
    this.context = context;
    this.navigator = navigator;
    this.deepLinkExtractorInteractor = deepLinkExtractorInteractor;
  }

  @Override
  public PostAuthNavigator get() {

    // Argument order mirrors newInstance; a new dependency needs a field, a constructor parameter,
    // a create parameter, a newInstance parameter and an argument here, all in the same position.
    return newInstance(authApi.get(), pushRepository.get(), ednaRepository.get(), context.get(), navigator.get(), deepLinkExtractorInteractor.get());

  }

  public static SplashPresenterFactory create(Provider<AuthApi> authApi,
      Provider<PushRepository> pushRepository, Provider<EdnaRepository> ednaRepository,
      Provider<Context> context, Provider<Navigator> navigator,
      Provider<DeepLinkExtractorInteractor> deepLinkExtractorInteractor) {
    return new SplashPresenterFactory(authApi, pushRepository, ednaRepository, context, navigator, deepLinkExtractorInteractor);
  }

  /**
   * Builds directly from resolved values, skipping the providers, so callers that already hold the
   * dependencies can use it without a factory.
   */
  public static PostAuthNavigator newInstance(AuthApi authApi, PushRepository pushRepository,
      EdnaRepository ednaRepository, Context context, Navigator navigator,
      DeepLinkExtractorInteractor deepLinkExtractorInteractor) {
    return new PostAuthNavigator(authApi, pushRepository, ednaRepository, context, navigator, deepLinkExtractorInteractor);
  }
}
