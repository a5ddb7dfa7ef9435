/*
 * Declares a conversion step as an extension on ConversionSource that yields a ConversionResult.
 */
package unnamed

interface Converter {
    fun ConversionSource.convert(): ConversionResult
}
