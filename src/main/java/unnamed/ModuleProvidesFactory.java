/*
 * Supplies a NotificationManagerCompat on each get call by asking the app module to build one from
 * the context the provider returns. The module's result passes through Preconditions6.checkNotNull
 * before it is handed out.
 */
package unnamed;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class ModuleProvidesFactory implements Factory<NotificationManagerCompat> {
    public final AppModule module;
    public final Provider2<Context> contextProvider;

    public ModuleProvidesFactory(AppModule module, Provider2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManagerCompat get() {
        // The context is fetched from the provider on each call rather than held by this factory.
        return provideInstance(this.module, this.contextProvider.get());
    }

    public static ModuleProvidesFactory create(AppModule module, Provider2<Context> contextProvider) {
        return new ModuleProvidesFactory(module, contextProvider);
    }

    public static NotificationManagerCompat provideInstance(AppModule module, Context context) {
        return Preconditions6.checkNotNull(module.provideNotificationManagerWrapper(context));
    }
}
