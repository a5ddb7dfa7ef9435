package edna.chatcenter.ui.visual.uiStyle.viewFabrics.balloonView

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** The views of the chat's snackbar notice: its background image, its text and the snackbar's layout. */
data class BalloonView(val background: ImageView, val message: TextView, val layout: ViewGroup)
