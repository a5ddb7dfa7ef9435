/*
 * Ties the gift showcase screen to its activity. The activity answers requests for
 * IGiftShowcaseScreen, and GiftShowcaseScreenPresenter answers IGiftShowcaseScreenPresenter.
 * GiftShowcaseFragment is injected through a child subcomponent that sees both.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.GiftShowcaseFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.showcase.presenter.GiftShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseScreen
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseFragment

@Module
abstract class GiftShowcaseActivityModule {

    @Binds
    @ActivityScope
    abstract fun view(activity: GiftShowcaseActivity): IGiftShowcaseScreen

    @Binds
    @ActivityScope
    abstract fun presenter(presenter: GiftShowcaseScreenPresenter): IGiftShowcaseScreenPresenter

    @ContributesAndroidInjector(modules = [GiftShowcaseFragmentModule::class])
    @FragmentScope
    abstract fun giftShowcaseFragment(): GiftShowcaseFragment
}
