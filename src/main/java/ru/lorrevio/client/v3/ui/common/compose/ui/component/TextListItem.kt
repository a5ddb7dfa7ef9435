/*
 * Lays out one numbered list entry: the number is centred in a 32 dp circle filled with the
 * primary accent colour, and the body text sits to its right. Both children are centred vertically
 * in a row that fills the available width.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.MaterialThemeHolder
import unnamed.AppTextStyles as TextStyles

@Composable
fun TextListItem(
    numInList: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The fixed size keeps every badge the same width whatever the number of digits in
        // numInList, so the texts of the entries line up.
        val circleSize = 32.dp
        Box(modifier = Modifier
            .size(circleSize)
            .background(
                color = MaterialThemeHolder.colors.accent.primary,
                shape = CircleShape,
            )
            .align(Alignment.CenterVertically),
            content = {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialThemeHolder.colors.accent.onPrimary,
                    text = numInList.toString(),
                    style = TextStyles.label,
                    textAlign = TextAlign.Center,
                )
            },
        )
        // fillMaxWidth takes all the width left after the circle. SpaceBetween then has no free
        // space to share, so the 12 dp start padding alone sets the gap.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically),
            text = text,
            style = TextStyles.body,
            color = MaterialThemeHolder.colors.text.primary,
        )
    }
}
