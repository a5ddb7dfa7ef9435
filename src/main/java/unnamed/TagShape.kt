package unnamed

import androidx.compose.ui.graphics.Shape
import ru.lorrevio.client.v3.ui.common.compose.component.tags.shapes.TagSize

/**
 * A tag chip's outline of a given size. A row of chips draws each chip with the shape that
 * follows the previous one's, so neighbouring chips differ; the outlines of the tree
 * (TagShape1, TagShape3, TagShape5 by their names) follow one another in that order and
 * start over, keeping the size.
 */
interface TagShape : Shape {

    val size: TagSize

    fun next(): TagShape = when (this) {
        is TagSizeShape -> TagShape2(size)
        is TagShape2 -> ScalableTagShape(size)
        else -> TagSizeShape(size)
    }
}
