/*
 * Adapts the generic settings model to one setting, search visibility, by routing its load and
 * change requests to the settings controller. The base class drives the flow: it asks for types
 * and defaults while it is being constructed, calls initSetting to fetch, mapServerValue to unwrap
 * the reply, and changeSettingImpl to send a new value.
 */
package ru.lorrevio.client.v2.domain.settings.viewmodel;

import androidx.annotation.NonNull;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.domain.settings.SearchVisibility;
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class SearchVisibilitySettingsViewModel
        extends SettingsViewModel<SearchVisibilityType> {

    /**
     * Used only by initSetting and changeSettingImpl. getSettingTypes and getDefaultValue run from
     * the base constructor before this field is assigned, so they must not touch it.
     */
    public final SettingsController settingsController;

    public SearchVisibilitySettingsViewModel(SettingsController settingsController) {
        this.settingsController = settingsController;
    }

    @Override
    public SearchVisibilityType[] getSettingTypes() {
        return SearchVisibilityType.values();
    }

    @NonNull
    @Override
    public Object getDefaultValue(SearchVisibilityType type) {
        // Gives the value shown before the server answers. It is also the rollback target if a
        // change fails before the first load. An unknown type throws while the model is being
        // built.
        switch (type) {
            case SEARCH_VISIBILITY:
                return SearchVisibility.ALL;
            default:
                throw new RuntimeException();
        }
    }

    @Override
    public void initSetting(ViewMediator mediator, SearchVisibilityType type, Callbacks.ObjectCallback callback) {
        switch (type) {
            case SEARCH_VISIBILITY:
                settingsController.getSearchVisibility(mediator, callback);
                break;
            default:
        }
    }

    @Override
    public Object mapServerValue(SearchVisibilityType type, Object value) {
        switch (type) {
            case SEARCH_VISIBILITY:
                // The reply must be an ISearchVisibilityStatus, otherwise the cast throws inside
                // the get callback.
                return ((ISearchVisibilityStatus)value).getSearchVisibility();
            default:
                return value;
        }
    }

    @Override
    public void changeSettingImpl(ViewMediator mediator, SearchVisibilityType type, Object newValue, Callbacks.SettingChangeCallback settingChangeCallback) {
        switch (type) {
            case SEARCH_VISIBILITY:
                settingsController.setSearchVisibility(mediator, (SearchVisibility) newValue, settingChangeCallback);
                break;
            default:
        }
    }
}
