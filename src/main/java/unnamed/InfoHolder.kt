/*
 * Abstract base storing a callback that accepts LabeledValue items.
 */
package unnamed

abstract class InfoHolder(val infoCallback: (LabeledValue) -> Unit) {

}
