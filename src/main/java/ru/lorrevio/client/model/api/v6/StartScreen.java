/*
 * Reads the "startScreen" string from an API response and turns it into a ScreenType.
 */
package ru.lorrevio.client.model.api.v6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.model.ScreenType;
import ru.lorrevio.client.v2.network.api.data.IStartScreen;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

import com.google.gson.annotations.SerializedName;

public class StartScreen extends RetrofitResponseApi6 implements IStartScreen {

    @Retention(RetentionPolicy.SOURCE)
    public @interface StartScreenType {}

    static final String START_SCREEN_TYPE_SEARCH = "Search";
    static final String START_SCREEN_TYPE_VOTING = "Voting";

    @SerializedName("startScreen")
    private String mStartScreen;

    @Override
    public ScreenType getStartScreen() {
        // Only an exact "Search" selects SEARCH. "Voting" and every other string, including
        // "search" in a different case, fall through to VOTING.
        switch (mStartScreen) {
            case START_SCREEN_TYPE_SEARCH:
                return ScreenType.SEARCH;
            case START_SCREEN_TYPE_VOTING:
            default:
                return ScreenType.VOTING;
        }
    }

}
