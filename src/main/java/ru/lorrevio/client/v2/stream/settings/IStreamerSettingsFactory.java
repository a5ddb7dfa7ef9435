/*
 * Source of streamer settings; create may return null, so its result must be checked before use.
 */
package ru.lorrevio.client.v2.stream.settings;

import androidx.annotation.Nullable;

public interface IStreamerSettingsFactory {

    @Nullable
    IStreamerSettings create();
}
