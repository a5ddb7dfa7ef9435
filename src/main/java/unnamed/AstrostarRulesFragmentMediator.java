package unnamed;

import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.astrostar.AstrostarRulesFragment;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

/**
 * The astrostar rules screen: its toolbar's back arrow leaves the screen, and a link in the rules
 * opens in the browser.
 */
public class AstrostarRulesFragmentMediator extends FragmentMediator<AstrostarRulesFragment> {

    @Override
    public void onMediatorCreate() {
    }

    @Override
    public void onMediatorStart() {
    }

    @Override
    public void onMediatorStop() {
    }

    @Override
    public void onMediatorDestroy() {
    }

    public void onNavigationClick() {
        final FragmentActivity activity = mView == null ? null : mView.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void openLink(String url) {
        if (mView != null) {
            Injector.getAppComponent().getNavigator().openLink(mView, url);
        }
    }
}
