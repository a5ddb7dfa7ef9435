/*
 * Exposes AdvancedPaymentsFragment as IAdvancedPaymentsView and AdvancedPaymentPresenter as
 * IAdvancedPaymentPresenter for one fragment component. Both bindings are fragment-scoped.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.sales.presenter.AdvancedPaymentPresenter
import ru.lorrevio.client.v3.mvp.sales.presenter.IAdvancedPaymentPresenter
import ru.lorrevio.client.v3.mvp.sales.view.IAdvancedPaymentsView
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentsFragment

@Module
abstract class AdvancedPaymentFragmentModule {
    @FragmentScope
    @Binds
    abstract fun view(fragment: AdvancedPaymentsFragment): IAdvancedPaymentsView

    /**
     * AdvancedPaymentPresenter has to be constructible by Dagger from the fragment's graph.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: AdvancedPaymentPresenter): IAdvancedPaymentPresenter
}
