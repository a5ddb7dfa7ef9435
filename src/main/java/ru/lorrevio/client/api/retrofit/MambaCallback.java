/*
 * Retrofit callback base that, unless cancelled, copies the mini profile from a MambaResponseApi5
 * body into the account gateway and tells its ViewError to show the data view. On failure it shows
 * the data view and, only when the device is online, the retry view. cancel sets a flag that both
 * callbacks check first, so results that arrive after cancelling are dropped while the request
 * itself continues. The no-argument constructor supplies a ViewError that does nothing.
 */
package ru.lorrevio.client.api.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.api.ApiErrorCode;
import ru.lorrevio.client.model.api.v5.ProfileMini;
import ru.lorrevio.client.model.response.MambaResponseApi5;
import ru.lorrevio.client.ui.ViewError;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;

@Deprecated
public abstract class MambaCallback<T> implements Callback<T>, CancelCallback{
    public final String TAG = getClass().getSimpleName();

    public ViewError viewError;
    public boolean canceled = false;

    public MambaCallback() {
        // A no-op ViewError lets callers without a screen use this class without null checks.
        this(new ViewError() {
            @Override
            public void showDateView() {
            }

            @Override
            public void showViewRetry() {
            }
        });
    }

    public MambaCallback(ViewError viewError) {
        this.viewError = viewError;
    }

    public final void updateAccountGateway(T response) {
        //Update AccountGateway
        if (null != response && response instanceof MambaResponseApi5) {
            ProfileMini profile = ((MambaResponseApi5) response).getProfileMini();
            // Bodies without a mini profile leave the account gateway unchanged.
            if (null != profile) {
                //update AccountGateway if profileMini presented in response
                IAccountGateway accountGateway = Injector.getAppComponent().getAccountGateway();
                accountGateway.setUserId((int) profile.getId());
                accountGateway.setHasVip(profile.isVip());
                accountGateway.setBalance(profile.getAccountBalance());
                accountGateway.setAvatar(profile.getSquarePhotoUrl());
                accountGateway.setHasAvatar(profile.getHasDefaultPhoto());
                accountGateway.setIncognitoOn(profile.isIncognitoOn());
                LogHelper.i(TAG, "Setting updated just after response received");
            }
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isCanceled()) {
            return;
        }
        // body() can be null, for example on an HTTP error status; updateAccountGateway then does
        // nothing.
        updateAccountGateway(response.body());
        viewError.showDateView();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (isCanceled()) {
            return;
        }
        viewError.showDateView();
        // Offline, only the data view is shown, with no retry prompt.
        if (MambaUtils.isOnline(MambaApplication.getContext())) {
            viewError.showViewRetry();
        }
    }

    public void cancel() {
        // Only sets the flag; results that arrive later are dropped by the isCanceled checks.
        canceled = true;
    }

    public boolean checkErrorCode(MambaResponseApi5 response) {
        // True when the model holds an error; ApiFacade maps a missing server code (-1) to NONE,
        // so such responses return false.
        return response.errorCode != ApiErrorCode.NONE.getCode();
    }

    public boolean isCanceled() {
        return canceled;
    }
}
