/*
 * Contract for supplying an AdType through a single getter, getType.
 */
package unnamed;

import ru.lorrevio.client.v2.domain.social.advertising.AdType;

public interface AdTypeProvider {
    AdType getType();
}
