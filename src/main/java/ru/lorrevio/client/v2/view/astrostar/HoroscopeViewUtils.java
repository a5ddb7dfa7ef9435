/*
 * Maps a horoscope sign's code string to a drawable resource id, with one switch for the large
 * images and one for the small. Both compare the code exactly, so letter case and spelling must
 * equal a case label. Any other code yields -1, which callers must check before handing it to an
 * image view. The sign and its code must be non-null, because switching on a null String throws
 * NullPointerException.
 */
package ru.lorrevio.client.v2.view.astrostar;

import androidx.annotation.DrawableRes;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IHoroscopeSign;

public class HoroscopeViewUtils {

    /**
     * Returns the large variant; for example, code "leo" gives horoscope_sign_leo_large.
     */
    @DrawableRes
    @SuppressWarnings("Annotator")
    public static int getLargeSignImage(IHoroscopeSign sign) {
        switch(sign.getCode()) {

            case "aries":
                return R.drawable.horoscope_sign_aries_large;
            case "taurus":
                return R.drawable.horoscope_sign_taurus_large;
            case "gemini":
                return R.drawable.horoscope_sign_gemini_large;
            case "cancer":
                return R.drawable.horoscope_sign_cancer_large;
            case "leo":
                return R.drawable.horoscope_sign_leo_large;
            case "virgo":
                return R.drawable.horoscope_sign_virgo_large;
            case "libra":
                return R.drawable.horoscope_sign_libra_large;
            case "scorpio":
                return R.drawable.horoscope_sign_scorpio_large;
            case "sagittarius":
                return R.drawable.horoscope_sign_sagittarius_large;
            case "carpicorn":
                return R.drawable.horoscope_sign_capricorn_large;
            case "aquarius":
                return R.drawable.horoscope_sign_aquarius_large;
            case "pisces":
                return R.drawable.horoscope_sign_pisces_large;
        }

        // Reached only when none of the twelve labels matched; -1 is returned in place of a
        // resource id.
        return -1;
    }

    /**
     * Same lookup as getLargeSignImage but for the small variants. The labels in both switches
     * must be kept identical so that both sizes resolve for the same codes.
     */
    @DrawableRes
    @SuppressWarnings("Annotator")
    public static int getSmallSignImage(IHoroscopeSign sign) {
        switch(sign.getCode()) {

            case "aries":
                return R.drawable.horoscope_sign_aries_small;
            case "taurus":
                return R.drawable.horoscope_sign_taurus_small;
            case "gemini":
                return R.drawable.horoscope_sign_gemini_small;
            case "cancer":
                return R.drawable.horoscope_sign_cancer_small;
            case "leo":
                return R.drawable.horoscope_sign_leo_small;
            case "virgo":
                return R.drawable.horoscope_sign_virgo_small;
            case "libra":
                return R.drawable.horoscope_sign_libra_small;
            case "scorpio":
                return R.drawable.horoscope_sign_scorpio_small;
            case "sagittarius":
                return R.drawable.horoscope_sign_sagittarius_small;
            case "carpicorn":
                return R.drawable.horoscope_sign_capricorn_small;
            case "aquarius":
                return R.drawable.horoscope_sign_aquarius_small;
            case "pisces":
                return R.drawable.horoscope_sign_pisces_small;
        }

        // Reached only when no label matched, giving the same -1 result as the large lookup.
        return -1;
    }
}
