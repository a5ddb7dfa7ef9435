/*
 * Serves the user's interests from the local InterestsRepository or, when
 * InterestsSynchronizationLogic reports that a sync is needed, from the network. getInterests
 * picks the path. The network path sends the request through networkCallsManager with an
 * InterestsSyncCallback, which stores the received categories as UserInterest rows and only then
 * unbinds and notifies the listener. Cached reads return only the rows matched by
 * UserInterestSelectedSpecification, converted back to IInterest.
 */
package ru.lorrevio.client.v2.controlles.interests;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.database.model.InterestsCategory;
import ru.lorrevio.client.v2.database.model.UserInterest;
import ru.lorrevio.client.v2.database.repository.InterestsRepository;
import ru.lorrevio.client.v2.database.repository.specification.UserInterestSelectedSpecification;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IInterest;
import ru.lorrevio.client.v2.network.api.data.holder.IInterestsHolder;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class InterestsController extends BaseController {

    /**
     * Passed as the version for each row written by storeCategories; it starts at 0 and nothing in
     * this class reassigns it.
     */
    private long syncVersion = 0;

    private static final String TAG = "InterestsController";
    private final MambaNetworkCallsManager networkCallsManager;
    /**
     * The repository is built here rather than injected, so each controller owns its own
     * repository object.
     */
    private InterestsRepository repository;
    private InterestsSynchronizationLogic synchronizationLogic;

    @Inject
    public InterestsController(IAccountGateway accountGateway,
                               ISessionSettingsGateway sessionSettingsGateway,
                               MambaNetworkCallsManager networkCallsManager) {
        this.repository = new InterestsRepository();
        this.synchronizationLogic = new InterestsSynchronizationLogic(accountGateway, sessionSettingsGateway);
        this.networkCallsManager = networkCallsManager;
    }

    public void getInterests(ViewMediator viewMediator, IInterestsDataListener consumer) {
        // Check if there is some not-synchronised
        if (synchronizationLogic.isNeedSynchronization()) {
            syncInterests(viewMediator, consumer);
        } else {
            // The cached path answers synchronously and calls only onResult; onResultCategory is
            // not called on this path.
            List<UserInterest> cached = repository.get(new UserInterestSelectedSpecification());
            consumer.onResult(InterestsConverter.interestsFromDatabaseFormat(cached));
        }
    }

    protected void syncInterests(ViewMediator viewMediator, IInterestsDataListener overallListener) {
        LogHelper.d(TAG, "Sync interests...");
        // A new callback is made for each sync; the listener handed to bindAndExecute is later
        // fetched back through unbindCallback using that callback.
        ApiResponseCallback<IInterestsHolder> callback = createSyncCallback(viewMediator);
        bindAndExecute(viewMediator, overallListener, networkCallsManager.getInterests(callback));
    }

    private void storeCategories(List<InterestsCategory> interestsCategories) {
        // Flattens the categories into one row per interest, e.g. 2 categories of 3 interests give
        // 6 rows, each stamped with syncVersion.
        List<UserInterest> userInterests = InterestsConverter.toDatabaseFormat(interestsCategories, syncVersion);
        repository.addAll(userInterests);
    }

    /**
     * A synchronous repository read with no sync check, unlike the overload that takes a listener.
     */
    public List<IInterest> getInterests() {
        return InterestsConverter.interestsFromDatabaseFormat(repository.get(new UserInterestSelectedSpecification()));
    }

    private ApiResponseCallback<IInterestsHolder> createSyncCallback(ViewMediator viewMediator) {
        return new InterestsSyncCallback(viewMediator);
    }

    private class InterestsSyncCallback extends ControllerApiResponse<IInterestsHolder> {

        public InterestsSyncCallback(ViewMediator viewMediator) {
            super(viewMediator);
        }

        /**
         * The data is stored before the listener is unbound, so it is saved even when no listener
         * remains.
         */
        @Override
        public void onApiResponse(IInterestsHolder responseData) {
            LogHelper.d(TAG, "On interests from API available. Sync All");

            // A missing holder or a missing interests block is reported to the bound listener as
            // an error.
            if (responseData == null || responseData.getInterests() == null) {
                IInterestsDataListener emptyListener =
                        (IInterestsDataListener) unbindCallback(this, IInterestsDataListener.class);
                if (emptyListener != null) {
                    emptyListener.onError();
                }
                return;
            }

            // save interests to DB
            storeCategories(InterestsConverter.convertApiInterests(responseData.getInterests()));

            IInterestsDataListener listener =
                    (IInterestsDataListener) unbindCallback(this, IInterestsDataListener.class);
            if (listener == null) {
                return;
            }

            if (responseData != null && responseData.getInterests() != null) {
                LogHelper.d(TAG, "There is " + responseData.getInterests().getCount() + " interests coming");
            }

            // The listener receives the API objects directly, then a separately converted category
            // list flagged as not a first load.
            listener.onResult(responseData.getInterests().getInterests());
            listener.onResultCategory(InterestsConverter.convertApiInterests(responseData.getInterests()), false);
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // The listener is unbound and notified only when the error cannot be resolved.
            if (errorInfo.isResolvable()) {
                return;
            }
            IInterestsDataListener listener =
                    (IInterestsDataListener) unbindCallback(this, IInterestsDataListener.class);
            if (listener != null) {
                // getErrorType supplies the error kind for the log; onError itself passes no
                // detail to the listener.
                LogHelper.e(TAG, "Interests load error: " + getErrorType());
                listener.onError();
            }
        }
    }
}
