package ru.lorrevio.client.v2.injection.component;

import javax.inject.Provider;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.utils.initialization.deeplink.MyLinkRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.ShortcutRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.SimpleRedirection;

// Injection entry points for the deep-link redirections.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies builders for the photo-showcase activity subcomponent. The field has no initializer,
   * so it is null until assigned.
   */
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  /**
   * Members injection: the caller passes an already-built redirection, and this fills in its
   * dependencies. The two overloads below work the same way.
   */
  @Override
  public void inject(SimpleRedirection simpleRedirection) {
    injectSimpleRedirection(simpleRedirection);
  }

  @Override
  public void inject(MyLinkRedirection myLinkRedirection) {
    injectMyLinkRedirection(myLinkRedirection);
  }

  @Override
  public void inject(ShortcutRedirection shortcutRedirection) {
    injectShortcutRedirection(shortcutRedirection);
  }
}
