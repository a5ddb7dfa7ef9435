/*
 * Runs the proprietary ad initializer with the stored context and reports completion right after
 * init returns; the command never reports an error.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import android.content.Context;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdInitializer;
import ru.lorrevio.client.v2.injection.Injector;

public class AdInitCommand extends BaseInitializationCommand {

    @Inject
    public ProprietaryAdInitializer adInitializer;

    public final Context context;

    public AdInitCommand(@NonNull Context context) {
        super();
        // Injection runs in the constructor because doExecute uses adInitializer without a null
        // check.
        Injector.getAppComponent().inject(this);
        this.context = context;
    }

    @Override
    public void doExecute() {
        adInitializer.init(context);
        notifyOnFinish();
    }
}
