/*
 * Keeps per-profile counters that decide when promo dialogs are shown after the app starts. Each
 * start is handled once: notifyApplicationStarted clears the processed flag,
 * updateStatisticsByProfile fetches the mini profile, and updateAnketaStatistics reads and updates
 * counter rows in the application statistics repository before asking PromoUtils to show dialogs
 * for versions 0, 1 and 2. The shared state is the process-wide instance from getInstance and its
 * processed flag.
 */
package ru.lorrevio.client.v2.utils;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.database.model.ApplicationStatistics;
import ru.lorrevio.client.v2.database.repository.IRepository;
import ru.lorrevio.client.v2.database.repository.RepositoryProvider;
import ru.lorrevio.client.v2.database.repository.specification.AnketaStatisticsSpecification;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.view.support.utility.PromoUtils;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;

public class ApplicationStatisticsManager {

    public static ApplicationStatisticsManager instance;

    /**
     * Synchronized lazy creation. The constructor asks the app component to inject networkManager
     * and openGetUpShowcaseInteractor, so the app component must already exist before the first
     * call.
     */
    public static synchronized ApplicationStatisticsManager getInstance() {
        if (instance == null) {
            instance = new ApplicationStatisticsManager();
        }
        return instance;
    }

    /**
     * Stays false until a start has been handled; notifyApplicationStarted resets it so the next
     * updateStatisticsByProfile call fetches again.
     */
    public boolean applicationStartProcessed;
    @Inject public MambaNetworkManager networkManager;
    @Inject public OpenGetUpShowcaseInteractor openGetUpShowcaseInteractor;

    public ApplicationStatisticsManager() {
        Injector.getAppComponent().inject(this);
    }

    public boolean isApplicationStartProcessed() {
        return applicationStartProcessed;
    }

    public void notifyApplicationStartProcessed() {
        this.applicationStartProcessed = true;
    }

    public void notifyApplicationStarted() {
        this.applicationStartProcessed = false;
    }

    public void updateStatisticsByProfile(final NavigationStartPoint navigationStartPoint,
                                          final CoubstatEventSource statEventSource) {
        // Nothing happens once the start is handled. A response with a null profile, or one
        // arriving after the activity has finished, leaves the flag false, so a later call
        // retries. An error sets the flag and stops retries for this start.
        if (!isApplicationStartProcessed()) {
            networkManager.getMiniProfile(new ApiResponseCallback<IMiniProfileHolder>() {
                @Override
                public void onApiResponse(IMiniProfileHolder data) {
                    final IProfileMini profile = data.getAnketaMini();

                    if (!MambaUiUtils.isActivityFinished(navigationStartPoint.asActivity()) && profile != null) {
                        updateAnketaStatistics(navigationStartPoint, profile, statEventSource);
                        notifyApplicationStartProcessed();
                    }
                }

                @Override
                public void onError(ApiError error) {
                    notifyApplicationStartProcessed();
                }
            });
        }
    }

    public final void updateAnketaStatistics(final NavigationStartPoint navigationStartPoint,
                                             final IProfileMini profile,
                                             final CoubstatEventSource statEventSource) {
        final int id = (int) profile.getId();
        boolean hasPhoto = !TextUtils.isEmpty(profile.getSquarePhotoUrl());
        boolean isVip = profile.isVip();

        IRepository<ApplicationStatistics> repositoryIndex = RepositoryProvider.getApplicationStatisticsRepository();

        // Version 0 counts photo-less starts of non-VIP profiles. Each such call increments the
        // counter, and at 3 the dialog is offered and the counter reset, so starting from 0 the
        // third photo-less start shows it. A photo resets the counter and saves it. For a VIP
        // without a photo the row is neither changed nor saved.
        if (!PromoUtils.isPromoDialogShown(id, 0)) {
            List<ApplicationStatistics> listVersionOnce = repositoryIndex.get(
                    new AnketaStatisticsSpecification(id, 0));
            ApplicationStatistics itemVersionOnce;
            if (listVersionOnce.isEmpty()) {
                itemVersionOnce = new ApplicationStatistics(id, false);
            } else {
                itemVersionOnce = listVersionOnce.get(0);
            }

            if (hasPhoto) {
                itemVersionOnce.resetCounter();
                repositoryIndex.update(itemVersionOnce);
            } else if (!isVip) {
                itemVersionOnce.incrementCounter();
                if (itemVersionOnce.getCounter() == 3) {
                    PromoUtils.showPromoDialogOnceAtVersion(navigationStartPoint, id,
                            0, statEventSource, openGetUpShowcaseInteractor);
                    itemVersionOnce.resetCounter();
                }
                repositoryIndex.update(itemVersionOnce);
            }
        }

        boolean isShowVersionOne = PromoUtils.isPromoDialogShown(id, 1);
        boolean isShowVersionTwo = PromoUtils.isPromoDialogShown(id, 2);

        if (!(isShowVersionOne && isShowVersionTwo)) {
            // Versions 1 and 2 share one counter row stored under version 2. It is incremented on
            // every call, with or without a photo, until both dialogs are known shown.
            List<ApplicationStatistics> listVersionTwo = repositoryIndex.get(
                    new AnketaStatisticsSpecification(id, 2));
            ApplicationStatistics itemVersionTwo;
            if (listVersionTwo.isEmpty()) {
                itemVersionTwo = new ApplicationStatistics(id, 2, 0);
            } else {
                itemVersionTwo = listVersionTwo.get(0);
            }
            itemVersionTwo.incrementCounter();

            // Both checks use exact equality, so a dialog is offered only on the call where the
            // counter is 10 (version 1) or 15 (version 2) and the profile has a photo.
            if (!isShowVersionOne && hasPhoto && itemVersionTwo.getCounter() == 10) {
                PromoUtils.showPromoDialogOnceAtVersion(navigationStartPoint, id,
                        1, statEventSource, openGetUpShowcaseInteractor);
                isShowVersionOne = true;
            }
            if (!isShowVersionTwo && hasPhoto && itemVersionTwo.getCounter() == 15) {
                PromoUtils.showPromoDialogOnceAtVersion(navigationStartPoint, id,
                        2, statEventSource, openGetUpShowcaseInteractor);
                isShowVersionTwo = true;
            }

            // Once both versions count as shown, including those shown in this call, the counter
            // restarts before the row is saved.
            if (isShowVersionOne && isShowVersionTwo) {
                itemVersionTwo.resetCounter();
            }
            repositoryIndex.update(itemVersionTwo);
        }
    }
}
