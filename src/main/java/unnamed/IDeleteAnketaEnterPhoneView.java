package unnamed;

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView;
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.IVerificationViewModel;

/**
 * The phone step of the profile deletion flow: its presenter reads the flow's view model and the
 * phone prefixes' view model (read as properties, so getters).
 */
public interface IDeleteAnketaEnterPhoneView extends IMvpLifecycleView {

    IDeleteAnketaFlowViewModel getViewModel();

    IVerificationViewModel getPhoneViewModel();

    void closeFragment();
}
