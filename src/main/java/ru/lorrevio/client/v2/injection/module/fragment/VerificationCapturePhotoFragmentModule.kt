/*
 * Dagger module wiring the verification photo-capture screen, so its view and presenter are
 * injected as interfaces. The two bindings are independent aliases, and each resolves inside a
 * fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.verification.presenter.IVerificationCapturePhotoViewPresenter
import ru.lorrevio.client.v3.mvp.verification.presenter.VerificationCapturePhotoViewPresenter
import ru.lorrevio.client.v3.mvp.verification.view.IVerificationCapturePhotoView
import ru.lorrevio.client.v3.ui.verification.VerificationCapturePhotoFragment

@Module
abstract class VerificationCapturePhotoFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: VerificationCapturePhotoFragment) : IVerificationCapturePhotoView

    /**
     * Dagger builds VerificationCapturePhotoViewPresenter through its own injectable constructor,
     * and the scope keeps one instance per fragment component.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: VerificationCapturePhotoViewPresenter): IVerificationCapturePhotoViewPresenter

}
