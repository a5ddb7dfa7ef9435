// Stand-in for the Credentials API's client (see Credential). A plain sign-in stand-in: no Smart Lock
// store is reachable, so a request finds no saved credential and a save is refused; both tasks fail
// with SIGN_IN_REQUIRED, which offers no resolution.
package com.google.android.gms.auth.api.credentials;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CredentialsClient {

    CredentialsClient(Context context) {
    }

    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    public Task<Void> save(Credential credential) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
