package ru.lorrevio.client;

import android.app.Activity;

import ru.lorrevio.client.ui.activity.SerpActivity;

/**
 * Build-wide settings of the app.
 */
public final class Constants {

    /**
     * The brand this build is made for; brand-only features (invitations, reward videos) check it.
     */
    public static final Brand BRAND = Brand.MAMBA;

    /**
     * The screen opened after the splash screen and after login: the search results.
     */
    public static final Class<? extends Activity> START_CLASS = SerpActivity.class;

    private Constants() {
    }

    public enum Brand {
        MAMBA;

        public boolean isMambaBrand() {
            return this == MAMBA;
        }
    }
}
