package unnamed

import android.widget.TextView

/** Shows texts in the kit's views. */
object TextBinder {

    /** Shows [text] in [view], or hides the view when there is no text. */
    fun bind(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
