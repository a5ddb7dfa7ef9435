package edna.chatcenter.ui.visual.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import edna.chatcenter.ui.R

/** What the chat shows while it holds no messages: a logo, a title and a subtitle, styled by the theme. */
class WelcomeScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val rootLayout: LinearLayout
    val logoImage: ImageView
    val titleTextView: TextView
    val subtitleTextView: TextView

    init {
        inflate(context, R.layout.ecc_welcome_screen, this)
        rootLayout = findViewById(R.id.welcomeRootLayout)
        logoImage = findViewById(R.id.welcomeLogo)
        titleTextView = findViewById(R.id.welcomeTitle)
        subtitleTextView = findViewById(R.id.welcomeSubtitle)
    }
}
