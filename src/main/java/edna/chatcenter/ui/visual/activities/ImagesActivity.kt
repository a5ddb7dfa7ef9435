package edna.chatcenter.ui.visual.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import edna.chatcenter.core.models.FileDescription

/** Shows an image of the chat full screen: the file that the intent of [getStartIntent] names. */
class ImagesActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = IntentCompat.getParcelableExtra(intent, EXTRA_IMAGE_URI, Uri::class.java)
        if (uri == null) {
            finish()
            return
        }
        setContentView(
            ImageView(this).apply {
                id = android.R.id.icon
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageURI(uri)
            }
        )
    }

    companion object {
        private const val EXTRA_IMAGE_URI = "edna.chatcenter.ui.visual.activities.ImagesActivity.IMAGE_URI"

        /** The intent that shows [fileDescription]'s image, or null without a context or a local copy of the file. */
        @JvmStatic
        fun getStartIntent(context: Context?, fileDescription: FileDescription?): Intent? {
            val uri = fileDescription?.fileUri ?: return null
            context ?: return null
            return Intent(context, ImagesActivity::class.java).putExtra(EXTRA_IMAGE_URI, uri)
        }
    }
}
