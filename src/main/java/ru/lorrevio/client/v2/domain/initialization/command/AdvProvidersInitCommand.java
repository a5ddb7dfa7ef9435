/*
 * Fetches the current advertising providers through AdvertisingRepository and maps the
 * asynchronous result onto the command callback: success finishes the command, and any error
 * reports a fixed message without the error details.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;

public class AdvProvidersInitCommand extends BaseInitializationCommand {

    @Inject
    public AdvertisingRepository advertisingRepository;

    @Override
    public void doExecute() {
        // Injection happens here, not in a constructor, so advertisingRepository stays null until
        // execute runs.
        Injector.getAppComponent().inject(this);

        advertisingRepository.fetchActualAdvProviders(new Callbacks.ApiSuccessCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo processErrorInfo) {
                notifyOnError("Error while getting adv providers");
            }

            @Override
            public void onSuccess() {
                notifyOnFinish();
            }
        });
    }
}
