/*
 * Creates a SearchResultMapper with no dependencies. A single shared factory is reached through
 * instance(), while get and newInstance build a new mapper each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SearchResultMapperFactory implements Factory<SearchResultMapper> {
    @Override
    public SearchResultMapper get() {
        return newInstance();
    }

    public static SearchResultMapperFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchResultMapper newInstance() {
        return new SearchResultMapper();
    }

    /**
     * Holding the instance in a nested class delays its creation until instance() is first called.
     */
    public static final class InstanceHolder {
        public static final SearchResultMapperFactory INSTANCE = new SearchResultMapperFactory();
    }
}
