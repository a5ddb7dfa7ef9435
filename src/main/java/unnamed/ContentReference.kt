/*
 * Groups a content holder, its parameter, composition, slot storage, anchor, locals, invalidations
 * and nested references.
 */
package unnamed

import kotlin.Pair

class ContentReference(
    val content: ContentHolder<Any>,
    val parameter: Any,
    val composition: ControlledComposition,
    val slotStorage: SlotStorage,
    val anchor: Anchor,
    var invalidations: List<Pair<RestartableScope, Any?>>,
    val locals: Locals,
    val nestedReferences: List<ContentReference>
)
