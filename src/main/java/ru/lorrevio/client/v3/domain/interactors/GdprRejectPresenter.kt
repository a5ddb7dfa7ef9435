package ru.lorrevio.client.v3.domain.interactors

import android.content.Context
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v3.ui.common.MvpFragment

/**
 * The GDPR reject screen's side of [GdprRejectInteractor]: the screen binds itself, shows the reject
 * text and the progress, and confirms; the interactor runs the withdrawal (password check, consent
 * withdrawal, logout).
 */
class GdprRejectPresenter @Inject constructor(
    private val context: Context,
    private val interactor: GdprRejectInteractor
) {

    /** The outcome of a reject flow, as [GdprRejectInteractor] reports it. */
    interface Listener : GdprRejectInteractor.Callback

    private val _inProgress = MutableStateFlow(false)
    val inProgress: StateFlow<Boolean> get() = _inProgress

    private var alreadyAgreed = false
    private var startPointRef: WeakReference<NavigationStartPoint> = WeakReference(null)
    private var fragmentRef: WeakReference<MvpFragment> = WeakReference(null)

    private val callback = object : GdprRejectInteractor.Callback {
        override fun onSuccess() {
            debug("Gdpr reject success")
            _inProgress.value = false
        }

        override fun onCanceled() {
            debug("Gdpr reject canceled")
            _inProgress.value = false
        }

        override fun onError() {
            debug("Gdpr reject error")
            _inProgress.value = false
        }
    }

    /**
     * The screen is both the start point of the flow's screens and the source of their results.
     */
    fun bind(alreadyAgreed: Boolean, startPoint: NavigationStartPoint, fragment: MvpFragment) {
        this.alreadyAgreed = alreadyAgreed
        startPointRef = WeakReference(startPoint)
        fragmentRef = WeakReference(fragment)
    }

    fun getRejectText(): String = context.getString(R.string.gdpr_reject_lexeme_23)

    fun onRejectConfirmed() {
        // Repeat taps are dropped while a reject is running.
        if (_inProgress.value) return
        val startPoint = startPointRef.get() ?: return
        val fragment = fragmentRef.get() ?: return
        debug("Start gdpr reject, already agreed: $alreadyAgreed")
        _inProgress.value = true
        interactor.rejectGdpr(startPoint, fragment.getActivityResultObservable(), callback)
    }
}
