/*
 * Maps each chat sticker's numeric id to its drawable resource. The static block fills byId once
 * the constants exist, fromId looks a sticker up there, and getAll returns the constants in a
 * fixed order.
 */
package ru.lorrevio.client.ui.fragment.chat;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.R;

public enum Stickers {

    /**
     * Ids run from 1 to 34 with no gaps or repeats; a repeated id would make the later constant
     * replace the earlier one in byId.
     */
    CAT_DRINKING(1, R.drawable.sticker_cat_1),
    CAT_GREETING(2, R.drawable.sticker_cat_2),
    CAT_SORRY(3, R.drawable.sticker_cat_3),
    CAT_VOMIT(4, R.drawable.sticker_cat_4),
    CAT_SHOCKED(5, R.drawable.sticker_cat_5),
    CAT_INLOVE(6, R.drawable.sticker_cat_6),
    CAT_PAIN(7, R.drawable.sticker_cat_7),
    CAT_RELAXED(8, R.drawable.sticker_cat_8),
    CAT_KISSING(9, R.drawable.sticker_cat_9),
    CAT_EVIL(10, R.drawable.sticker_cat_10),
    CAT_GUN(11, R.drawable.sticker_cat_11),
    CAT_PHONE(12, R.drawable.sticker_cat_12),
    CAT_SLEEP(13, R.drawable.sticker_cat_13),
    CAT_ANGEL(14, R.drawable.sticker_cat_14),
    CAT_BOTAN(15, R.drawable.sticker_cat_15),
    CAT_NO(16, R.drawable.sticker_cat_16),
    CAT_BDSM(17, R.drawable.sticker_cat_bdsm),
    CAT_FLOWER(18, R.drawable.sticker_cat_flower),
    CAT_ONSKATES(19, R.drawable.sticker_cat_onskates),
    CAT_BAGCATNY(20, R.drawable.sticker_ny_catbag),
    CAT_BEARDNY(21, R.drawable.sticker_ny_catbeard),
    CAT_CHAMPAGNENY(22, R.drawable.sticker_ny_catchampagne),
    CAT_COINSCATNY(23, R.drawable.sticker_ny_catcoins),
    CAT_DANCECATNY(24, R.drawable.sticker_ny_catdance),
    CAT_FLAPPERCATNY(25, R.drawable.sticker_ny_catflapper),
    CAT_GOCATNY(26, R.drawable.sticker_ny_catgo),
    CAT_SALADCATNY(27, R.drawable.sticker_ny_catsalad),
    CAT_PALM(28, R.drawable.sticker_palm),
    CAT_DEFENDER(29, R.drawable.sticker_defender),
    CAT_LETTER(30, R.drawable.sticker_letter),
    CAT_OK(31, R.drawable.sticker_ok),
    CAT_PHOTO(32, R.drawable.sticker_photo),
    CAT_RESCUER(33, R.drawable.sticker_rescuer),
    CAT_THOUGHT(34, R.drawable.sticker_thought),
    ;

    /**
     * Sized to the number of constants and keyed by the boxed id, so fromId(5) finds CAT_SHOCKED.
     */
    public final static Map<Integer, Stickers> byId =  new HashMap(Stickers.values().length);
    static {
        // Runs after every constant is constructed, because enum constants are initialized before
        // the other static members, so values() holds all 34 here.
        Stickers[] values = Stickers.values();
        for (Stickers sticker : values) {
            byId.put(sticker.id, sticker);
        }
    }

    /**
     * The id is private and has no getter, so outside code reaches a sticker by id only through
     * fromId.
     */
    private final int id;
    private final int drawableResId;

    private Stickers(int id, int drawableResId) {
        this.id = id;
        this.drawableResId = drawableResId;
    }

    /**
     * Builds a new array on each call, listing all 34 constants in declaration order; a new
     * constant reaches byId automatically but must be added here by hand to appear in this array.
     */
    public static Stickers[] getAll(){
        return new Stickers[] {
                CAT_DRINKING , CAT_GREETING , CAT_SORRY,
                CAT_VOMIT,
                CAT_SHOCKED ,
                CAT_INLOVE     ,
                CAT_PAIN     ,
                CAT_RELAXED     ,
                CAT_KISSING     ,
                CAT_EVIL     ,
                CAT_GUN    ,
                CAT_PHONE     ,
                CAT_SLEEP     ,
                CAT_ANGEL     ,
                CAT_BOTAN     ,
                CAT_NO      ,
                CAT_BDSM,
                CAT_FLOWER,
                CAT_ONSKATES,
                CAT_BAGCATNY,
                CAT_BEARDNY,
                CAT_CHAMPAGNENY,
                CAT_COINSCATNY,
                CAT_DANCECATNY,
                CAT_FLAPPERCATNY,
                CAT_GOCATNY,
                CAT_SALADCATNY,
                CAT_PALM,
                CAT_DEFENDER,
                CAT_LETTER,
                CAT_OK,
                CAT_PHOTO,
                CAT_RESCUER,
                CAT_THOUGHT,

        };
    }

    /**
     * Returns null for an id with no sticker, such as 0 or 35.
     */
    public static Stickers fromId(int id) {
        return byId.get(id);
    }

    public int getDrawableResId() {
        return this.drawableResId;
    }

}
