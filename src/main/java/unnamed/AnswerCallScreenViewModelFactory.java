/*
 * Supplies an AnswerCallScreenViewModel to the Dagger graph from two providers, one for the
 * channel data source and one for the config store. get() asks each provider for a value on every
 * call and passes both to newInstance. newInstance is the only place the view model's constructor
 * is called, so code outside Dagger can also use it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.lorrevio.client.v3.ui.call.model.AnswerCallScreenViewModel;

public final class AnswerCallScreenViewModelFactory implements Factory<AnswerCallScreenViewModel> {
    public final Provider<ChannelDataSource> channelDataSourceProvider;
    public final Provider<ConfigStore> configStoreProvider;

    public AnswerCallScreenViewModelFactory(Provider<ChannelDataSource> channelDataSourceProvider, Provider<ConfigStore> configStoreProvider) {
        this.channelDataSourceProvider = channelDataSourceProvider;
        this.configStoreProvider = configStoreProvider;
    }

    public static AnswerCallScreenViewModelFactory create(Provider<ChannelDataSource> channelDataSourceProvider, Provider<ConfigStore> configStoreProvider) {
        return new AnswerCallScreenViewModelFactory(channelDataSourceProvider, configStoreProvider);
    }

    public static AnswerCallScreenViewModel newInstance(ChannelDataSource channelDataSource, ConfigStore configStore) {
        return new AnswerCallScreenViewModel(channelDataSource, configStore);
    }

    @Override
    public AnswerCallScreenViewModel get() {
        // The providers are read on each call and newInstance always calls new, so every get()
        // returns a fresh view model. The order of the arguments must match the constructor:
        // channel data source first, config store second.
        return newInstance(this.channelDataSourceProvider.get(), this.configStoreProvider.get());
    }
}
