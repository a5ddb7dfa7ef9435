package ru.lorrevio.client.v3.ui.event.states

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Clip of the empty-events artwork: the window the layered pictures show through, with rounded
 * corners.
 */
class LayersClipShape : Shape {

    private val shape = RoundedCornerShape(24.dp)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(size, layoutDirection, density)
}

/**
 * Message-bubble outline of the photo card on the empty-events artwork: rounded corners but the
 * bottom-left one, where a bubble's tail sits.
 */
class YellowMessageShape : Shape {

    private val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 24.dp, bottomStart = 4.dp)

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(size, layoutDirection, density)
}
