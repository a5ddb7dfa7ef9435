/*
 * Dagger subcomponent, scoped by StreamerScope and built from StreamerModule, that fills the
 * @Inject members of a BroadcastStreamFragmentMediator passed to its one method.
 */
package ru.lorrevio.client.v2.injection.component;

import dagger.Subcomponent;

import ru.lorrevio.client.v2.injection.module.StreamerModule;
import ru.lorrevio.client.v2.injection.scope.StreamerScope;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamFragmentMediator;

@Subcomponent(modules = StreamerModule.class)
@StreamerScope
public interface StreamerComponent {
    void inject(BroadcastStreamFragmentMediator dependant);
}
