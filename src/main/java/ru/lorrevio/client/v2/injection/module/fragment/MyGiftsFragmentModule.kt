/*
 * Binds IMyGiftsView to MyGiftsFragment and IMyGiftsPresenter to MyGiftsPresenter for one
 * fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.gifts.presenter.IMyGiftsPresenter
import ru.lorrevio.client.v3.mvp.gifts.presenter.MyGiftsPresenter
import ru.lorrevio.client.v3.mvp.gifts.view.IMyGiftsView
import ru.lorrevio.client.v3.ui.gifts.MyGiftsFragment

@Module
abstract class MyGiftsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: MyGiftsFragment): IMyGiftsView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: MyGiftsPresenter): IMyGiftsPresenter
}
