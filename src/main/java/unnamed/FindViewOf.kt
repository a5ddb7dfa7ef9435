package unnamed

import android.view.View

/** The child view of this view with [id], in the type that the caller reads it as. */
fun <T : View> View.findViewOf(id: Int): T = findViewById(id)
