/*
 * Holds the SQL text for five SQLite tables as constants grouped per table: column names, create
 * and drop statements, and insert and lookup statements with positional parameters. Each table
 * interface extends BaseColumns, so _ID names its auto-increment primary key. Insert statements
 * number their parameters in the same order as their column lists, so callers must bind values in
 * that order. Conflict handling differs per table and decides whether a repeated insert replaces,
 * ignores or appends a row.
 */
package ru.lorrevio.client.v2.database;

import android.provider.BaseColumns;

public class DatabaseContract {

    /**
     * Padded with spaces so it can be joined straight after a column name in an ORDER BY clause.
     */
    public static final String SORT_DESC = " DESC ";

    public interface UserInterests extends BaseColumns {
        String TABLE_NAME = "user_interests";
        String COLUMN_NAME_INTEREST_ID = "interest_id";
        String COLUMN_NAME_INTEREST_TITLE = "interest";
        String COLUMN_NAME_CATEGORY_TITLE = "category";
        String COLUMN_NAME_INTEREST_SELECTED_API = "is_selected_api";
        String COLUMN_NAME_INTEREST_SELECTED_CURRENT = "is_selected_current";
        String COLUMN_NAME_INTEREST_TIMESTAMP = "interest_timestamp";
        /**
         * Binds ?1 to ?6 in column-list order. Because interest_id is UNIQUE, inserting an
         * interest id that already exists deletes the old row and inserts a new one with a new
         * _id. The new row keeps only the values bound now.
         */
        String SQL_INSERT_STATEMENT =
                "INSERT OR REPLACE INTO " + TABLE_NAME + "("
                        + COLUMN_NAME_INTEREST_ID + ","
                        + COLUMN_NAME_INTEREST_TITLE + ","
                        + COLUMN_NAME_CATEGORY_TITLE + ","
                        + COLUMN_NAME_INTEREST_SELECTED_API + ","
                        + COLUMN_NAME_INTEREST_SELECTED_CURRENT + ","
                        + COLUMN_NAME_INTEREST_TIMESTAMP + ")"
                        + " VALUES(?1, ?2, ?3, ?4, ?5, ?6)";
        /**
         * The single ? is compared with is_selected_current, so binding a value counts the rows
         * whose flag equals it.
         */
        String SQL_SELECT_SELECTED_COUNT_STATEMENT =
                "SELECT COUNT(*) FROM " + TABLE_NAME +
                        " WHERE " + COLUMN_NAME_INTEREST_SELECTED_CURRENT + " = ?";

        /**
         * IF NOT EXISTS makes a repeated run a no-op, and the UNIQUE on interest_id is what gives
         * the insert statement its replace behaviour.
         */
        String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                + _ID + " INTEGER  PRIMARY KEY  AUTOINCREMENT ,"
                + COLUMN_NAME_INTEREST_ID + " INTEGER  UNIQUE ,"
                + COLUMN_NAME_INTEREST_TITLE + " TEXT ,"
                + COLUMN_NAME_CATEGORY_TITLE + " TEXT ,"
                + COLUMN_NAME_INTEREST_SELECTED_API + " INTEGER ,"
                + COLUMN_NAME_INTEREST_SELECTED_CURRENT + " INTEGER ,"
                + COLUMN_NAME_INTEREST_TIMESTAMP + " INTEGER )";

        String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public interface SearchStatistics extends BaseColumns {
        String TABLE_NAME = "search_statistics";
        String COLUMN_NAME_ANKETA_ID = "anketaId";
        String COLUMN_NAME_USER_NAME = "userName";
        String COLUMN_NAME_USER_AGE = "userAge";
        String COLUMN_NAME_USER_GENDER = "userGender";
        String COLUMN_NAME_USER_AVATAR_URL = "useAvatarUrl";
        String COLUMN_NAME_USER_PHOTOS_COUNT = "userPhotosCount";
        String COLUMN_NAME_USER_IS_ONLINE = "userIsOnline";
        String COLUMN_NAME_USER_IS_VIP = "userIsVip";
        String COLUMN_NAME_NEW_YEAR_FRAME_IS_ENABLED = "newYearFrameIsEnabled";
        String COLUMN_NAME_PLACE_CODE = "placeCode";
        String COLUMN_NAME_DISTANCE_TEXT = "distanceText";
        String COLUMN_NAME_IS_REAL = "isReal";
        String COLUMN_NAME_IS_IN_FAVORITE = "isInFavorite";
        String COLUMN_NAME_X_FACE_COORDINATE = "xFaceCoordinate";
        String COLUMN_NAME_Y_FACE_COORDINATE = "yFaceCoordinate";
        String COLUMN_NAME_MISMATCHES = "mismatches";

        /**
         * Uses OR IGNORE, matching the table's UNIQUE(anketaId) ON CONFLICT IGNORE. A second
         * insert for an anketaId already stored leaves the first row unchanged and adds nothing.
         * Values bind as ?1 to ?16 in column-list order.
         */
        String SQL_INSERT_STATEMENT =
                "INSERT OR IGNORE INTO " + TABLE_NAME + "("
                        + COLUMN_NAME_ANKETA_ID + ","
                        + COLUMN_NAME_USER_NAME + ","
                        + COLUMN_NAME_USER_AGE + ","
                        + COLUMN_NAME_USER_GENDER + ","
                        + COLUMN_NAME_USER_AVATAR_URL + ","
                        + COLUMN_NAME_USER_PHOTOS_COUNT + ","
                        + COLUMN_NAME_USER_IS_ONLINE + ","
                        + COLUMN_NAME_USER_IS_VIP + ","
                        + COLUMN_NAME_NEW_YEAR_FRAME_IS_ENABLED + ","
                        + COLUMN_NAME_PLACE_CODE + ","
                        + COLUMN_NAME_DISTANCE_TEXT + ","
                        + COLUMN_NAME_IS_REAL + ","
                        + COLUMN_NAME_IS_IN_FAVORITE + ","
                        + COLUMN_NAME_X_FACE_COORDINATE + ","
                        + COLUMN_NAME_Y_FACE_COORDINATE + ","
                        + COLUMN_NAME_MISMATCHES + ")"
                        + " VALUES(?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16)";

        /**
         * Ends with LIKE and no operand, so the caller must append the value, quoted if it is
         * text, before running it.
         */
        String SQL_GET_ID_BY_ANKETA_ID =
                "SELECT _id FROM " + TABLE_NAME + " WHERE " + COLUMN_NAME_ANKETA_ID + " LIKE ";

        /**
         * MAX over an empty table returns one row holding NULL, not zero rows.
         */
        String SQL_GET_LAST_ID =
                "SELECT MAX(_id) FROM " + TABLE_NAME;

        /**
         * DELETE without WHERE empties the table but keeps it, unlike SQL_DROP_TABLE. With
         * AUTOINCREMENT, new _id values continue after the highest one used before.
         */
        String SQL_CLEAR_TABLE = "DELETE FROM " + TABLE_NAME;

        /**
         * The table-level UNIQUE(anketaId) ON CONFLICT IGNORE makes even a plain INSERT skip a
         * duplicate anketaId without error.
         */
        String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                + _ID + " INTEGER  PRIMARY KEY  AUTOINCREMENT ,"
                + COLUMN_NAME_ANKETA_ID + " INTEGER ,"
                + COLUMN_NAME_USER_NAME + " TEXT ,"
                + COLUMN_NAME_USER_AGE + " INTEGER ,"
                + COLUMN_NAME_USER_GENDER + " TEXT ,"
                + COLUMN_NAME_USER_AVATAR_URL + " TEXT ,"
                + COLUMN_NAME_USER_PHOTOS_COUNT + " INTEGER ,"
                + COLUMN_NAME_USER_IS_ONLINE + " INTEGER ,"
                + COLUMN_NAME_USER_IS_VIP + " INTEGER ,"
                + COLUMN_NAME_NEW_YEAR_FRAME_IS_ENABLED + " INTEGER ,"
                + COLUMN_NAME_PLACE_CODE + " INTEGER ,"
                + COLUMN_NAME_DISTANCE_TEXT + " TEXT ,"
                + COLUMN_NAME_IS_REAL + " TEXT ,"
                + COLUMN_NAME_IS_IN_FAVORITE + " TEXT ,"
                + COLUMN_NAME_X_FACE_COORDINATE + " INTEGER ,"
                + COLUMN_NAME_Y_FACE_COORDINATE + " INTEGER ,"
                + COLUMN_NAME_MISMATCHES + " TEXT , UNIQUE (" + COLUMN_NAME_ANKETA_ID + ") ON CONFLICT IGNORE)";

        String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }

    public interface ApplicationStatistics extends BaseColumns {
        String TABLE_NAME = "app_statistics";
        String COLUMN_NAME_ANKETA_ID = "anketaId";
        String COLUMN_NAME_APP_RUN_COUNTER = "runCounter";
        String COLUMN_NAME_HAS_AVATAR = "hasAvatar";

        /**
         * Only _id is unique here and it is not bound, so OR REPLACE finds no conflict and each
         * call appends a new row, even for an anketaId already present.
         */
        String SQL_INSERT_STATEMENT =
                "INSERT OR REPLACE INTO " + TABLE_NAME + "("
                        + COLUMN_NAME_ANKETA_ID + ","
                        + COLUMN_NAME_APP_RUN_COUNTER + ","
                        + COLUMN_NAME_HAS_AVATAR + ")"
                        + " VALUES(?1, ?2, ?3)";

        /**
         * Same open-ended LIKE form as in SearchStatistics, so the value must be appended by the
         * caller.
         */
        String SQL_GET_ID_BY_ANKETA_ID =
                "SELECT _id FROM " + TABLE_NAME + " WHERE " + COLUMN_NAME_ANKETA_ID + " LIKE ";

        String SQL_GET_LAST_ID =
                "SELECT MAX(_id) FROM " + TABLE_NAME;

        String SQL_CLEAR_TABLE = "DELETE FROM " + TABLE_NAME;

        /**
         * No constraint sits on anketaId, so one id can own many rows.
         */
        String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                + _ID + " INTEGER  PRIMARY KEY  AUTOINCREMENT ,"
                + COLUMN_NAME_ANKETA_ID + " INTEGER ,"
                + COLUMN_NAME_APP_RUN_COUNTER + " INTEGER ,"
                + COLUMN_NAME_HAS_AVATAR + " INTEGER )";

        String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }

    public interface RegistrationStatistics extends BaseColumns {
        String TABLE_NAME = "registration_statistics";
        String COLUMN_NAME_ANKETA_ID = "anketaId";
        String COLUMN_NAME_DATE = "date";
        String COLUMN_NAME_EVENT_FLAG = "eventFlag";

        /**
         * anketaId is UNIQUE in this table, so inserting an id already present replaces that row's
         * date and eventFlag and gives the row a new _id.
         */
        String SQL_INSERT_STATEMENT =
                "INSERT OR REPLACE INTO " + TABLE_NAME + "("
                        + COLUMN_NAME_ANKETA_ID + ","
                        + COLUMN_NAME_DATE + ","
                        + COLUMN_NAME_EVENT_FLAG + ")"
                        + " VALUES(?1, ?2, ?3)";

        String SQL_GET_ID_BY_ANKETA_ID =
                "SELECT _id FROM " + TABLE_NAME + " WHERE " + COLUMN_NAME_ANKETA_ID + " LIKE ";

        String SQL_GET_LAST_ID =
                "SELECT MAX(_id) FROM " + TABLE_NAME;

        String SQL_CLEAR_TABLE = "DELETE FROM " + TABLE_NAME;

        String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                + _ID + " INTEGER  PRIMARY KEY  AUTOINCREMENT ,"
                + COLUMN_NAME_ANKETA_ID + " INTEGER  UNIQUE ,"
                + COLUMN_NAME_DATE + " INTEGER ,"
                + COLUMN_NAME_EVENT_FLAG + " INTEGER )";

        String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }

    public interface PromoStatistics extends BaseColumns {
        String TABLE_NAME = "promo_statistics";
        String COLUMN_NAME_ANKETA_ID = "anketaId";
        String COLUMN_NAME_PROMO_TYPE = "promo_type";
        String COLUMN_NAME_VERSION = "version";

        /**
         * As with ApplicationStatistics, no bound column is unique, so a repeated insert for the
         * same anketaId and promo_type adds another row.
         */
        String SQL_INSERT_STATEMENT =
                "INSERT OR REPLACE INTO " + TABLE_NAME + "("
                        + COLUMN_NAME_ANKETA_ID + ","
                        + COLUMN_NAME_PROMO_TYPE + ","
                        + COLUMN_NAME_VERSION + ")"
                        + " VALUES(?1, ?2, ?3)";

        String SQL_GET_ID_BY_ANKETA_ID =
                "SELECT _id FROM " + TABLE_NAME + " WHERE " + COLUMN_NAME_ANKETA_ID + " LIKE ";

        String SQL_GET_LAST_ID =
                "SELECT MAX(_id) FROM " + TABLE_NAME;

        String SQL_CLEAR_TABLE = "DELETE FROM " + TABLE_NAME;

        String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                + _ID + " INTEGER  PRIMARY KEY  AUTOINCREMENT ,"
                + COLUMN_NAME_ANKETA_ID + " INTEGER ,"
                + COLUMN_NAME_PROMO_TYPE + " INTEGER ,"
                + COLUMN_NAME_VERSION + " TEXT )";

        String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }

}
