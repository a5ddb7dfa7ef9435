/*
 * Contract for cards in the encounters stack: each card reports its id and a type from the
 * ItemType set, and extends Draggable.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ICardItem extends Draggable {
    /**
     * ItemType limits getType results to these six constants through source-level checks only,
     * because the retention is SOURCE. Nothing enforces the limit at run time.
     */
    @IntDef({CARD_TYPE_PHOTO, CARD_TYPE_ADV, CARD_TYPE_TUTORIAL, CARD_TYPE_SHOWCASE, CARD_TYPE_ERROR, CARD_TYPE_INLINE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {}

    int CARD_TYPE_PHOTO = 0;
    int CARD_TYPE_ADV = 1;
    int CARD_TYPE_TUTORIAL = 3;
    int CARD_TYPE_SHOWCASE = 4;
    int CARD_TYPE_ERROR = 5;
    int CARD_TYPE_INLINE = 6;

    @ItemType
    int getType();

    long getId();
}
