/*
 * Reports migration progress for Wamba2MambaActivity. onMediatorCreate injects a Lazy
 * MigrationController. sendMigrationInfo gets the controller from it, starts the migration for the
 * offer screen and finishes it for the welcome screen; any other id is only stored. On destroy,
 * the mediator unbinds itself from the controller and drops its reference.
 */
package ru.lorrevio.client.v2.view.wamba2mamba;

import androidx.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.support.migration.MigrationController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;

public class Wamba2MambaActivityMediator extends ActivityMediator<Wamba2MambaActivity> {

  public static final String TAG = "Wamba2MambaActivityMediator";
  
  @Inject
  public Lazy<MigrationController> migrationControllerProvider;
  
  @Nullable
  public MigrationController migrationController;
  
  public int screen;
  
  @Override
  public void onMediatorCreate() {
    Injector.getAppComponent().inject(this);
  }
  
  @Override
  public void onMediatorStart() {
  
  }
  
  @Override
  public void onMediatorStop() {
  
  }
  
  @Override
  public void onMediatorDestroy() {

    // The controller is set only by sendMigrationInfo, so the null check covers a mediator
    // destroyed before that call.
    if (migrationController != null) {
      migrationController.unbind(this);
      migrationController = null;
    }
  }
  
  public void sendMigrationInfo(int screen) {
    this.screen = screen;
    // Dagger's Lazy creates the controller on the first get and returns that same instance on
    // later calls.
    migrationController = migrationControllerProvider.get();
    if (this.screen == Wamba2MambaActivity.SCREEN_OFFER) {
      migrationController.startMigration(this, migrationCallback);
    } else if (this.screen == Wamba2MambaActivity.SCREEN_WELCOME) {
      migrationController.finishMigration(this, migrationCallback);
    }
  }
                            
  /**
   * A successful step is only logged at verbose level.
   */
  public Callbacks.MigrationCallback migrationCallback = new Callbacks.MigrationCallback() {
    @Override
    public void onMigrationCallSuccess() {
      LogHelper.v(TAG,  "Migration step success");
    }
  };
}
