/*
 * Binds IGiftShowcaseView to the GiftShowcaseFragment instance and IGiftShowcaseViewPresenter to
 * GiftShowcaseViewPresenter within a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.showcase.presenter.GiftShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseView
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseFragment

@Module
abstract class GiftShowcaseFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: GiftShowcaseFragment): IGiftShowcaseView

    /**
     * Being scoped, this presenter is created once and then shared for the life of that component.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: GiftShowcaseViewPresenter): IGiftShowcaseViewPresenter
}
