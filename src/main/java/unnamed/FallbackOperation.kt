/*
 * Declares FallbackOperation as a subclass of IterablesKt with no added members.
 */
package unnamed

class FallbackOperation : IterablesKt()
