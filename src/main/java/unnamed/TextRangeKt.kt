package unnamed

import androidx.compose.ui.text.b

// Applies the range check to the whole text.
fun b.coversWholeText() = this.o(0, this.length)
