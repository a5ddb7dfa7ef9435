/*
 * Provides composable lambdas that draw the settings screen from hand-built states, plus one that
 * draws the main category header with padding on three sides. Each screen lambda builds a
 * SettingsViewModel.State.Data inline and passes references to private empty functions as its
 * callbacks. Tab changes, item clicks and panel actions therefore change nothing, and each
 * recomposition shows the same fixed state.
 */
package ru.lorrevio.client.v3.ui.settings.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.verification.PhotoVerification
import unnamed.SettingItem
import unnamed.SettingsCategoryTitle
import unnamed.zn9

/**
 * Holds no mutable state, so the lambdas can be invoked in any order and any number of times.
 */
object SettingsScreenComposables {

    // Header of the main settings category
    val categoryTitleLambda: @Composable zn9.() -> Unit = {
        SettingsCategoryTitle(
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            stringResource(id = R.string.settings_category_main)
        )
    }

    /**
     * Shows the Filters tab filled by getDefaultSettings() with the premium panel hidden; it
     * differs from checkedSettingsPreviewLambda only in isPremiumPanelVisible.
     */
    val emptySettingsPreviewLambda: @Composable () -> Unit = {
        SettingsScreen(
            state = SettingsViewModel.State.Data(
                selectedTabId = SettingsViewModel.Tab.Filters,
                filters = getDefaultSettings(),
                isPremiumPanelVisible = false
            ),
            onTabSelected = ::onEmptySettingChanged,
            onSettingItemClick = ::onPreviewItemClick,
            onPremiumPanelActionClick = ::onPreviewActionClick,
            onPremiumPanelDismiss = ::onPreviewDismiss
        )
    }

    /**
     * Does nothing, so the selected tab stays Filters whatever the user picks.
     */
    private fun onEmptySettingChanged(tab: SettingsViewModel.Tab) {}

    private fun onPreviewItemClick(setting: SettingItem) {}

    private fun onPreviewActionClick() {}

    private fun onPreviewDismiss() {}

    /**
     * Shows the Main tab with thirteen items passed in the listed order, Email first and
     * DeleteProfile last. Labels are literal strings rather than resources. Filters and panel
     * visibility are not passed, so the constructor defaults of State.Data apply.
     */
    val fullSettingsPreviewLambda: @Composable () -> Unit = {
        SettingsScreen(
            state = SettingsViewModel.State.Data(
                selectedTabId = SettingsViewModel.Tab.Main,
                settings = listOf(
                    SettingItem.Email(
                        label = "user@mail.example",
                        isVerified = true,
                        isActionRequired = true
                    ),
                    SettingItem.Password,
                    SettingItem.PhotoVerification(
                        label = "Не подтверждено",
                        value = PhotoVerification.Notice.RetryNotice,
                        isActionRequired = false
                    ),
                    SettingItem.MainPhoto(
                        photoSelectionReason = "Автоматически",
                    ),
                    SettingItem.Biometric(
                        unlockSettings = "Использовать",
                    ),
                    SettingItem.Notifications,
                    SettingItem.Payments,
                    SettingItem.Agreement,
                    SettingItem.AboutCompany,
                    SettingItem.Datebook,
                    SettingItem.Support(isChatSupportRefAvailable = true),
                    SettingItem.LogOut,
                    SettingItem.DeleteProfile,
                )
            ),
            onTabSelected = ::onFullSettingChanged,
            onSettingItemClick = ::onSettingItemClick,
            onPremiumPanelActionClick = ::onNavigateBack,
            onPremiumPanelDismiss = ::onDismissRequest
        )
    }

    /**
     * Does nothing, so the Main tab stays selected.
     */
    private fun onFullSettingChanged(tab: SettingsViewModel.Tab) {}

    private fun onSettingItemClick(setting: SettingItem) {}

    /**
     * Bound to the premium panel action in the full state, though that state does not set the
     * panel visible.
     */
    private fun onNavigateBack() {}

    private fun onDismissRequest(){}

    /**
     * Same Filters state as the empty variant but with isPremiumPanelVisible true, so the panel
     * and its two callbacks are in play.
     */
    val checkedSettingsPreviewLambda: @Composable () -> Unit = {
        SettingsScreen(
            state = SettingsViewModel.State.Data(
                selectedTabId = SettingsViewModel.Tab.Filters,
                filters = getDefaultSettings(),
                isPremiumPanelVisible = true
            ),
            onTabSelected = ::onCheckedSettingChanged,
            onSettingItemClick = ::onCheckedItemClick,
            onPremiumPanelActionClick = ::onCheckedAction,
            onPremiumPanelDismiss = ::onCheckedDismiss,
        )
    }

    private fun onCheckedSettingChanged(tab: SettingsViewModel.Tab) {}

    private fun onCheckedItemClick(setting: SettingItem){}

    /**
     * Does nothing, so tapping the panel action leaves the panel shown.
     */
    private fun onCheckedAction(){}

    /**
     * Does nothing, so dismissing does not hide the panel.
     */
    private fun onCheckedDismiss(){}
}
