/*
 * Holds a content reference together with its container reference.
 */
package unnamed

internal class ContentContainerPair(val content: ContentReference, val container: ContentReference)
