/*
 * ApiCallAdapter keeps one shared map from each view mediator to its pending API calls, each
 * paired with the callback that waits for its response. bind registers a call under a mediator
 * once no equal call is registered under any mediator. unbindCallback finds a callback by the id
 * of an arriving response and removes it. unbind cancels every call of a mediator and drops that
 * mediator. retryCalls and retryAllActivityCalls execute stored calls again and leave them bound.
 */
package ru.lorrevio.client.v2.controlles.callbacks;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.jcip.annotations.ThreadSafe;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.process.IApiCall;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Singleton
 * ApiCallAdapter - это такой класс, который манипулирует связью IApiCall и ViewMediator.
 * Задачи данного класса:
 *      - Отвязка всех вызовов, которые сделаны для данного медиатора
 *      - Обнаружение коллизий, когда один вызов пытаемся прицепить к нескольким медиаторам
 *      - Удаление только одного коллбека, который связан с текущим медиатором
 *      - Возврат коллбека, который связан с текущим медиатором
 * Если мы уходим с экрана, важно отвязать все коллбеки.
 * <p/>
 * Пример:
 * Вызов authorize связывается с ViewMediatorLogin ( ApiCallAdapter.bind(mViewMediator, authorizeCallback, authorizeCall); )
 * Если пользователь ушел с экрана раньше времени, мы делаем следующее:
 * ApiCallAdapter.unbind(mViewMediator);
 * <p/>
 * Для получения своего коллбека мы делаем следующее:
 * ApiCallAdapter.unbindCallback(apiResponseCallback, ApiCallbackAuthorize.class);
 */
@ThreadSafe
public class ApiCallAdapter {

    public static ApiCallAdapter instance = new ApiCallAdapter();

    public final String TAG = ApiCallAdapter.class.getSimpleName();

    /**
     * Принимаем:
     * 1) Ссылка на ViewMediator
     * 2) Коллбек, который находится в теле ViewMediator.
     * 3) IApiCall. Нужен для идентификации и проверки коллизий.
     */
    public Map<ViewMediator, Map<IApiCall, Callbacks.Callback>> mClientsMap;

    public ApiCallAdapter() {
        // A HashMap, so mediators and calls are matched through their own equals and hashCode.
        mClientsMap = new HashMap<ViewMediator, Map<IApiCall, Callbacks.Callback>>();
    }

    public static ApiCallAdapter getInstance() {
        return instance;
    }

    /**
     * Cancels before removing, so once this returns, a late response for one of these calls finds
     * no entry and unbindCallback returns null.
     */
    public synchronized void unbind(ViewMediator mediator) {
        LogHelper.i(getLogTag(), "Unbind request for '" + mediator + "'");

        // A mediator that was never bound, or was already unbound, returns here with no effect.
        if (!mClientsMap.containsKey(mediator)) {
            LogHelper.v(getLogTag(), "There is no attachments for this mediator");
            return;
        }

        Map<IApiCall, Callbacks.Callback> callbacks = mClientsMap.get(mediator);
        if (callbacks.size() > 0) {
            LogHelper.v(getLogTag(), "Unbind and cancel #" + callbacks.size() + " links");
            for (IApiCall call : callbacks.keySet()) {
                LogHelper.v(getLogTag(), "Cancel call: " + call);
                call.cancel();
            }
        } else {
            LogHelper.i(getLogTag(), "There is no actual calls with Mediator.");
        }
        // The entry is removed even when it held no calls, so isBounded turns false.
        mClientsMap.remove(mediator);
    }

    /**
     * Creates the inner map only when it is absent, so calls already bound to the mediator are
     * kept.
     */
    public synchronized void bind(ViewMediator mediator) {
        if (!mClientsMap.containsKey(mediator)) {
            mClientsMap.put(mediator, new HashMap<IApiCall, Callbacks.Callback>());
        }
    }

    public synchronized void bind(ViewMediator mediator,
                                  Callbacks.Callback callback,
                                  IApiCall identifier) {
        // Runs before the mediator entry is created, so a throwing call leaves the map unchanged.
        // Because it scans every mediator, an equal call bound earlier to this same mediator also
        // throws.
        checkCallCollision(identifier);
        bind(mediator);
        // get cannot return null here, because the bind above has just ensured the entry exists.
        mClientsMap.get(mediator).put(identifier, callback);
    }

    /**
     * True from the first bind until unbind, even when no calls are stored.
     */
    public synchronized boolean isBounded(ViewMediator mediator) {
        return mClientsMap.containsKey(mediator);
    }

    /**
     * Compares each stored call's getId with the response's getId across all mediators, and the
     * first match decides. A callback of the requested class is removed and returned. A callback
     * of another class throws IllegalArgumentException and stays stored. A null callback returns
     * null and also stays stored.
     */
    public synchronized <CallbackClass extends Callbacks.Callback> CallbackClass unbindCallback(ApiResponseCallback callback,
                                                                             Class<CallbackClass> callbackClass) {
        for (Map.Entry<ViewMediator, Map<IApiCall, Callbacks.Callback>> categoryEntrySet : mClientsMap.entrySet()) {
            for (Map.Entry<IApiCall, Callbacks.Callback> call : categoryEntrySet.getValue().entrySet()) {
                IApiCall identifier = call.getKey();
                if (identifier.getId().equals(callback.getId())) {
                    Callbacks.Callback storedBean = call.getValue();
                    if (callbackClass.isInstance(storedBean)) {
                        LogHelper.d(TAG, "Unbinding for call: " + LogHelper.toString(identifier));
                        //noinspection SuspiciousMethodCalls
                        categoryEntrySet.getValue().remove(identifier);

                        return (CallbackClass) storedBean;
                    } else {
                        if (storedBean != null) {
                            throw new IllegalArgumentException(storedBean.getClass().getSimpleName() + " found. " + callbackClass.getSimpleName() + " expected.");
                        } else {
                            return null;
                        }
                    }
                }
            }
        }
        // Reached when no stored call has the response's id, as happens after unbind.
        return null;
    }

    public synchronized void retryAllActivityCalls(ViewMediator childMediator) {
        // When the context is null there is no Activity to match, so nothing is retried.
        Activity childActivity = (Activity) childMediator.getActivityContext();
        if (childActivity == null) {
            return;
        }

        for (Map.Entry<ViewMediator, Map<IApiCall, Callbacks.Callback>> mediatorsEntrySet : mClientsMap.entrySet()) {
            ViewMediator tmpMediator = mediatorsEntrySet.getKey();
            if (null == tmpMediator) {
                continue;
            }

            // Compares by identity, so every bound mediator on the same Activity object is
            // retried, childMediator included.
            if (childActivity != tmpMediator.getActivityContext()) {
                continue;
            }

            retryCalls(tmpMediator);
        }
    }

    /**
     * Finds the mediator by identity rather than equals and executes each of its calls in HashMap
     * order, which is unspecified. The calls stay bound, so their responses still reach
     * unbindCallback.
     */
    public final synchronized void retryCalls(ViewMediator mediator) {
        for (Map.Entry<ViewMediator, Map<IApiCall, Callbacks.Callback>> categoryEntrySet : mClientsMap.entrySet()) {
            if (mediator == categoryEntrySet.getKey()) {
                Set<Map.Entry<IApiCall, Callbacks.Callback>> callbacksSet = categoryEntrySet.getValue().entrySet();
                if (!callbacksSet.isEmpty()) {
                    LogHelper.d(TAG, "Retrying all calls for mediator: " + LogHelper.toString(mediator));
                }
                for (Map.Entry<IApiCall, Callbacks.Callback> call : callbacksSet) {
                    IApiCall identifier = call.getKey();
                    LogHelper.d(TAG, "Retrying call: " + LogHelper.toString(identifier));
                    identifier.execute();
                }
                return;
            }
        }
    }

    /**
     * Compares with equals across all mediators. Callers must hold the instance lock, as bind
     * does.
     */
    public final void checkCallCollision(IApiCall inCall) {
        for (Map.Entry<ViewMediator, Map<IApiCall, Callbacks.Callback>> categoryEntrySet : mClientsMap.entrySet()) {
            for (Map.Entry<IApiCall, Callbacks.Callback> call : categoryEntrySet.getValue().entrySet()) {
                IApiCall currentCall = call.getKey();
                if (currentCall.equals(inCall)) {
                    LogHelper.e(TAG, "Equal API calls (Keys) for different Mediator classes are forbidden! Use separate API calls instances for separate mediators. Do not define API calls instance as class member of any Controller class, define it as a local variable within an API requesting method of Controller class.");
                    throw new MediatorKeysCollisionException("Equal API calls (Keys) for different Mediator classes are forbidden! Use separate API calls instances for separate mediators. Do not define API calls instance as class member of any Controller class, define it as a local variable within an API requesting method of Controller class.");
                }
            }
        }
    }

    public static final class MediatorKeysCollisionException extends RuntimeException {
        public MediatorKeysCollisionException(String message) {
            super(message);
        }
    }

    /**
     * Appending hashCode tells instances apart in logs, since the public constructor allows more
     * than one.
     */
    public final String getLogTag() {
        return TAG + "@" + hashCode();
    }
}
