/*
 * Composite groups several transformers as one and keeps them in the order given.
 */
package unnamed

interface Transformer {
    class Composite(vararg val transformers: Transformer) : Transformer
}
