/*
 * Renders the settings screen from a State passed in by the caller. While the state is
 * State.Loading it shows a loading indicator; otherwise it shows two tabs that switch between a
 * profile list and a security list. The composables keep no settings data of their own: every tap
 * goes upward through the callbacks given to SettingsScreen, and the visible tab changes only when
 * a new State with another currentTab arrives. The security tab splits its items by isVip into a
 * plain list and a block drawn by VipSettingsBlock. Row height and padding come from two shared
 * helpers keyed on the item type, and the toolbar title can carry a ten-tap gesture that calls
 * onEasterEgg.
 */
package ru.lorrevio.client.v3.ui.settings.list

import android.widget.Toast
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.settings.list.SettingsViewModel.State
import ru.lorrevio.client.v3.ui.settings.list.SettingsViewModel.Tab
import unnamed.FairTabContent as FairTab
import unnamed.ListItemDefault
import unnamed.ListItemIcon
import unnamed.LoadingIndicator
import unnamed.SettingItem
import unnamed.VipSettingsBlock
import unnamed.AppTheme
import unnamed.AppTypography
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

private val settingsItems = listOf(
    SettingItem.HideProfile(
        "Профиль скрыт от всех",
        showRedHint = true,
    ),
    SettingItem.HidePhotos("Скрыты"),
    SettingItem.MessageFilter,
    SettingItem.Calls("Не беспокоить с 19:00 до 9:00"),
    SettingItem.Blocked,
    SettingItem.HideAge("Скрыт"),
    SettingItem.HideOnline("Скрыт"),
    SettingItem.HideVisits("Включён"),
)

/**
 * Stateless entry point: the caller owns State and handles every callback. onEasterEgg goes only
 * to the title, and the other three callbacks go only to the body.
 */
@Composable
fun SettingsScreen(
    state: State,
    onTabClick: (Tab) -> Unit,
    onItemClick: (SettingItem) -> Unit,
    onPromoClick: () -> Unit,
    onEasterEgg: () -> Unit
) {
    // The Scaffold's paddingValues are forwarded to the body, so its content starts below the
    // toolbar and respects the insets from toolbarWindowInsets().
    Scaffold(
        topBar = {
            SettingsScreenToolbar(
                titleContent = {
                    SettingsTopBarTitle(
                        state = state,
                        onEasterEgg = onEasterEgg
                    )
                }
            )
        },
        containerColor = AppTheme.colors.background.secondary,
        contentWindowInsets = toolbarWindowInsets(),
    ) { paddingValues ->
        SettingsScreenBody(
            paddingValues = paddingValues,
            state = state,
            onTabClick = onTabClick,
            onItemClick = onItemClick,
            onPromoClick = onPromoClick
        )
    }
}

@Composable
private fun SettingsScreenToolbar(
    titleContent: @Composable BoxScope.() -> Unit
) {
    // The toolbar state is remembered with fixed arguments, so it always shows the back arrow; the
    // caller supplies only the title content.
    ComposeToolbar(
        state = rememberToolbarState(visible = true, showBackArrow = true),
        content = titleContent
    )
}

@Composable
private fun BoxScope.SettingsTopBarTitle(
    state: State,
    onEasterEgg: () -> Unit
) {
    // BoxScope is needed for align(Center). fillMaxWidth plus TextAlign.Center keeps the text
    // centred while the modifier spans the full width, so when the gesture is attached the whole
    // toolbar width is the tap target.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center)
            .then(
                if (state.asData()?.addEasterEgg == true) {
                    // Comparing with true also covers a null from asData(). In that case the title
                    // gets no tap handler at all, so the gesture exists only when the state
                    // carries addEasterEgg = true.
                    Modifier.easterEgg(onEasterEgg)
                } else {
                    Modifier
                }
            ),
        text = stringResource(R.string.app_menu_settings),
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.title1,
    )
}

@Composable
private fun SettingsScreenBody(
    paddingValues: PaddingValues,
    state: State,
    onTabClick: (Tab) -> Unit,
    onItemClick: (SettingItem) -> Unit,
    onPromoClick: () -> Unit
) {
    // Scaffold padding is applied once here, so the tabs and lists below need not account for the
    // toolbar themselves.
    Column(
        modifier = Modifier
            .padding(paddingValues)
    ) {
        // Only Data carries tabs and lists; while Loading, the indicator takes their place in the
        // column.
        when (state) {
            is State.Data -> SettingsTabs(
                state = state,
                onTabClick = onTabClick,
                onItemClick = onItemClick,
                onPromoClick = onPromoClick
            )

            State.Loading -> LoadingIndicator()
        }
    }
}

@Composable
private fun SettingsTabs(
    state: State.Data,
    onTabClick: (Tab) -> Unit,
    onItemClick: (SettingItem) -> Unit,
    onPromoClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Tab order is fixed, Profile first and Security second; remember avoids rebuilding this
        // list on each recomposition.
        val tabs = remember { listOf(Tab.Profile, Tab.Security) }
        // Each tab gets weight(1f), so the two share the row width equally, 6.dp apart. Selection
        // is derived from state.currentTab: a click only calls onTabClick, and the highlight moves
        // once the caller supplies a new state.
        tabs.forEach { tab ->
            FairTab(
                modifier = Modifier.weight(1f),
                text = stringResource(id = tab.nameResId),
                selected = tab == state.currentTab,
                onClick = { onTabClick(tab) }
            )
        }
    }
    // The chosen list sits below the tab row in the same Column. Switching tabs removes one
    // LazyColumn from composition and adds the other, so the list that leaves loses its scroll
    // position.
    when (state.currentTab) {
        Tab.Profile -> ProfileSettingsScreen(
            state = state,
            onItemClick = onItemClick
        )

        Tab.Security -> SecuritySettingsScreen(
            state = state,
            onItemClick = onItemClick,
            onPromoClick = onPromoClick
        )
    }
}

@Composable
private fun ProfileSettingsScreen(
    state: State.Data,
    onItemClick: (SettingItem) -> Unit
) {
    ProfileSettingsList(
        items = state.profileSettings,
        onItemClick = onItemClick
    )
}

/**
 * Profile rows use item.category as the lazy key, so categories must be unique within
 * state.profileSettings; LazyColumn throws on duplicate keys.
 */
@Composable
private fun ProfileSettingsList(
    items: List<SettingItem>,
    onItemClick: (SettingItem) -> Unit,
) {
    LazyColumn {
        // Padding is applied before height, so height sets the inner size and padding is added
        // outside it. A MainPhoto row takes 24 + 72 + 24 = 120.dp, and a Blocked row takes 56 + 24
        // = 80.dp.
        items(
            items = items,
            key = { item ->
                item.category
            }
        ) { item ->
            ListItemDefault(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(itemPadding(item))
                    .height(itemHeight(item)),
                title = stringResource(item.name),
                subtitle = item.hint,
                tint = if (item is SettingItem.DeleteProfile) {
                    // DeleteProfile is the only item drawn with the negative accent; every other
                    // row passes a null tint.
                    AppTheme.colors.negative.primary
                } else {
                    null
                },
                size = ComponentSize.MEDIUM,
                leftIcon = ListItemIcon(item.leftIconResId, tinted = false),
                showBadge = item.showIndicator,
                onClick = {
                    onItemClick(item)
                }
            )
        }
    }
}

/**
 * The security tab splits state.securitySettings in two by isVip. filter and filterNot together
 * put each item in exactly one of the lists, each keeping the original order.
 */
@Composable
private fun SecuritySettingsScreen(
    state: State.Data,
    onItemClick: (SettingItem) -> Unit,
    onPromoClick: () -> Unit
) {
    // remember is keyed on the list instance, so both splits are recomputed only when a different
    // securitySettings list arrives, not on every recomposition of this screen.
    val visible by remember(state.securitySettings) {
        derivedStateOf {
            state.securitySettings
                .filterNot { it.isVip }
        }
    }
    val hidden by remember(state.securitySettings) {
        derivedStateOf {
            state.securitySettings.filter { it.isVip }
        }
    }
    // hasVip comes from state.isVip and only changes how the VIP block is drawn; the VIP items are
    // passed in either case.
    SecuritySettingsList(
        settings = visible,
        onItemClick = onItemClick,
        onPromoClick = onPromoClick,
        hidden = hidden,
        hasVip = state.isVip
    )
}

@Composable
private fun SecuritySettingsList(
    settings: List<SettingItem>,
    onItemClick: (SettingItem) -> Unit,
    onPromoClick: () -> Unit,
    hidden: List<SettingItem>,
    hasVip: Boolean
) {
    // Order inside this list: a header text, then the non-VIP rows keyed by category, then one VIP
    // block. The header and the block are items without a key.
    LazyColumn(
        modifier = Modifier.padding(top = 12.dp)
    ) {
        item {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, bottom = 10.dp),
                text = stringResource(id = R.string.settings_fmt_category_hello),
            )
        }
        // The same rule as the profile list applies: category is the lazy key, so it must be
        // unique among the non-VIP items.
        items(
            items = settings,
            key = SettingItem::category
        ) { item ->
            ListItemDefault(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(itemPadding(item))
                    .height(itemHeight(item)),
                title = stringResource(item.name),
                subtitle = item.hint,
                text = when (item) {
                    is SettingItem.HideProfile -> {
                        // HideProfile repeats its hint as a description only when showRedHint is
                        // true. PhotoVerification does the same when showRedHint is true.
                        if (item.showRedHint) {
                            item.hint
                        } else {
                            null
                        }
                    }

                    is SettingItem.PhotoVerification -> {
                        if (item.showRedHint) {
                            item.hint
                        } else {
                            null
                        }
                    }

                    else -> null
                },
                size = ComponentSize.MEDIUM,
                leftIcon = ListItemIcon(item.leftIconResId, tinted = false),
                showBadge = item.showIndicator,
                onClick = { onItemClick(item) }
            )
        }
        // Settings available with VIP are grouped in a separate block
        item {
            // Both the flag and the description follow hasVip: with VIP the block gets
            // settings_privacy_vip_desc, without it settings_privacy_promo_desc. onPromoClick is
            // handed to the block in both cases.
            VipSettingsBlock(
                hasVip,
                if (hasVip) R.string.settings_privacy_vip_desc else R.string.settings_privacy_promo_desc,
                onPromoClick,
                Modifier.padding(bottom = 16.dp)
            ) {
                // VIP rows are laid out with forEach inside a single lazy item, so they carry no
                // keys. They use only itemHeight, not itemPadding, so a VIP HideAge row is 72.dp
                // with no extra spacing.
                hidden.forEach { item ->
                    ListItemDefault(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(itemHeight(item)),
                        title = stringResource(item.name),
                        subtitle = item.hint,
                        size = ComponentSize.MEDIUM,
                        leftIcon = ListItemIcon(item.leftIconResId, tinted = false),
                        showBadge = item.showIndicator,
                        onClick = { onItemClick(item) }
                    )
                }
            }
        }
    }
}

/**
 * Chooses row height by type. The types listed here get 72.dp; any other item, such as Blocked or
 * LogOut, falls back to 56.dp.
 */
private fun itemHeight(item: SettingItem): Dp {
    return when (item) {
        is SettingItem.PhotoVerification -> 72.dp
        is SettingItem.HideProfile -> 72.dp
        is SettingItem.MainPhoto -> 72.dp
        is SettingItem.Biometric -> 72.dp
        is SettingItem.Support -> 72.dp
        is SettingItem.HidePhotos -> 72.dp
        // MessageFilter is matched by equality with that value, not by a type check like the other
        // branches.
        SettingItem.MessageFilter -> 72.dp
        is SettingItem.Calls -> 72.dp
        is SettingItem.HideAge -> 72.dp
        is SettingItem.HideOnline -> 72.dp
        is SettingItem.HideVisits -> 72.dp
        else -> 56.dp
    }
}

/**
 * Adds spacing around particular rows. MainPhoto and AppVersion get 24.dp above and below;
 * Biometric, PromoCode, LogOut and Blocked get 24.dp only below; every other item gets none.
 */
private fun itemPadding(item: SettingItem): PaddingValues {
    return when (item) {
        is SettingItem.MainPhoto, is SettingItem.AppVersion -> PaddingValues(vertical = 24.dp)
        is SettingItem.Biometric,
        is SettingItem.PromoCode,
        is SettingItem.LogOut,
        is SettingItem.Blocked -> PaddingValues(bottom = 24.dp)

        else -> PaddingValues(0.dp)
    }
}

/**
 * Counts taps on the modified element and calls onEasterEgg on the tenth, provided all ten fall
 * within 8 seconds of the first. counter, job and toast are remembered inside composed, so each
 * element using this modifier keeps its own series.
 */
@Composable
private fun Modifier.easterEgg(onEasterEgg: () -> Unit): Modifier = composed {
    val context = LocalContext.current
    val resources = LocalResources.current
    var counter by remember {
        mutableIntStateOf(0)
    }
    var job by remember {
        mutableStateOf<Job?>(null)
    }
    var toast by remember {
        mutableStateOf<Toast?>(null)
    }
    val coroutineScope = rememberCoroutineScope()
    // Ten taps complete a series; the countdown toasts begin at the fifth.
    val tapsToOpen = 10
    // With key Unit, the gesture detector starts once and is not restarted. The handler still sees
    // the current counter, job and toast because it reads them through the remembered state
    // delegates.
    pointerInput(Unit) {
        detectTapGestures(
            onTap = {
                if (counter == 0) {
                    // The timer starts only on the first tap of a series, so the 8-second window
                    // runs from that tap, not from the latest one. Any older timer is cancelled
                    // first so that two timers never reset the same series.
                    job?.cancel()
                    // The tap series is reset if it is not finished in time
                    job = coroutineScope.launch {
                        // When the timer fires, counter returns to 0, and the next tap begins a
                        // new series with a new timer.
                        delay(8000L)
                        counter = 0
                    }
                }
                counter++
                if (counter in 5 until tapsToOpen) {
                    // Reached on taps five to nine, since until excludes 10. The message gets
                    // tapsToOpen - counter, which is 5 on the fifth tap down to 1 on the ninth.
                    // The previous toast is cancelled so the counts don't queue up behind each
                    // other.
                    toast?.cancel()
                    var openToast = Toast.makeText(
                        context,
                        resources.getString(R.string.developer_mode_open_rule, tapsToOpen - counter),
                        Toast.LENGTH_SHORT
                    )
                    openToast.show()
                    toast = openToast
                }
                if (counter == tapsToOpen) {
                    // On the tenth tap the series ends. The reset timer is cancelled and counter
                    // goes back to 0 before the callback runs, so an eleventh tap starts a fresh
                    // series of ten.
                    job?.cancel()
                    counter = 0
                    toast?.cancel()
                    var openToast =
                        Toast.makeText(context, resources.getString(R.string.developer_mode_open), Toast.LENGTH_SHORT)
                    openToast.show()
                    toast = openToast
                    onEasterEgg()
                }
            }
        )
    }
}
