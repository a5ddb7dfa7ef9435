/*
 * Supplies two composable lambdas for a developer screen: a toolbar with a fixed title, and
 * content that renders a VIP showcase with demo data. The content puts a stop-chat item ahead of
 * 40 VIP promo items and keeps a ShowcaseState that starts as loading with no products. It passes
 * that state to VipShowcase inside a centered box, and a launched effect later swaps in a state
 * carrying the product catalog.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.PromoCarouselItem
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.StopChatCarouselItem
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

import unnamed.ContentContainer
import unnamed.ProductCatalog
import unnamed.PurchaseEvent
import unnamed.ShowcaseState
import unnamed.VipPromoItems
import unnamed.VipShowcase
import unnamed.toolbarDefaults

/**
 * Both members are values held by the object, so each use reuses the same lambda instance.
 */
internal object ComposableSingletonsDeveloperComposeWrokbenchFragmentKt {
  val toolbar: @Composable () -> Unit = {
    composeToolbarWithTitle(toolbarDefaults(), "Compose workbench")
  }

  val content: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(Modifier.fillMaxWidth().padding(paddingValues)) {
      Spacer(Modifier.height(8.dp))
      val promo: StopChatCarouselItem = StopChatCarouselItem("Лимит исчерпан",
          "Милена общается только при\u00A0мэтче в знакомствах. Ты сможешь начать общение после отправки комплимента.")
      // A mutable copy lets the stop-chat item go in at index 0, giving 41 items when 40 are
      // fetched.
      val promos: MutableList<PromoCarouselItem> = VipPromoItems.getItems(40).toMutableList()
      promos.add(0, promo)
      // The promo list is rebuilt on each recomposition, but remember keeps only the list from the
      // first composition.
      var state by remember {
        mutableStateOf(ShowcaseState(
            promos,
            emptyList(),
            "1",
            isLoading = true,
            superLikeButtonText = "Отправить суперлайк",
        ))
      }
      ContentContainer {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
          // The empty handler drops every purchase event, so choosing a product has no effect
          // here.
          VipShowcase(state, false) { _: PurchaseEvent -> }
        }
      }
      // Replaces the initial loading state with loaded products after a short pause
      LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once on entering composition; if the content leaves
        // before 3000 ms, the effect is cancelled and the state stays loading.
        delay(3000L)
        // Only the products, the third argument and the loading flag change; the promos and button
        // text stay the same.
        state = ShowcaseState(promos, ProductCatalog.products, "30", isLoading = false,
            superLikeButtonText = "Отправить суперлайк")
      }
    }
  }
}
