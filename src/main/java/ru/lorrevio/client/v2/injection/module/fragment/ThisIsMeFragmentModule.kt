/*
 * Dagger module through which anything asking for IThisIsMeView receives the ThisIsMeFragment
 * instance, cached once per fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.thisisme.view.IThisIsMeView
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeFragment

@Module
abstract class ThisIsMeFragmentModule {
    @FragmentScope
    @Binds
    abstract fun view(fragment: ThisIsMeFragment): IThisIsMeView
}
