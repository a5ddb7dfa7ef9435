/*
 * Chooses a tip position from the incoming and tail flags and passes it as a TipShape, with the
 * modifier and color, to odg.b, which gets the caller's content as its trailing lambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.TipPosition
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.TipShape

@Composable
fun baseMessageBubble(
    modifier: androidx.compose.ui.b = androidx.compose.ui.b.R1,
    incoming : Boolean ,
    tail : Boolean ,
    color : Long = pp2.b.d() ,
    content : @Composable ( )->Unit
) {

    // With tail false the position is NO whatever incoming is; with a tail, incoming bubbles get
    // BOTTOM_END and outgoing ones BOTTOM_START.
    val tailPosition = if (tail) {
        if (incoming) { TipPosition.BOTTOM_END }
        else { TipPosition.BOTTOM_START }
    }
    else { TipPosition.NO }

    odg.b(
        modifier ,
        TipShape(tailPosition) ,
        color
    ) {
        content()
    }
}
