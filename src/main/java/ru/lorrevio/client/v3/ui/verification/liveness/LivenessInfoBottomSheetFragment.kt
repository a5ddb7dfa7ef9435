/*
 * Shows a Compose bottom sheet about the liveness check and reports the user's choice back through
 * fragment results. ScreenBody draws the info screen plus a web view sheet that consent links
 * open. Finishing calls sendResultAndDismiss, which stores Result.StartAnalyze in a Bundle through
 * the BundleArgs delegate, posts it under the liveness info request key and closes the dialog.
 * After the view is created, expandBottomSheet waits for one layout pass, then forces the sheet
 * fully open.
 */
package ru.lorrevio.client.v3.ui.verification.liveness

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import unnamed.BaseComposeBottomSheetDialogFragment
import unnamed.BundleProperty
import unnamed.RequestKeys
import unnamed.WebViewBottomSheet
import unnamed.rememberWebViewBottomSheetState

class LivenessInfoBottomSheetFragment : BaseComposeBottomSheetDialogFragment() {

    companion object {
        fun newInstance(): LivenessInfoBottomSheetFragment {
            return LivenessInfoBottomSheetFragment()
        }
    }

    @Composable
    override fun ScreenBody() {
        val webViewBottomSheet = rememberWebViewBottomSheetState()
        val scope = rememberCoroutineScope()

        LivenessInfoScreen(
            onConsentClick = {
                scope.launch {
                    // The launch is tied to the composition's scope, so an unfinished show is
                    // cancelled when ScreenBody leaves the composition.
                    webViewBottomSheet.show(it)
                }
            },
            onFinish = { sendResultAndDismiss(Result.StartAnalyze) }
        )

        WebViewBottomSheet(webViewBottomSheet)
    }

    fun expandBottomSheet() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes this run on the first layout pass only, not on every
                // later one.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                val bsd = dialog
                // With no dialog or no sheet container the method quits and the sheet keeps its
                // default state.
                val bottomSheet = bsd?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

                BottomSheetBehavior.from(bottomSheet).apply {
                    // Skipping the collapsed state means dragging down from expanded hides the
                    // sheet instead of stopping halfway.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    fun sendResultAndDismiss(result: Result) {
        Bundle().apply {
            with(BundleArgs) {
                this@apply.bndlLivenessInfo = result
            }
        }.also {
            // The result is posted before the dismiss below, so it goes out even if the dialog is
            // already gone.
            setFragmentResult(RequestKeys.Keys.livenessInfoKey(), it)
        }

        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheet()
    }

    object BundleArgs {
        /**
         * Delegated extension property: the key is built once in provideDelegate and used for
         * every Bundle it reads or writes.
         */
        var Bundle.bndlLivenessInfo: Result? by object : BundleProperty<Result?> {
            lateinit var name: String

            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<Result?> {
                // The bundle key is the owner's canonical class name followed by the property name
                val owner = (property as? CallableReference)?.owner
                val ownerName = (owner as? KClass<*>)?.java?.canonicalName
                // E.g.
                // "ru.lorrevio.client.v3.ui.verification.liveness.LivenessInfoBottomSheetFragment.BundleArgs::bndlLivenessInfo".
                // Without a class owner, only "bndlLivenessInfo" is used.
                name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): Result? {
                // Returns null when the bundle has no entry under the key.
                return BundleCompat.getParcelable((thisRef as Bundle), name, Result::class.java)
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Result?) {
                // Assigning null writes nothing, so an earlier value under the key stays in the
                // bundle.
                if (value != null) {
                    (thisRef as Bundle).putParcelable(name, value)
                }
            }
        }
    }

    @Parcelize
    sealed class Result: Parcelable {
        data object StartAnalyze: Result()
    }
}
