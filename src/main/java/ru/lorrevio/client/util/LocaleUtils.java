/*
 * Derives language and country strings from the default Locale and turns them into the numeric
 * codes named in getCurrentLocaleServerCode. getLanguageCode normalises legacy and Chinese codes,
 * and getLanguageWithCountryCode turns its result back into a language_country key.
 * getCurrentLocaleServerCode matches that key against a fixed list and falls back to English.
 */
package ru.lorrevio.client.util;

import java.util.Locale;

public class LocaleUtils {

    public static String getLanguageCode() {
        Locale locale = Locale.getDefault();
        String languageCode = locale.getLanguage();
        if (languageCode.equals("in")) {//java old code for Indonesian
            return "id";
        }
        if (languageCode.equals("iw")) {//java old code for Hebrew
            return "he";
        }
        // Chinese is split by country: TW gives "zh-tw", CN gives "zn", and any other country
        // leaves plain "zh". Every other language is returned as Locale reports it.
        if (languageCode.equals("zh")) {
            String country = locale.getCountry();
            if (country.equals("TW")) {
                return "zh-tw";
            }
            if (country.equals("CN")) {
                return "zn";
            }
        }
        return languageCode;
    }

    public static String getCountryCode() {
        Locale locale = Locale.getDefault();
        return locale.getCountry();
    }

    public static String getDisplayLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getDisplayLanguage();
    }

    /**
     * Only the exact language_country pairs in the switch are recognised. Anything else, such as
     * en_US or de_AT, keeps NONE and becomes EN at the end, so the result is never 0. Examples:
     * zh_TW goes "zh-tw" → "zh_TW" → ZH (93), zh_CN goes "zn" → "zh_CN" → ZN (10), and Indonesian
     * reported as "in" with country ID goes "id" → "id_ID" → ID (60).
     */
    public static int getCurrentLocaleServerCode() {
        final int NONE = 0;
        final int RU = 2;
        final int EN = 3;
        final int DE = 5;
        final int FR = 6;
        final int ES = 7;
        final int IT = 8;
        final int HE = 9;
        final int ZN = 10;
        final int AR = 14;
        final int BG = 17;
        final int EL = 21;
        final int FI = 24;
        final int HI = 26;
        final int JA = 30;
        final int PL = 36;
        final int PT = 37;
        final int RO = 38;
        final int SR = 42;
        final int SV = 43;
        final int TR = 44;
        final int ID = 60;
        final int KO = 63;
        final int MS = 72;
        final int TH = 87;
        final int VI = 88;
        final int ZH = 93;

        int code = NONE;

        switch (getLanguageWithCountryCode()) {
            case "ru_RU":
                code = RU;
                break;
            case "en_GB":
                code = EN;
                break;
            case "de_DE":
                code = DE;
                break;
            case "fr_FR":
                code = FR;
                break;
            case "es_ES":
                code = ES;
                break;
            case "it_IT":
                code = IT;
                break;
            case "he_IL":
                code = HE;
                break;
            case "zh_CN":
                code = ZN;
                break;
            case "ar_AE":
                code = AR;
                break;
            case "bg_BG":
                code = BG;
                break;
            case "el_GR":
                code = EL;
                break;
            case "fi_FI":
                code = FI;
                break;
            case "hi_IN":
                code = HI;
                break;
            case "ja_JP":
                code = JA;
                break;
            case "pl_PL":
                code = PL;
                break;
            case "pt_PT":
                code = PT;
                break;
            case "ro_RO":
                code = RO;
                break;
            case "sr_RS":
                code = SR;
                break;
            case "sv_SE":
                code = SV;
                break;
            case "tr_TR":
                code = TR;
                break;
            case "id_ID":
                code = ID;
                break;
            case "ko_KR":
                code = KO;
                break;
            case "ms_MY":
                code = MS;
                break;
            case "th_TH":
                code = TH;
                break;
            case "vi_VN":
                code = VI;
                break;
            case "zh_TW":
                code = ZH;
                break;
        }

        if (code == NONE) code = EN;
        return code;
    }

    /**
     * Maps the two Chinese codes from getLanguageCode back to "zh_TW" and "zh_CN" so they match
     * the switch keys. Other languages get "_" and the default locale's country appended: "ru"
     * with RU gives "ru_RU", and "fr" with an empty country gives "fr_".
     */
    public static String getLanguageWithCountryCode() {
        Locale locale = Locale.getDefault();

        String languageCode = LocaleUtils.getLanguageCode();
        switch (languageCode) {
            case "zh-tw":
                languageCode = "zh_TW";
                break;
            case "zn":
                languageCode = "zh_CN";
                break;
            default:
                languageCode = languageCode + "_" + locale.getCountry();
        }

        return languageCode;
    }
}
