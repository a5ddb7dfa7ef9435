/*
 * Exposes three composable lambdas that callers can pass as content slots: one draws an r18 state,
 * and two each draw a row of two PeekItems built from fixed ShowcaseItem values. The lambdas are
 * vals created once with the object and only forward to private functions, which stay hidden. Each
 * PeekItem takes its colours from GiftColors.make with the same flag as its item's isMadeForBoost,
 * and each click goes to its own private handler in this object. The two rows differ in their
 * click handlers and in the second item.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.c
import unnamed.AppTheme
import unnamed.LoadingIndicator
import unnamed.PeekItem
import unnamed.ShowcaseItem
import unnamed.ok
import unnamed.r18

object GiftComposables {

    /**
     * Typed as a composable taking r18, so the caller supplies the state and this lambda forwards
     * it to imageStateContent.
     */
    val imageStateLambda: @Composable (state: r18) -> Unit = { imageStateContent(it) }
    val priceItemsLambda: @Composable () -> Unit = { priceItems() }
    val zeroPriceItemsLambda: @Composable () -> Unit = { zeroPriceItems() }

    // Shows nothing, a loading indicator or the loaded painter, depending on the request state.
    @Composable
    private fun imageStateContent(state: r18) {
        // c.a and c.b are matched by equality and c.c by type with is; only the c.c branch reads
        // state.a() to get a painter.
        when (state.state) {
            c.a -> {

            }

            c.b -> {
                // The Box's contentAlignment and the indicator's own align modifier both position
                // it; in Compose the child's align modifier takes precedence over
                // contentAlignment.
                Box(
                    modifier = Modifier
                        .f(),
                    contentAlignment = ok.o()
                ) {
                    LoadingIndicator(
                        modifier = Modifier
                            .r(24.dp)
                            .align(ok.e()),
                        color = AppTheme.colors.progress.indicator
                    )
                }
            }

            is c.c -> {
                Image(
                    painter = state.a(),
                    contentDescription = ""
                )
            }
        }
    }

    @Composable
    private fun priceItems() {
        // The surface background and h() apply to the whole row, so both items share one backdrop,
        // and each item is held at 124.dp wide.
        Row(
            modifier = Modifier
                .h()
                .background(color = AppTheme.colors.background.surface)
        ) {
            // Unselected and drawn with the regular palette, since both the GiftColors.make
            // argument and isMadeForBoost are false here.
            PeekItem(isSelected = false,
                showcaseItem = ShowcaseItem(
                    id = 1,
                    imageUrl = "",
                    width = 123.0,
                    title = "50 $",
                    isMadeForBoost = false,
                    isBoosted = false
                ),
                colors = GiftColors.make(false),
                onClick = { onPaidItemClick() },
                modifier = Modifier
                    .w(124.dp)
            )

            // Shares id 1 and width 123.0 with the first item but is drawn selected with the boost
            // palette.
            PeekItem(isSelected = true,
                showcaseItem = ShowcaseItem(
                    id = 1,
                    imageUrl = "",
                    width = 123.0,
                    title = "5",
                    isMadeForBoost = true,
                    isBoosted = false
                ),
                colors = GiftColors.make(true),
                onClick = { onSelectedItemClick() },
                modifier = Modifier
                    .w(124.dp)
            )
        }
    }

    @Composable
    private fun zeroPriceItems() {
        Row(
            modifier = Modifier
                .h()
                .background(color = AppTheme.colors.background.surface)
        ) {
            PeekItem(isSelected = false,
                showcaseItem = ShowcaseItem(
                    id = 1,
                    imageUrl = "",
                    width = 123.0,
                    title = "50 $",
                    isMadeForBoost = false,
                    isBoosted = false
                ),
                colors = GiftColors.make(false),
                onClick = { onZeroPaidItemClick() },
                modifier = Modifier
                    .w(124.dp)
            )

            // Unlike the selected item in priceItems, this one has width 0.0, title "0" and
            // isBoosted true, with the same boost palette and selection.
            PeekItem(isSelected = true,
                showcaseItem = ShowcaseItem(
                    id = 1,
                    imageUrl = "",
                    width = 0.0,
                    title = "0",
                    isMadeForBoost = true,
                    isBoosted = true
                ),
                colors = GiftColors.make(true),
                onClick = { onZeroSelectedItemClick() },
                modifier = Modifier
                    .w(124.dp)
            )
        }
    }

    private fun onPaidItemClick() {

    }

    private fun onSelectedItemClick() {

    }

    private fun onZeroPaidItemClick() {

    }

    private fun onZeroSelectedItemClick() {

    }
}
