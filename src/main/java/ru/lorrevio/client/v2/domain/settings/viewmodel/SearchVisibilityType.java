/*
 * Keys the settings model's state for the single search visibility setting.
 */
package ru.lorrevio.client.v2.domain.settings.viewmodel;

public enum  SearchVisibilityType implements SettingsViewModel.SettingType {

    SEARCH_VISIBILITY,

}
