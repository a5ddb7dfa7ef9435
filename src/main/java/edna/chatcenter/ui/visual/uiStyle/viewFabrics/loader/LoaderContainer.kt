package edna.chatcenter.ui.visual.uiStyle.viewFabrics.loader

import android.widget.ImageView
import android.widget.TextView

/**
 * Class to combine loader view and message which connected to it
 */
data class LoaderContainer(val loader: ImageView, val message: TextView? = null)
