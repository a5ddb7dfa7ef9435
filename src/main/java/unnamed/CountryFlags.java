package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.R;

/**
 * The flag drawables the app ships, by lower-case country code.
 */
public final class CountryFlags {

    private static final Map<String, Integer> FLAGS;

    static {
        final Map<String, Integer> flags = new HashMap<>();
        flags.put("ru", R.drawable.flag_ru);
        FLAGS = Collections.unmodifiableMap(flags);
    }

    private CountryFlags() {
    }

    /**
     * The flag's drawable id, or 0 when the app has no flag for the country.
     */
    public static int getFlagResId(String countryCode) {
        final Integer resId = FLAGS.get(countryCode);
        return resId == null ? 0 : resId;
    }
}
