package unnamed

import androidx.compose.foundation.layout.i
import androidx.compose.ui.Modifier

/**
 * Holds one composable lambda built a single time, instead of a new one on every use.
 */
object FieldMultiChoiceSingletons {
  // Composable content drawing a single 92 dp sized element.
  val content: (zn9, gh3, Int) -> Unit = i03.c(-1746819377, false) { _: zn9, composer: gh3, changed: Int ->
    if (composer.f((changed and 0x11) != 16, changed and 1)) {
      // The start and end calls below sit behind the same check and must stay paired.
      if (mh3.k()) {
        mh3.n(-1746819377, changed, -1,
            "ru.lorrevio.client.v3.ui.cascade.changefield.ComposableSingletons\$FieldMultiChoiceFragmentKt.lambda\$-1746819377.<anonymous> (FieldMultiChoiceFragment.kt:152)")
      }
      nwf.a(Modifier.i(fw5.l(92.0f)), composer, 6)
      if (mh3.k()) {
        mh3.m()
      }
    } else {
      // Taken when the first check fails; nothing is drawn on this pass.
      composer.n()
    }
  } as (zn9, gh3, Int) -> Unit
}
