/*
 * Describes one onboarding promo card as three Android resource ids: an illustration drawable, a
 * description string and a color. create maps one of three type constants to a fixed triple of
 * resources, and getAll builds the full list of cards from it. Instances are immutable, and the
 * same ids are exposed both as public final fields and through getters.
 */
package ru.lorrevio.client.v3.ui.login;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;

public class StartPromo {

    /**
     * With SOURCE retention the IntDef exists only for lint checks at call sites, so nothing stops
     * an unlisted int from reaching create at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_FIND_PEOPLE, TYPE_SYMPATHY, TYPE_COMMUNICATE})
    public @interface PromoType{}

    public static final int TYPE_FIND_PEOPLE = 1;
    public static final int TYPE_SYMPATHY = 2;
    public static final int TYPE_COMMUNICATE = 3;

    @DrawableRes
    public final int imageRes;
    @StringRes
    public final int descriptionRes;
    @ColorRes
    public final int colorRes;

    public StartPromo(@DrawableRes int image, @StringRes int description, @ColorRes int color) {
        this.imageRes = image;
        this.descriptionRes = description;
        this.colorRes = color;
    }

    /**
     * Any value outside the three constants, such as 0 or 4, falls through to default and returns
     * null, so a caller passing an unchecked int must handle null.
     */
    public static StartPromo create(@PromoType int promoType) {
        StartPromo startPromo = null;
        switch (promoType) {
            case TYPE_FIND_PEOPLE:
                startPromo = new StartPromo(
                        R.drawable.illustr_find_people,
                        R.string.onboarding_description_find_people,
                        R.color.start_promo_find_people
                );
                break;
            case TYPE_COMMUNICATE:
                startPromo = new StartPromo(
                        R.drawable.illustr_communicate,
                        R.string.onboarding_description_communicate,
                        R.color.start_promo_communicate
                );
                break;
            case TYPE_SYMPATHY:
                startPromo = new StartPromo(
                        R.drawable.illustr_search_vote,
                        R.string.onboarding_description_sympathy,
                        R.color.start_promo_sympathy
                );
                break;
            default:
                break;
        }
        return startPromo;
    }

    public static List<StartPromo> getAll() {
        // Cards come out in the order 1, 3, 2 (find people, communicate, sympathy), not in
        // constant order. Each constant hits a case, so the list holds exactly three non-null
        // items.
        List<StartPromo> result = new ArrayList<>(3);
        result.add(create(TYPE_FIND_PEOPLE));
        result.add(create(TYPE_COMMUNICATE));
        result.add(create(TYPE_SYMPATHY));
        return result;
    }

    @ColorRes
    public int getColorRes() {
        return colorRes;
    }

    @StringRes
    public int getDescriptionRes() {
        return descriptionRes;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }
}
