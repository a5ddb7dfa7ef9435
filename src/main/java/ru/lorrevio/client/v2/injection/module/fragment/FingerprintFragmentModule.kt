/*
 * Binds the fingerprint screen's view interface to the FingerprintFragment instance itself, and
 * its presenter interface to FingerprintViewPresenter, each once per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.fingerprint.presenter.FingerprintViewPresenter
import ru.lorrevio.client.v3.mvp.fingerprint.presenter.IFingerprintViewPresenter
import ru.lorrevio.client.v3.mvp.fingerprint.view.IFingerprintView
import ru.lorrevio.client.v3.ui.fingerprint.FingerprintFragment

@Module
abstract class FingerprintFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: FingerprintFragment): IFingerprintView

    /**
     * Everyone asking for IFingerprintViewPresenter within one scope gets the same
     * FingerprintViewPresenter.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: FingerprintViewPresenter): IFingerprintViewPresenter
}
