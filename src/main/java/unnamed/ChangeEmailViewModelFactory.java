/*
 * Supplies a ChangeEmailViewModel to the Dagger graph. It reads a ConfigStore and the app
 * Resources from two providers on every get() and hands them to newInstance, which is the only
 * caller of the view model's constructor. Code outside Dagger can call newInstance directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import ru.lorrevio.client.v3.ui.settings.email.ChangeEmailViewModel;

public final class ChangeEmailViewModelFactory implements Factory<ChangeEmailViewModel> {
    /**
     * Supplies the ConfigStore, which becomes the view model's first constructor argument.
     */
    public final Provider<ConfigStore> repositoryProvider;
    public final Provider<Resources> resourcesProvider;

    public ChangeEmailViewModelFactory(Provider<ConfigStore> repositoryProvider, Provider<Resources> resourcesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ChangeEmailViewModelFactory create(Provider<ConfigStore> repositoryProvider, Provider<Resources> resourcesProvider) {
        return new ChangeEmailViewModelFactory(repositoryProvider, resourcesProvider);
    }

    public static ChangeEmailViewModel newInstance(ConfigStore configStore, Resources resources) {
        return new ChangeEmailViewModel(configStore, resources);
    }

    @Override
    public ChangeEmailViewModel get() {
        // A new view model is built on each call. The argument order must stay config store first,
        // resources second.
        return newInstance(this.repositoryProvider.get(), this.resourcesProvider.get());
    }
}
