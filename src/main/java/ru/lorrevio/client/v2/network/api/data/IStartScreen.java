package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.ScreenType;

/**
 * The data that StartScreen carries.
 */
public interface IStartScreen extends IApiData {
    ScreenType getStartScreen();
}
