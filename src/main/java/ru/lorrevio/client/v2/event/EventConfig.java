/*
 * Holds the integer codes that events carry on the bus. DATA and NAVIGATION are the values
 * BaseEvent.getType returns and EventMediator.onEvent switches on, and the other constants are
 * codes grouped under the DataAction annotation. The nested annotations are @IntDef markers with
 * source retention. Lint reads them at compile time to check int arguments, but they are absent at
 * runtime, so nothing checks the ints passed when events are posted.
 */
package ru.lorrevio.client.v2.event;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Event config
 *
 */

public class EventConfig {

    /**
     * Возможные типы ивента
     */
    @IntDef({DATA, NAVIGATION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Тип обновление данных
     */
    public static final int DATA = 11;

    /**
     * Тип обновление навигации
     */
    public static final int NAVIGATION = 12;

    /**
     * Возможные события обновления данных
     */
    @IntDef({STREAM_LIST_SETTINGS, MESSENGER, PERSONAL, PHOTOS, PUSH_SETTINGS, VISITORS_STATISTICS, VISITORS, SHOWCASE,
            ENCOUNTERS, ENCOUNTERS_SETTINGS, PAYMENTS, FEATURE_PHOTO, REAL, PHONE_VERIFICATION, SOCIAL_VERIFICATION,
            CODE_VERIFICATION, CODE_VERIFICATION_RESULT, APPLY, STREAM_RULES, STREAM_BROADCAST, CANCEL, STREAM_VIEW, CLOSE,
            NEW_YEAR, ENTER_TWO_PANE_MODE, EXIT_TWO_PANE_MODE, SOCIAL_PASSWORD_VERIFICATION, PHOTO_VERIFICATION, REFRESH,
            BACK, TELEGRAM_VERIFICATION, INIT, STREAM_CREATE, VIBER_VERIFICATION, SOURCE_CHANGE, EMAIL_VERIFICATION,
            CREATE, STREAM_VIEWERS, DELETE, ADD, ERROR_STRATEGY, UPDATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataAction {
    }

    /**
     * Values in this block run from 37 down to 21, and some names share a value. For example, BACK
     * and TELEGRAM_VERIFICATION are both 28, so a receiver that holds only the int cannot tell
     * which of the two names was used.
     */
    public static final int UPDATE = 37;

    public static final int ADD = 36;

    public static final int DELETE = 34;

    public static final int ERROR_STRATEGY = 35;

    public static final int STREAM_VIEWERS = 33;

    public static final int CREATE = 32;

    /**
     * EMAIL_VERIFICATION and CREATE are both 32, so any comparison against one of them also
     * matches the other.
     */
    public static final int EMAIL_VERIFICATION = 32;

    public static final int SOURCE_CHANGE = 31;

    public static final int VIBER_VERIFICATION = 31;

    public static final int STREAM_CREATE = 30;

    public static final int INIT = 29;

    public static final int TELEGRAM_VERIFICATION = 28;

    public static final int BACK = 28;

    public static final int REFRESH = 27;

    public static final int PHOTO_VERIFICATION = 27;

    public static final int SOCIAL_PASSWORD_VERIFICATION = 26;

    public static final int EXIT_TWO_PANE_MODE = 26;

    public static final int ENTER_TWO_PANE_MODE = 25;

    public static final int NEW_YEAR = 25;

    public static final int CLOSE = 24;

    public static final int STREAM_VIEW = 24;

    public static final int STREAM_BROADCAST = 23;

    /**
     * OPEN shares 23 with STREAM_BROADCAST. It and SEARCH are the only codes here that are not
     * listed in the DataAction annotation.
     */
    public static final int OPEN = 23;

    public static final int CANCEL = 21;

    public static final int STREAM_LIST_SETTINGS = 21;

    public static final int APPLY = 22;

    public static final int STREAM_RULES = 22;

    /**
     * REAL opens the run 16 to 20, which is followed by the verification codes. The values 2, 13
     * and 15 are not assigned anywhere in this class.
     */
    public static final int REAL = 16;
    /**
     * Верификация телефона
     */
    public static final int PHONE_VERIFICATION = 17;
    /**
     * Верификация социального аунтефикатора
     */
    public static final int SOCIAL_VERIFICATION = 18;
    /**
     * Код верификации
     */
    public static final int CODE_VERIFICATION = 19;
    /**
     * Результат кода верификации
     */
    public static final int CODE_VERIFICATION_RESULT = 20;

    /**
     * Витрина (TFL)
     */
    public static final int SHOWCASE = 14;

    /**
     * Для фиды (механизм нотификации контроллеров страниц)
     */
    public static final int FEATURE_PHOTO = 9;

    /**
     * Статистика анкеты
     */
    public static final int VISITORS_STATISTICS = 10;

    /**
     * Посетители анкеты
     */
    public static final int VISITORS = 11;

    /**
     * Для фиды (механизм нотификации контроллеров страниц)
     */
    public static final int PUSH_SETTINGS = 12;


    /**
     * Поиск
     */
    public static final int SEARCH = 1;

    /**
     * Мессенджер.
     */
    public static final int MESSENGER = 3;

    /**
     * ENCOUNTERS and ENCOUNTERS_SETTINGS take 6 and 7. These sit between PERSONAL (5) and PAYMENTS
     * (8), which are declared below.
     */
    public static final int ENCOUNTERS = 6;

    public static final int ENCOUNTERS_SETTINGS = 7;

    /**
     * Механизм нотификации страниц о возможных изменениях анкеты
     */
    public static final int PERSONAL = 5;

    /**
     * Механизм нотификации страниц об изменении набора фото.
     */
    public static final int PHOTOS = 4;

    /**
     * Механизм нотификации страниц о платежах для покупки/продления функций
     */
    public static final int PAYMENTS = 8;

    /**
     * Доступные экшены для навигации
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavigationAction {
    }


    @IntDef({})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
    }
}
