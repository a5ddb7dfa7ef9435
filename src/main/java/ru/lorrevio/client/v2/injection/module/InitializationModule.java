/*
 * A Dagger module built by hand with a NavigationStartPoint that exposes initialization bindings
 * under InitializationScope. The commands provider is constructed here from the stored start
 * point. The controller binding just maps the injected InitializationController onto its
 * IInitializationController interface.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.Provides;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;
import ru.lorrevio.client.v2.domain.initialization.command.provider.InitializationCommandsProvider;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;
import ru.lorrevio.client.v2.injection.scope.InitializationScope;

@dagger.Module
public class InitializationModule {

    /**
     * Set once in the constructor and read on every provideCommandsProvider call.
     */
    public final NavigationStartPoint navigationStartPoint;

    public InitializationModule(NavigationStartPoint navigationStartPoint) {
        this.navigationStartPoint = navigationStartPoint;
    }

    @Provides
    @InitializationScope
    public ICommandsProvider provideCommandsProvider() {
        // Each call builds a new InitializationCommandsProvider; reuse within one scope comes from
        // the InitializationScope annotation as applied by the component.
        return new InitializationCommandsProvider(navigationStartPoint);
    }

    @Provides
    @InitializationScope
    public IInitializationController provideInitializationController(InitializationController initializationController) {
        // Returns its argument unchanged, binding the concrete controller to the interface.
        return initializationController;
    }
}
