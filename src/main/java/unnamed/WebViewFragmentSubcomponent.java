/*
 * Dagger Android subcomponent injecting WebViewFragment; Builder is its factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    interface Builder extends AndroidInjector.Factory<WebViewFragment> {
    }
}
