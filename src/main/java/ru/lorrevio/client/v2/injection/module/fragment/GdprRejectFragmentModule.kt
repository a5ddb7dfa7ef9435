/*
 * Code in a fragment-scoped component can ask for IGdprRejectView and receive the
 * GdprRejectFragment instance. No presenter is bound here.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.gdpr.view.IGdprRejectView
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectFragment

@Module
abstract class GdprRejectFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: GdprRejectFragment): IGdprRejectView
}
