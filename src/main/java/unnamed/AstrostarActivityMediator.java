package unnamed;

import ru.lorrevio.client.v2.view.astrostar.AstrostarActivity;
import ru.lorrevio.client.v2.view.mediators.DefaultActivityMediator;

/**
 * Mediator of the astrostar promo container: the screen's work is done by its promo fragment and
 * that fragment's mediator, so the activity's lifecycle hooks have nothing to add.
 */
public class AstrostarActivityMediator extends DefaultActivityMediator<AstrostarActivity> {
}
