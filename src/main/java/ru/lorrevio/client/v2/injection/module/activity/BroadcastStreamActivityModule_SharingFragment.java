/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting SharingFragment. The
 * subcomponent lists no modules, so each dependency of the fragment has to be bound in the parent
 * component.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;

@dagger.Module(subcomponents = BroadcastStreamActivityModule_SharingFragment.SharingFragmentSubcomponent.class)
public abstract class BroadcastStreamActivityModule_SharingFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface SharingFragmentSubcomponent extends AndroidInjector<SharingFragment> {
    /**
     * A subcomponent is built per SharingFragment seed instance.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharingFragment> {}
  }
}
