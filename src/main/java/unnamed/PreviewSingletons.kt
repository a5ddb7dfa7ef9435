package unnamed

import androidx.compose.runtime.Composable

/**
 * Holds a composable lambda that shows the "Next" text.
 */
internal object PreviewSingletons {
  /**
   * Created once with the object, so every read returns the same lambda instance.
   */
  val nextButtonLambda: @Composable ContentScope.() -> Unit = {
    Text("Next")
  }
}
