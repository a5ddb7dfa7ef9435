/*
 * Supplies ThreeArgResult instances. get() reads a Context and two Dependency values from the
 * three stored providers, in that order, and newInstance builds a new ThreeArgResult from them on
 * each call.
 */
package unnamed;

import android.content.Context;

public final class ThreeArgProviderFactory implements ValueProvider<ThreeArgResult> {
    public final LayoutProvider<Context> contextProvider;

    public final LayoutProvider<Dependency> asListProvider;

    public final LayoutProvider<Dependency> asMapProvider;

    public ThreeArgProviderFactory(LayoutProvider<Context> contextProvider,
                                   LayoutProvider<Dependency> asListProvider,
                                   LayoutProvider<Dependency> asMapProvider) {
        this.contextProvider = contextProvider;
        this.asListProvider = asListProvider;
        this.asMapProvider = asMapProvider;
    }

    @Override
    public ThreeArgResult get() {
        // asList and asMap share the Dependency type, so the compiler would not catch them being
        // swapped; their order here must match ThreeArgResult's constructor.
        return newInstance(contextProvider.get(), asListProvider.get(), asMapProvider.get());
    }

    public static ThreeArgProviderFactory create(LayoutProvider<Context> contextProvider, LayoutProvider<Dependency> asListProvider, LayoutProvider<Dependency> asMapProvider) {
        return new ThreeArgProviderFactory(contextProvider, asListProvider, asMapProvider);
    }

    public static ThreeArgResult newInstance(Context context, Dependency asList, Dependency asMap) {
        return new ThreeArgResult(context, asList, asMap);
    }
}
