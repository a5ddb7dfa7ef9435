package unnamed;

import ru.lorrevio.client.v2.view.astrostar.AstrostarRulesFragment;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

/**
 * The astrostar rules screen's mediator: the rules are static text, so it loads nothing; the
 * toolbar's navigation click closes the screen, as the order screen's mediator closes its own.
 */
public class AstrostarRulesFragmentMediator extends FragmentMediator<AstrostarRulesFragment> {

    public void onNavigationClick() {
        if (mView != null && mView.getFragmentManager() != null) {
            mView.getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onMediatorCreate() {
    }

    @Override
    public void onMediatorDestroy() {
    }

    @Override
    public void onMediatorStart() {
    }

    @Override
    public void onMediatorStop() {
    }
}
