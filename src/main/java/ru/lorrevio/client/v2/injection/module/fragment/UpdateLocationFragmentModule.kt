/*
 * Dagger module that lets the update-location screen's view and presenter be injected by interface
 * instead of by concrete class.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.account.presenter.IUpdateLocationPresenter
import ru.lorrevio.client.v3.mvp.account.presenter.UpdateLocationPresenter
import ru.lorrevio.client.v3.mvp.account.view.IUpdateLocationView
import ru.lorrevio.client.v3.ui.account.UpdateLocationFragment

@Module
abstract class UpdateLocationFragmentModule {

   @FragmentScope
   @Binds
   abstract fun view(fragment: UpdateLocationFragment) : IUpdateLocationView

  /**
   * Scoped, so injections within one fragment component share a single presenter.
   */
  @FragmentScope
  @Binds
  abstract fun presenter(presenter: UpdateLocationPresenter) : IUpdateLocationPresenter

}
