/*
 * Shows a short message either as a styled Snackbar or as a plain Toast. show uses the snackbar
 * only when the balloon style allows styling, the context is an Activity that is not finishing,
 * and isKeyboardVisible reports no keyboard. The snackbar's content is replaced by an inflated
 * custom layout, which is styled through a ViewFabric fetched lazily from the service locator.
 */
package edna.chatcenter.ui.visual.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.databinding.EccSnackbarBinding
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.balloonView.BalloonView
import java.util.Objects

internal object Balloon {
    @SuppressLint("RestrictedApi")
    private fun showSnackbar(
        context: Activity,
        messageString: String,
    ) {
        val inflater = context.layoutInflater
        val snackbar =
            Snackbar.make(
                context.window.decorView,
                messageString,
                Snackbar.LENGTH_SHORT,
            )
        val snackLayout = snackbar.view as Snackbar.SnackbarLayout

        val binding = EccSnackbarBinding.inflate(inflater)

        val view =
            BalloonView(
                Objects.requireNonNull(binding.background),
                Objects.requireNonNull(binding.message),
                snackLayout,
            )
        viewFabric.apply(ViewWorkPiece(view, getFlows(context).balloonsChatStyle))
        binding.message.text = messageString

        // The snackbar's default children are removed so that only the inflated custom layout
        // shows.
        snackLayout.removeAllViews()
        snackLayout.addView(binding.root.rootView)

        snackbar.show()
    }

    private fun getActivityRoot(activity: Activity): ViewGroup =
        activity.findViewById(android.R.id.content)

    fun isKeyboardVisible(activity: Activity): Boolean {
        val rect = Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(rect)
        val offset = IntArray(2)
        getActivityRoot(activity).getLocationOnScreen(offset)
        val rootHeight = activityRoot.rootView.height
        // The keyboard height is estimated as the part of the root height outside the visible
        // frame, less the root's top offset on screen. Example: root 2000, frame 1300 and offset 0
        // give 700. That is more than the 300 threshold (15%), so the keyboard counts as visible.
        val diff = rootHeight - rect.height() - offset[1]
        val keyboardHeight = diff.toDouble()
        return keyboardHeight > rootHeight * 0.15
    }

    private val viewFabric by lazy {
        LocatorContext
            .locator
            .resolveInstance(ViewFabric::class)
            .instance as ViewFabric
    }

    fun show(
        context: Context,
        message: String,
    ) {
        // takeIf yields null when styling is off, when the context is not an Activity, or when the
        // activity is finishing. Each of these falls back to a long Toast.
        val activity = (context as? Activity).takeIf { getFlows(context).balloonsChatStyle.isToastStyleable() && it != null && !it.isFinishing }
        if (activity != null) {
            if (!isKeyboardVisible(activity)) {
                showSnackbar(activity, message)
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
