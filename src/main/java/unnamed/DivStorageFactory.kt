/*
 * Supplies the DivStorageComponent to use: the externally provided one when its holder has a
 * value, otherwise a new component created from the context and the histogram reporters.
 */
package unnamed

import android.content.Context
import com.yandex.div.histogram.DivParsingHistogramReporter
import com.yandex.div.storage.DivStorageComponent

public object DivStorageFactory {
  public fun provideStorageComponent(
    externalDivStorageComponent: ExternalValueHolder<DivStorageComponent>,
    context: Context,
    histogramReporterDelegate: HistogramReporterDelegate,
    parsingHistogramReporter: DivParsingHistogramReporter,
  ): DivStorageComponent {
    // When an external component is present, it is returned as is and nothing new is created.
    return if (externalDivStorageComponent.getOptional().isPresent()) {
      externalDivStorageComponent.getOptional().get()
    } else {
      DivStorageComponent.c(
        context,
        histogramReporterDelegate,
        parsingHistogramProxy = { checkReporter(parsingHistogramReporter) },
      )
    }
  }

  /**
   * Returns the reporter unchanged; the parsingHistogramProxy lambda calls this each time it is
   * invoked, so every call yields the same reporter.
   */
  private fun checkReporter(
    reporter: DivParsingHistogramReporter,
  ): DivParsingHistogramReporter {
    return reporter
  }
}
