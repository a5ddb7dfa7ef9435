package unnamed;

import dagger.internal.Factory;

import ru.lorrevio.client.v3.ui.waves.presentation.about.AboutWaveViewModel;

public final class AboutPresenterFactory implements Factory<AboutWaveViewModel> {

    /**
     * Returns a singleton instance of AboutPresenterFactory.
     *
     * @return an instance of AboutPresenterFactory.
     */
    public static AboutPresenterFactory getInstance() {
        // The holder class defers creating the single instance until first use, and JVM class
        // initialisation creates it only once.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Creates an instance of AboutWaveViewModel.
     *
     * @return an instance of AboutWaveViewModel with no parameters.
     */
    public static AboutWaveViewModel create() {
        return new AboutWaveViewModel();
    }

    /**
     * Returns an AboutWaveViewModel object.
     *
     * @return an AboutWaveViewModel object.
     */
    @Override
    public AboutWaveViewModel get() {
        // A new view model is built on every get; only the factory itself is shared.
        return create();
    }

    public static final class SingletonHolder {

        public static final AboutPresenterFactory INSTANCE =
                new AboutPresenterFactory();
    }
}
