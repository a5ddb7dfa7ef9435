/*
 * Extends dagger.android.a for InjectedScreen and nests a Builder extending a.a_2 for the same
 * type; it adds no members of its own.
 */
package unnamed;

public interface ScreenSubcomponent extends dagger.android.a<InjectedScreen> {
    interface Builder extends dagger.android.a.a_2<InjectedScreen> {
    }
}
