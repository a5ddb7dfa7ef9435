/*
 * Binds DeactivateSubscriptionFragment as IDeactivateSubscriptionView and
 * DeactivateSubscriptionPresenter as IDeactivateSubscriptionPresenter. Both are shared within one
 * fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.DeactivateSubscriptionPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.IDeactivateSubscriptionPresenter
import ru.lorrevio.client.v3.mvp.settings.view.payments.IDeactivateSubscriptionView
import ru.lorrevio.client.v3.ui.settings.payments.DeactivateSubscriptionFragment

@Module
abstract class DeactivateSubscriptionFragmentModule {
    @FragmentScope
    @Binds
    abstract fun view(fragment: DeactivateSubscriptionFragment): IDeactivateSubscriptionView

    /**
     * FragmentScope makes every request for IDeactivateSubscriptionPresenter in one fragment
     * component return the same presenter.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: DeactivateSubscriptionPresenter): IDeactivateSubscriptionPresenter
}
