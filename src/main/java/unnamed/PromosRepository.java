package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the promos that the system settings announce: how long the featured-photo x3 promo still
 * runs, as the last settings load gave it.
 */
@Singleton
public class PromosRepository {

    private volatile long featuredPhotoX3TimeToEnd;

    @Inject
    public PromosRepository() {
    }

    public void saveFeaturedPhotoX3TimeToEnd(long timeToEnd) {
        featuredPhotoX3TimeToEnd = timeToEnd;
    }
}
