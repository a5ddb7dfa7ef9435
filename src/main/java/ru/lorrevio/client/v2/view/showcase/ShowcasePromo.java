/*
 * Describes one promo slide as three resource ids (an image, a title and a description) and builds
 * the slide for a promo type code. create maps each of the sixteen codes to its resources through
 * a switch and returns a new instance per call; any other int gives null. The last six types pass
 * -1 as title, meaning the slide has no title resource, so code that shows a slide must check the
 * title before resolving it.
 */
package ru.lorrevio.client.v2.view.showcase;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.R;

public class ShowcasePromo {

    @IntDef(value = {
            PROMO_TYPE_PHOTOLINE,
            PROMO_TYPE_ANKETA_UP,
            PROMO_TYPE_COMPLIMENT,
            PROMO_TYPE_VOTE,
            PROMO_TYPE_ADV_SEARCH,
            PROMO_TYPE_FILTER,
            PROMO_TYPE_INVISIBLE,
            PROMO_TYPE_STICKERS,
            PROMO_TYPE_UNLIM,
            PROMO_TYPE_WHO_VOTED,
            PROMO_TYPE_GUARANTEE_VIEW,
            PROMO_TYPE_BACKWARD_IN_ENCOUNTERS,
            PROMO_TYPE_PREMIUM_COMMENT,
            PROMO_TYPE_FAVORITES,
            PROMO_TYPE_ENCOUNTERS_LIMIT,
            PROMO_TYPE_AD_BLOCK
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PromoType { }

    /**
     * Codes run consecutively from 0 to 15; a new type needs a constant, an IntDef entry and a
     * case in create, or create returns null for it.
     */
    public static final int PROMO_TYPE_PHOTOLINE        = 0x00;
    public static final int PROMO_TYPE_ANKETA_UP        = 0x01;
    public static final int PROMO_TYPE_COMPLIMENT       = 0x02;
    public static final int PROMO_TYPE_VOTE             = 0x03;
    public static final int PROMO_TYPE_ADV_SEARCH       = 0x04;
    public static final int PROMO_TYPE_FILTER           = 0x05;
    public static final int PROMO_TYPE_INVISIBLE        = 0x06;
    public static final int PROMO_TYPE_STICKERS         = 0x07;
    public static final int PROMO_TYPE_UNLIM            = 0x08;
    public static final int PROMO_TYPE_WHO_VOTED        = 0x09;
    public static final int PROMO_TYPE_GUARANTEE_VIEW   = 0x0A;
    public static final int PROMO_TYPE_BACKWARD_IN_ENCOUNTERS = 0x0B;
    public static final int PROMO_TYPE_PREMIUM_COMMENT = 0x0C;
    public static final int PROMO_TYPE_FAVORITES = 0x0D;
    public static final int PROMO_TYPE_ENCOUNTERS_LIMIT = 0x0E;
    public static final int PROMO_TYPE_AD_BLOCK = 0x0F;

    /**
     * Final and set only by the constructor, so a slide never changes after creation.
     */
    public final int imageResId;
    /**
     * A string resource id, or -1 for the types that show no title.
     */
    public final int titleResId;
    public final int descriptionResId;

    /**
     * Values are stored unchecked; -1 is accepted for any of the three ids.
     */
    public ShowcasePromo(int imageResId, int titleResId, int descriptionResId) {
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    /**
     * Example: create(PROMO_TYPE_ADV_SEARCH), code 4, returns the adv_search image, title and
     * showcase description; create(16) matches no case and returns null.
     */
    public static ShowcasePromo create(@PromoType int type) {
        // Staying null is what create returns for an unmatched type.
        ShowcasePromo showcasePromo = null;
        switch (type) {
            case PROMO_TYPE_PHOTOLINE:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_photoline,
                        R.string.promo_block_photoline_title,
                        R.string.promo_block_showcase_photoline_description);
                break;
            case PROMO_TYPE_ANKETA_UP:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_get_up,
                        R.string.promo_block_anketa_up_title,
                        R.string.promo_block_showcase_anketa_up_description);
                break;
            case PROMO_TYPE_COMPLIMENT:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_gift,
                        R.string.promo_block_compliment_title,
                        R.string.promo_block_showcase_compliment_description);
                break;
            // VOTE reuses the photoline image and, like FILTER, uses a description without the
            // showcase_ prefix.
            case PROMO_TYPE_VOTE:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_photoline,
                        R.string.promo_block_vote_title,
                        R.string.promo_block_vote_description);
                break;
            case PROMO_TYPE_ADV_SEARCH:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_adv_search,
                        R.string.promo_block_adv_search_title,
                        R.string.promo_block_showcase_adv_search_description);
                break;
            case PROMO_TYPE_FILTER:
                showcasePromo = new ShowcasePromo(
                        R.drawable.promo_filter,
                        R.string.promo_block_filter_title,
                        R.string.promo_block_filter_description);
                break;
            case PROMO_TYPE_INVISIBLE:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_incognito,
                        R.string.promo_block_invisible_title,
                        R.string.promo_block_showcase_invisible_description);
                break;
            case PROMO_TYPE_STICKERS:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_sticker,
                        R.string.promo_block_stickers_title,
                        R.string.promo_block_showcase_stickers_description);
                break;
            case PROMO_TYPE_UNLIM:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_unlim,
                        R.string.promo_block_unlim_title,
                        R.string.promo_block_showcase_unlim_description);
                break;
            case PROMO_TYPE_WHO_VOTED:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_who_voted,
                        R.string.promo_block_who_voted_title,
                        R.string.promo_block_showcase_who_voted_description);
                break;
            // From here to the end of the switch, each slide passes -1 as title and relies on its
            // description alone.
            case PROMO_TYPE_GUARANTEE_VIEW:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_guarantee_view,
                        -1,
                        R.string.promo_block_showcase_guarantee_view_description
                );
                break;
            case PROMO_TYPE_BACKWARD_IN_ENCOUNTERS:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_backward,
                        -1,
                        R.string.promo_block_showcase_backward_in_encounters_description
                );
                break;
            case PROMO_TYPE_PREMIUM_COMMENT:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_live_stream,
                        -1,
                        R.string.promo_block_showcase_premium_comment
                );
                break;
            case PROMO_TYPE_FAVORITES:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_favorites,
                        -1,
                        R.string.promo_block_showcase_favorites_description
                );
                break;
            case PROMO_TYPE_ENCOUNTERS_LIMIT:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_no_vip_150,
                        -1,
                        R.string.promo_block_showcase_limit_encounters_description
                );
                break;
            case PROMO_TYPE_AD_BLOCK:
                showcasePromo = new ShowcasePromo(
                        R.drawable.ic_showcase_promo_ad_block,
                        -1,
                        R.string.promo_block_showcase_ad_block_description
                );
                break;
        }
        return showcasePromo;
    }

    /**
     * Drawable id shown as the slide image; PHOTOLINE and VOTE share the same drawable.
     */
    @DrawableRes
    public int getImageResId() {
        return imageResId;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    /**
     * A real string resource id for every slide, since each case in create supplies one.
     */
    @StringRes
    public int getDescriptionResId() {
        return descriptionResId;
    }
}
