/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting AlbumFragment, with
 * AlbumFragmentModule as its module. Including this module in a parent component makes the
 * subcomponent reachable from that parent.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.AlbumFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.album.AlbumFragment;

@dagger.Module(subcomponents = AlbumActivityModule_Fragment.AlbumFragmentSubcomponent.class)
public abstract class AlbumActivityModule_Fragment {

  @FragmentScope
  @dagger.Subcomponent(modules = AlbumFragmentModule.class)
  public interface AlbumFragmentSubcomponent extends AndroidInjector<AlbumFragment> {
    /**
     * Built once for each AlbumFragment instance passed in as the seed.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlbumFragment> {}
  }
}
