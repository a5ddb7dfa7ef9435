/*
 * Draws the account screen with Jetpack Compose from a PhotoBlockState. While the state is loading
 * it shows a loader. Once loaded, a scaffold top bar shows the title, a fill percentage and a
 * progress wave, and a lazy list below draws the photo block, dating field rows, travel flags and
 * paid service cards. Every tap travels back up as an AccountEvent through onEvent, and sharing
 * choices go through onSharing; this code holds no data of its own beyond local UI state such as
 * the menu's open flag and the travel row's line limit. datingFieldIcon and datingFieldTitle turn
 * a DatingFieldType into the drawable and string ids used by the generic string and string-list
 * rows.
 */
@file:JvmName("AccountScreenKt")

package ru.lorrevio.client.v3.ui.account.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.model.api.graphql.account.AgeField
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.model.api.graphql.account.HeightField
import ru.lorrevio.client.model.api.graphql.account.InterestsField
import ru.lorrevio.client.model.api.graphql.account.JobField
import ru.lorrevio.client.model.api.graphql.account.LookForAgeField
import ru.lorrevio.client.model.api.graphql.account.LookForField
import ru.lorrevio.client.model.api.graphql.account.NameField
import ru.lorrevio.client.model.api.graphql.account.StringField
import ru.lorrevio.client.model.api.graphql.account.StringListField
import ru.lorrevio.client.model.api.graphql.account.WeightField
import ru.lorrevio.client.v2.network.api.data.ISharingInfo
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagsFlowRow
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinus
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.TextInput
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.TextInputVariant
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTextStyles
import unnamed.AppTheme
import unnamed.DropdownContextualMenu
import unnamed.FieldListItem
import unnamed.ListItemIcon
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader as LoadingContent
import unnamed.ServiceCardColors
import unnamed.ServiceStatusCard
import unnamed.SharingViewModel
import unnamed.SinusProgressState
import unnamed.TextActionButton
import unnamed.InputError
import ru.lorrevio.client.util.FlagsStorage
import unnamed.formatHeight
import unnamed.formatWeight
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import unnamed.RightToolbarIcons
import unnamed.AppDimens

/**
 * Top-level screen; stateless apart from composition-local UI state, so the caller owns the
 * PhotoBlockState and handles every event emitted here.
 */
@Composable
internal fun AccountScreen(
    state: PhotoBlockState,
    sharing: SharingViewModel.SharingContextualList?,
    onEvent: (event: AccountEvent) -> Unit,
    onSharing: (event: ISharingInfo) -> Unit
) {
    // The horizontal screen padding is applied to the whole Scaffold, so the toolbar, the progress
    // wave and the list all share the same side inset.
    val horizontalPadding = AppDimens.screenPadding
    val containerColor = AppTheme.colors.background.primary
    val windowInsets = toolbarWindowInsets()
    Scaffold(
        modifier = Modifier.fillMaxSize().padding(horizontal = horizontalPadding),
        topBar = {
            Column {
                // Only the Default state carries a completion value; during Initialization this is
                // null, which blanks the percentage caption and skips the progress wave below.
                val fillProgress = (state as? PhotoBlockState.Default)?.completionProgress
                AccountToolbar(fillProgress, sharing, onEvent, onSharing)
                if (fillProgress != null) {
                    // The progress state is remembered once per entry into composition and starts
                    // at 0; if fillProgress turns null and back, this block leaves and re-enters
                    // composition and begins again from 0.
                    val progressState = remember { SinusProgressState(0) }
                    // Keyed on the value, so the effect restarts and pushes the new number only
                    // when the percentage changes, not on every recomposition.
                    LaunchedEffect(fillProgress) {
                        progressState.setProgress(fillProgress)
                    }
                    ProgressSinus(
                        progressState,
                        Modifier.fillMaxWidth().height(34.dp).padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            }
        },
        containerColor = containerColor,
        contentWindowInsets = windowInsets
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Loading shows the full-size loader, while the Default state shows the item list; the
            // spacer after this always follows either branch.
            when (state) {
                PhotoBlockState.Initialization -> LoadingContent()

                is PhotoBlockState.Default -> LazyColumn(modifier = Modifier.weight(1f)) {
                    // No key lambda is given, so each item's remembered UI state (for example the
                    // travel row's expansion) is tied to its position in listItems, not to the
                    // item itself.
                    items(state.listItems) { item ->
                        when (item) {
                            is ComposeItem.PhotoBlock -> {
                                AccountPhotoBlock(
                                    modifier = Modifier.fillMaxWidth(),
                                    photoBlock = item,
                                    onEvent = onEvent
                                )
                            }

                            // Promo entries take a list slot but draw nothing.
                            ComposeItem.Promo -> {}

                            is ComposeItem.DatingFieldItem -> {
                                DatingFieldListItem(
                                    field = item.datingField,
                                    onEvent = onEvent
                                )
                            }

                            is ComposeItem.Travel -> TravelFieldListItem(item = item, onEvent = onEvent)
                            is ComposeItem.PayServiceStatus -> PayServiceStatus(item, onEvent)
                        }
                    }
                }
            }
            Spacer(Modifier.height(48.dp))
        }
    }
}

/**
 * Toolbar with a centred title and caption, an optional sharing menu, and a settings button that
 * is always shown.
 */
@Composable
internal fun AccountToolbar(
    progress: Int?,
    sharing: SharingViewModel.SharingContextualList?,
    onEvent: (event: AccountEvent) -> Unit,
    onSharing: (event: ISharingInfo) -> Unit
) {
    // Opened by the link icon and closed by the menu's dismiss callback; it lives only as long as
    // this toolbar stays composed.
    var sharingExpanded by remember { mutableStateOf(false) }
    // Always visible, with no back arrow, since this screen is a root destination.
    val toolbarState = rememberToolbarState(visible = true, showBackArrow = false)
    ComposeToolbar(
        state = toolbarState,
        content = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ToolbarTitle(stringResource(R.string.profile))
                // A null progress yields an empty caption rather than removing the text; with a
                // value, the percentage is formatted into fill_for_percent.
                BasicText(
                    text = if (progress != null) stringResource(R.string.fill_for_percent, progress) else "",
                    modifier = Modifier,
                    style = AppTextStyles.caption.copy(color = AppTheme.colors.text.secondary),
                    maxLines = 1
                )
            }
            if (sharing != null) {
                // The menu is only composed when sharing data exists, matching the link icon that
                // opens it.
                DropdownContextualMenu(
                    list = sharing.contextualList,
                    expanded = sharingExpanded,
                    onDismiss = { sharingExpanded = false },
                    onItemClick = { _, item ->
                        if (item is ISharingInfo) {
                            // Only entries that are ISharingInfo are forwarded; clicks on any
                            // other entry kind are ignored.
                            onSharing(item)
                        }
                    }
                )
            }
        },
        trailIcons = RightToolbarIcons(
            if (sharing != null) {
                // The link icon appears only when sharing data exists; otherwise null takes its
                // slot, and settings stays second.
                ToolbarIcon(R.drawable.ic_link, onClick = { sharingExpanded = true })
            } else {
                null
            },
            ToolbarIcon(R.drawable.ic_settings_mw, onClick = { onEvent(AccountEvent.SettingsClick) })
        )
    )
}

/**
 * Row of service cards: the VIP card is always shown, and the coins card is added only when the
 * balance is positive.
 */
@Composable
private fun PayServiceStatus(item: ComposeItem.PayServiceStatus, onEvent: (event: AccountEvent) -> Unit) {
    // IntrinsicSize.Max sizes the row to its tallest child's intrinsic height; both cards also get
    // a fixed 72dp height.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The subtitle is the "active" text when hasVip is true and null otherwise; tapping sends
        // MambaVipClick either way.
        ServiceStatusCard(
            Modifier.weight(1f).height(72.dp),
            ServiceCardColors.vip(),
            stringResource(R.string.mamba_vip),
            if (item.hasVip) stringResource(R.string.is_active) else null
        ) { onEvent(AccountEvent.MambaVipClick) }
        // A zero or negative balance hides the coins card, and the VIP card, as the only weighted
        // child, then takes the full row width.
        if (item.coinBalance > 0) {
            // The balance serves both as the plural selector and as the format argument, so a
            // balance of 3 picks the form for 3 and fills 3 into that form's text.
            ServiceStatusCard(
                Modifier.weight(1f).height(72.dp),
                ServiceCardColors.coins(),
                pluralStringResource(R.plurals.plurals_get_up_coins, item.coinBalance, item.coinBalance),
                null
            ) { onEvent(AccountEvent.CoinsClick) }
        }
    }
}

/**
 * FlowRow's maxLines and overflow indicator are experimental layout APIs, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TravelFieldListItem(item: ComposeItem.Travel, onEvent: (event: AccountEvent) -> Unit) {
    // Header row that opens travel editing, followed by a row of country flags that starts
    // collapsed.
    Column {
        FieldListItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.profile_travel),
            icon = remember { ListItemIcon(R.drawable.ic_trip, tinted = false) },
            onClick = { onEvent(AccountEvent.TravelListItemClick(item)) }
        )
        // Collapsed to two lines until "more" is pressed
        var maxLines by remember { mutableIntStateOf(2) }
        if (item.visibleTravels.isNotEmpty()) {
            // Omitted entirely when there are no visible travels, so the "more" button cannot
            // appear for an empty list.
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxLines = maxLines,
                overflow = FlowRowOverflow.expandIndicator {
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
                        TextActionButton(
                            Modifier.align(Alignment.Center),
                            stringResource(R.string.more_lowercase)
                        ) { maxLines = Int.MAX_VALUE }
                    }
                }
            ) {
                // An index loop is used, so each remember below is tied to its position in the
                // loop and keyed by that position's country code.
                for (index in 0 until item.visibleTravels.size) {
                    val country = item.visibleTravels[index]
                    // The lookup takes the lowercase ISO code and reruns only when the country at
                    // this position changes.
                    val flagRes = remember(country.isoCode) { FlagsStorage.getSmallFlagIdByCountryCode(country.isoCode.lowercase()) }
                    // A result of 0 means no flag resource, and that country is skipped with no
                    // placeholder.
                    if (flagRes != 0) {
                        Image(painterResource(flagRes), "", Modifier.size(40.dp))
                    }
                }
            }
        }
    }
}

/**
 * Picks a row layout from the concrete field subtype; every branch sends DatingFieldClick with the
 * field itself, so the handler can tell fields apart by type.
 */
@Composable
private fun DatingFieldListItem(field: DatingField, onEvent: (event: AccountEvent) -> Unit) {
    when (field) {
        is NameField -> FieldListItem(
            modifier = Modifier.fillMaxWidth(),
            title = field.value ?: "",
            onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
        )

        is AgeField -> FieldListItem(
            modifier = Modifier.fillMaxWidth(),
            title = field.value?.let { pluralStringResource(R.plurals.plurals_years, it, it) } ?: "",
            onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
        )

        is AboutMeField -> {
            // stringResource is composable and cannot run inside remember's calculation lambda, so
            // the text is read here first.
            val rejectedText = stringResource(R.string.moderator_rejected_text)
            // The error is rebuilt only when the rejection flag flips; a rejected field shows the
            // moderator message under the input.
            val error = remember(field.isRejected) {
                if (field.isRejected) InputError(rejectedText) else null
            }
            // Display only: the input is disabled with a no-op change handler, and the clickable
            // modifier sends the click event so editing happens elsewhere.
            TextInput(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { onEvent(AccountEvent.DatingFieldClick(field)) },
                value = field.value ?: "",
                placeholder = stringResource(R.string.tell_about_yourself_dots),
                variant = TextInputVariant.Plain,
                onValueChange = {},
                error = error,
                enabled = false,
                singleLine = false
            )
        }

        is LookForAgeField -> FieldListItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.account_dating_look_for_age),
            value = field.value?.let { "${it.from}\u2014${it.to}" },
            icon = remember { ListItemIcon(R.drawable.ic_age, tinted = false) },
            onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
        )

        is InterestsField -> Column {
            // Header row for interests; the tags below are drawn separately.
            FieldListItem(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.profile_interests),
                icon = remember { ListItemIcon(R.drawable.ic_hashtag, tinted = false) },
                onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
            )
            // The lambda passed here sends the same DatingFieldClick event as the header row
            // above.
            TagsFlowRow(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                field.value,
                { onEvent(AccountEvent.DatingFieldClick(field)) },
                null,
                false,
                5
            )
        }

        is HeightField -> FieldListItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.account_dating_height),
            value = field.value?.let {
                // The formatted number gets a space and the centimetre unit string appended; a
                // null height shows no value.
                formatHeight(it) + " " + stringResource(R.string.search_setting_dialog_tab_option_centimeter)
            },
            icon = remember { ListItemIcon(R.drawable.ic_height_24dp, tinted = false) },
            onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
        )

        is WeightField -> FieldListItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.account_dating_weight),
            value = field.value?.let {
                // Same pattern as height: the formatted weight, a space, then the kilogram unit
                // string, or no value when null.
                formatWeight(it) + " " + stringResource(R.string.search_setting_dialog_tab_option_kilogram)
            },
            icon = remember { ListItemIcon(R.drawable.ic_weight_24dp, tinted = false) },
            onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
        )

        is StringField -> DatingStringFieldItem(field, onEvent)

        is StringListField -> DatingStringListFieldItem(field, onEvent)

        is JobField -> FieldListItem(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.account_dating_job),
            value = when {
                // A rejected job hides its value and shows only the error text set below.
                field.isRejected -> null
                // Blank strings count as missing. With both parts, the title comes first:
                // "Designer" and "Studio" give "Designer, Studio"; with one part, only that part
                // is shown.
                !field.employer.isNullOrBlank() && !field.jobTitle.isNullOrBlank() ->
                    field.jobTitle + ", " + field.employer
                !field.employer.isNullOrBlank() -> field.employer
                !field.jobTitle.isNullOrBlank() -> field.jobTitle
                else -> null
            },
            icon = remember { ListItemIcon(R.drawable.ic_work, tinted = false) },
            error = stringResource(R.string.account_dating_rejected).takeIf { field.isRejected },
            onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
        )
    }
}

/**
 * Generic row for single-string fields; its title and icon come from the type mappings at the end
 * of this file.
 */
@Composable
fun DatingStringFieldItem(field: StringField, onEvent: (event: AccountEvent) -> Unit) {
    // datingFieldTitle returns 0 for three types, so this row must not be used for them, as 0 is
    // not a resource id stringResource can load.
    FieldListItem(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(datingFieldTitle(field.type)),
        value = field.value,
        icon = ListItemIcon(datingFieldIcon(field.type), tinted = false),
        onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
    )
}

/**
 * Generic row for list fields; LookForField entries get case normalisation, while all other lists
 * are joined as they are.
 */
@Composable
fun DatingStringListFieldItem(field: StringListField, onEvent: (event: AccountEvent) -> Unit) {
    // LookForField is a StringListField subtype, so this type check decides the formatting branch.
    val isLookFor = field is LookForField
    // The joined text is recomputed only when the list or the subtype flag changes.
    val value = remember(isLookFor, field.value) {
        // Each entry is lowercased, joined, and then only the first character is raised; ["Men",
        // "Women"] becomes "Men, women". The cast holds because isLookFor was checked first.
        if (isLookFor) {
            (field as LookForField).value
                ?.joinToString(", ") { it.lowercase() }
                ?.replaceFirstChar { it.uppercase() }
        } else {
            // Other lists are joined with ", " unchanged, and a null list stays null.
            field.value?.joinToString(", ")
        }
    }
    FieldListItem(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(datingFieldTitle(field.type)),
        value = value,
        icon = ListItemIcon(datingFieldIcon(field.type), tinted = false),
        onClick = { onEvent(AccountEvent.DatingFieldClick(field)) }
    )
}

/**
 * The when covers every enum constant with no else, so a new DatingFieldType fails to compile
 * until an icon is chosen here.
 */
fun datingFieldIcon(type: DatingFieldType): Int? = when (type) {
    DatingFieldType.LOCATION -> R.drawable.ic_geo_filter
    DatingFieldType.LOOK_FOR -> R.drawable.ic_heart_filter
    DatingFieldType.LOOK_FOR_AGE -> R.drawable.ic_age
    DatingFieldType.DATING_GOALS -> R.drawable.ic_target
    DatingFieldType.INTERESTS -> R.drawable.ic_hashtag_filter
    DatingFieldType.MATERIAL_STATUS -> R.drawable.ic_finance_24dp
    DatingFieldType.HOME_STATUS -> R.drawable.ic_house_filter
    DatingFieldType.CHILDREN -> R.drawable.ic_children_filter
    DatingFieldType.EDUCATION -> R.drawable.ic_education_filter
    DatingFieldType.KNOWN_LANGUAGES -> R.drawable.ic_languages_filter
    DatingFieldType.SMOKING_ATTITUDE -> R.drawable.ic_smoking_filter
    DatingFieldType.ALCOHOL_ATTITUDE -> R.drawable.ic_alcohol_filter
    DatingFieldType.APPEARANCE -> R.drawable.ic_woman_filter
    DatingFieldType.CONSTITUTION -> R.drawable.ic_physique_filter
    DatingFieldType.HEIGHT -> R.drawable.ic_height_24dp
    DatingFieldType.WEIGHT -> R.drawable.ic_weight_24dp
    DatingFieldType.ORIENTATION -> R.drawable.ic_sexual_orientation_filter
    DatingFieldType.TRAVEL -> R.drawable.ic_trip
    DatingFieldType.JOB -> R.drawable.ic_work
    // These three types have no icon and return null; they are drawn by dedicated branches in
    // DatingFieldListItem.
    DatingFieldType.ABOUT_ME,
    DatingFieldType.AGE,
    DatingFieldType.NAME -> null
}

/**
 * Exhaustive in the same way as datingFieldIcon; keep both mappings in step when adding a type.
 */
fun datingFieldTitle(type: DatingFieldType): Int = when (type) {
    DatingFieldType.LOCATION -> R.string.app_menu_geo_location
    DatingFieldType.LOOK_FOR -> R.string.field_title_look_for
    DatingFieldType.LOOK_FOR_AGE -> R.string.account_dating_look_for_age
    DatingFieldType.DATING_GOALS -> R.string.target_block_title
    DatingFieldType.INTERESTS -> R.string.profile_interests
    DatingFieldType.MATERIAL_STATUS -> R.string.account_dating_material_status
    DatingFieldType.HOME_STATUS -> R.string.account_dating_living_conditions
    DatingFieldType.CHILDREN -> R.string.account_dating_children
    DatingFieldType.EDUCATION -> R.string.account_dating_education
    DatingFieldType.KNOWN_LANGUAGES -> R.string.account_dating_languages
    DatingFieldType.SMOKING_ATTITUDE -> R.string.account_dating_smoking
    DatingFieldType.ALCOHOL_ATTITUDE -> R.string.account_dating_alcohol
    DatingFieldType.APPEARANCE -> R.string.account_dating_ethnicity
    DatingFieldType.CONSTITUTION -> R.string.account_dating_constitution
    DatingFieldType.HEIGHT -> R.string.account_dating_height
    DatingFieldType.WEIGHT -> R.string.account_dating_weight
    DatingFieldType.ORIENTATION -> R.string.account_dating_orientation
    DatingFieldType.TRAVEL -> R.string.profile_travel
    DatingFieldType.JOB -> R.string.account_dating_job
    // 0 marks the types with no generic title; callers must check for it before passing the id to
    // a resource lookup.
    DatingFieldType.ABOUT_ME,
    DatingFieldType.AGE,
    DatingFieldType.NAME -> 0
}
