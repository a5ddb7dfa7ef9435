/*
 * Provides SplashInitInteractor instances built from a UserProfileView, a SplashRepository, a
 * FingerprintEnablePrompt and a DeepLinkExtractorInteractor. Each get resolves the four providers
 * and hands the results to newInstance, which calls the interactor constructor in that order;
 * create is an alias for the constructor.
 */
package unnamed;

import ru.lorrevio.client.v3.domain.interactors.splash.DeepLinkExtractorInteractor;
import ru.lorrevio.client.v3.domain.interactors.splash.SplashInitInteractor;

public final class SplashInitInteractorFactory implements Factory<SplashInitInteractor> {
  public final Provider2<UserProfileView> settings;

  public final Provider2<SplashRepository> repository;

  /**
   * Despite its name, tracker supplies a FingerprintEnablePrompt, just as settings above supplies
   * a UserProfileView.
   */
  public final Provider2<FingerprintEnablePrompt> tracker;

  public final Provider2<DeepLinkExtractorInteractor> deepLinkExtractor;

  public SplashInitInteractorFactory(Provider2<UserProfileView> settings,
      Provider2<SplashRepository> repository, Provider2<FingerprintEnablePrompt> tracker,
      Provider2<DeepLinkExtractorInteractor> deepLinkExtractor) {
    this.settings = settings;
    this.repository = repository;
    this.tracker = tracker;
    this.deepLinkExtractor = deepLinkExtractor;
  }

  public static SplashInitInteractorFactory create(Provider2<UserProfileView> settingsProvider,
      Provider2<SplashRepository> repositoryProvider, Provider2<FingerprintEnablePrompt> trackerProvider,
      Provider2<DeepLinkExtractorInteractor> deepLinkExtractorProvider) {
    return new SplashInitInteractorFactory(settingsProvider, repositoryProvider, trackerProvider, deepLinkExtractorProvider);
  }

  public static SplashInitInteractor newInstance(UserProfileView settings, SplashRepository repository,
      FingerprintEnablePrompt tracker, DeepLinkExtractorInteractor deepLinkExtractor) {
    return new SplashInitInteractor(settings, repository, tracker, deepLinkExtractor);
  }

  @Override
  public SplashInitInteractor get() {
    // Every call yields a new interactor, with provider results fetched afresh each time.
    return newInstance(settings.get(), repository.get(), tracker.get(), deepLinkExtractor.get());
  }
}
