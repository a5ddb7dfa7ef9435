/*
 * Runs startup work in the background and reports which tasks are still running through a static
 * map shared by all callers. start launches the service unless some task is marked running.
 * onStartCommand resets the map and marks the tasks named in the intent's EXTRA_STARTUP_ACTIONS
 * extra, or all tasks when that extra is absent or empty, then starts purchase consumption for
 * MARKET. When a task finishes, it is marked false and a local broadcast with its action is sent;
 * the service stops itself once no task remains running.
 */
package ru.lorrevio.client.service;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v3.domain.interactors.ConsumePurchasesInteractor;

public class StartupDataService extends LifecycleService {
  private static final String LOG_TAG = "[ Billing ] " + StartupDataService.class.getSimpleName();

  /**
   * Null until the first start command; until then, isAnyTaskRunning and isRunning report that
   * nothing is running.
   */
  private static Map<Task, Boolean> runningTasks;

  @Inject
  ConsumePurchasesInteractor consumePurchasesInteractor;

  /**
   * Возвращает true если есть выполняющиеся задачи.
   *
   * @return признак выполнения задачи
   */
  public static boolean isAnyTaskRunning() {
    if (runningTasks == null) return false;

    for (Task type : Task.values()) {
      if (isRunning(type)) return true;
    }

    return false;
  }

  /**
   * Проверяет, выполняется ли задача определенного типа.
   *
   * @param type Тип задачи.
   * @return признак наличия выполенения записанной задачи.
   */
  public static boolean isRunning(Task type) {
    if (runningTasks == null) return false;
    return runningTasks.get(type);
  }

  public static boolean start(Context context) {
    LogHelper.d(LOG_TAG, "start service");
    if (isAnyTaskRunning()) {
      LogHelper.d(LOG_TAG, "is running");
      return false;
    }

    LogHelper.d(LOG_TAG, "start by intent");
    // Returns true once the start is requested, not once the work is done; the map is only
    // populated later in onStartCommand.
    context.startService(new Intent(context, StartupDataService.class));

    return true;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    LogHelper.d(LOG_TAG, "onCreate");
    Injector.getAppComponent().inject(this);
  }

  @Override
  public int onStartCommand(@NotNull Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);

    LogHelper.d(LOG_TAG, "onStartCommand");
    if (runningTasks == null) {
      runningTasks = new HashMap<>();
    } else {
      runningTasks.clear();
    }

    String[] actions = intent.getStringArrayExtra("EXTRA_STARTUP_ACTIONS");
    if (actions != null && actions.length > 0) {
      for (Task task : Task.values()) {
        for (String action : actions) {
          // An entry ends true when any listed action matches: for actions X then STARTUP_MARKET,
          // X writes false, and STARTUP_MARKET then writes true and breaks.
          if (task.action.equals(action)) {
            runningTasks.put(task, true);
            break;
          }
          runningTasks.put(task, false);
        }
      }
    } else {
      for (Task task : Task.values()) {
        runningTasks.put(task, true);
      }
    }

    if (runningTasks.get(Task.MARKET)) {
      consumePurchases();
    }

    return START_NOT_STICKY;
  }

  private void consumePurchases() {
    LogHelper.d(LOG_TAG, "consumePurchases");
    consumePurchasesInteractor.startConsumeFlow(this, () -> {
      LogHelper.d(LOG_TAG, "Consume finished");
      onTaskFinished(Task.MARKET);
    });
  }

  private void onTaskFinished(Task task) {
    // Marked false before the broadcast, so receivers of the task's action already see it as not
    // running.
    runningTasks.put(task, false);
    // Send data loaded broadcast
    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(task.action));
    // Stop if no more tasks running
    if (!isAnyTaskRunning()) {
      stopSelf();
    }
  }

  public enum Task {
    MARKET("STARTUP_MARKET");

    private final String action;

    Task(String action) {
      this.action = action;
    }
  }
}
