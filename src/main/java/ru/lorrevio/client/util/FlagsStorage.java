/*
 * Maps lowercase country codes to small flag drawables. init reads the flags_small array once into
 * the static map, and getSmallFlagIdByCountryCode looks codes up there, so init must run before
 * any lookup. Unknown codes give 0.
 */
package ru.lorrevio.client.util;

import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.R;

public class FlagsStorage {

    public static Map<String, Integer> flagIds;

    public static Map<String, Integer> buildFlagsMap(Resources resources) {
        Map<String, Integer> storage = new HashMap<>();
        TypedArray flagsTypedArray = resources.obtainTypedArray(R.array.flags_small);
        for (int i = 0; i < flagsTypedArray.length(); i++) {
            int flagResId = flagsTypedArray.getResourceId(i, 0);
            if (flagResId != 0) {
                String flagResName = resources.getResourceName(flagResId);
                // The key is the text after the last underscore, lowercased, so a name ending in
                // "_RU" becomes "ru". With no underscore, lastIndexOf gives -1 and the whole
                // resource name is used. A repeated key keeps the later resource.
                final int lowDashPosition = flagResName.lastIndexOf('_');
                if (lowDashPosition < flagResName.length()) {
                    storage.put(flagResName.substring(lowDashPosition + 1).toLowerCase(), flagResId);
                }
            }
        }
        flagsTypedArray.recycle();
        return storage;
    }

    public static int getSmallFlagIdByCountryCode(String cc) {
        if (flagIds.containsKey(cc)) {
            return flagIds.get(cc);
        }
        return 0;
    }

    public static void init(Resources resources) {
        flagIds = buildFlagsMap(resources);
    }
}
