/*
 * Cursor helper whose closeQuietly closes only a non-null, still open cursor, so null or repeated
 * calls do nothing.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.Nullable;

/**
 * Contains some <code>android.database.Cursor</code>'s related util methods.
 */
public final class CursorUtils {

    public static void closeQuietly(@Nullable final Cursor cursor) {
        if(cursor == null || cursor.isClosed()) {
            return;
        }
        cursor.close();
    }

}
