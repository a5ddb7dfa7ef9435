/*
 * Read-only contract that pairs a list of settings fields with one stream list settings object,
 * exposed through two getters.
 */
package ru.lorrevio.client.v2.network.api.data.stream;

import java.util.List;

import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.IStreamListSettings;

public interface IStreamListSettingsHolder {
    List<ISettingsField> getFields();
    IStreamListSettings getSettings();
}
