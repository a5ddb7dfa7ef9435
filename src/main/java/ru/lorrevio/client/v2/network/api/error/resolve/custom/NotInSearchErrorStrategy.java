/*
 * Resolves an error by showing the not-in-search stub on the visitors screen when that screen is
 * current, then reports error 127 as resolved to ApiErrorLocker.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import androidx.fragment.app.FragmentActivity;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsFragment;

/**
 * Стратегия отображения на экране гостей заглушки о том, что пользователь не находится в поиске.
 */
public class NotInSearchErrorStrategy extends BaseResolveErrorStrategy {

    @Override
    public void doResolve(ActivityNavigator navigationSP, ApiError error) {
        // Была ошибка - и мы отобразили на экране
        final FragmentActivity activity = navigationSP.getActivity();
        // The stub appears only if the current activity is a VisitorsActivity holding a
        // VisitorsFragment under its tag; otherwise nothing is shown.
        if (activity != null && activity instanceof VisitorsActivity) {
            final VisitorsFragment visitorsFragment = (VisitorsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(VisitorsFragment.getFRAGMENT_TAG());
            if (visitorsFragment != null) {
                visitorsFragment.showNotInSearchStub();
            }
        }
        // Reached on every path, so 127 is reported resolved even when no stub was shown.
        ApiErrorLocker.INSTANCE.notifyErrorResolved(127);
    }
}
