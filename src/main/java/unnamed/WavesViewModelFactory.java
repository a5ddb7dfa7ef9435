package unnamed;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.ui.waves.presentation.WavesViewModel;

/**
 * Every get() asks all three providers again and builds a new WavesViewModel from what they
 * return.
 */
public final class WavesViewModelFactory implements Factory<WavesViewModel> {
  public final Provider2<WavesUseCase> wavesProvider;

  public final Provider2<AnalyticsController> analyticsProvider;

  public final Provider2<WavesCarouselPresenter> presenterProvider;

  public WavesViewModelFactory(Provider2<WavesUseCase> wavesProvider,
      Provider2<AnalyticsController> analyticsProvider,
      Provider2<WavesCarouselPresenter> presenterProvider) {
    this.wavesProvider = wavesProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static WavesViewModelFactory create(Provider2<WavesUseCase> wavesProvider,
      Provider2<AnalyticsController> analyticsProvider,
      Provider2<WavesCarouselPresenter> presenterProvider) {
    return new WavesViewModelFactory(wavesProvider, analyticsProvider, presenterProvider);
  }

  /**
   * Builds the view model from ready dependencies, with no providers involved.
   */
  public static WavesViewModel newInstance(WavesUseCase wavesUseCase,
      AnalyticsController analyticsController, WavesCarouselPresenter wavesCarouselPresenter) {
    return new WavesViewModel(wavesUseCase, analyticsController, wavesCarouselPresenter);
  }

  @Override
  public WavesViewModel get() {
    // The arguments must keep the constructor's order: use case, analytics controller, presenter.
    return newInstance(wavesProvider.get(), analyticsProvider.get(), presenterProvider.get());
  }
}
