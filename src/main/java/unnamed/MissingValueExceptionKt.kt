/*
 * Rethrows a ParsingException unless its reason is MISSING_VALUE, silencing only that case.
 */
package unnamed

import com.yandex.div.json.ParsingException
import com.yandex.div.json.ParsingExceptionReason

internal fun rethrowUnlessMissingValue(e: ParsingException) {
  if (e.reason != ParsingExceptionReason.MISSING_VALUE) {
    throw e
  }
}
