package ru.lorrevio.client.model.promo;

/**
 * A promo banner of the v5 API, as PromoMambaBannerTypeAdapter reads it: the launch key, the title,
 * the address the banner opens (url) and its 96x96 icon.
 */
public class PromoMambaBanner {
    public String launchKey;
    public String title;
    public String urlClick;
    public String urlBanner;
}
