/*
 * Declares a subcomponent that injects PhotoRestrictionFragment under fragment scope, and names it
 * on this module so any component that installs the module can build it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.chat.PhotoRestrictionFragment;

@dagger.Module(subcomponents = ChatScreenActivityModule_PhotoRestrictionFragment.PhotoRestrictionFragmentSubcomponent.class)
public abstract class ChatScreenActivityModule_PhotoRestrictionFragment {

  /**
   * The subcomponent lists no modules, so it sees only the bindings it inherits from its parent.
   */
  @FragmentScope
  @dagger.Subcomponent
  public interface PhotoRestrictionFragmentSubcomponent extends AndroidInjector<PhotoRestrictionFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoRestrictionFragment> {}
  }
}
