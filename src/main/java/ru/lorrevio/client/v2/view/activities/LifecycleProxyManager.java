/*
 * Keeps listeners for activity results, permission results and saved or restored state, holding
 * each through a weak reference so that registering does not keep a listener alive. References
 * whose listener is gone are skipped during dispatch but stay in the lists until a remove or
 * clear. Each notify method loops over a copy of its list, so a callback that registers or removes
 * a listener does not disturb the pass in progress. Adding an activity-result, permission or
 * restore-state proxy first drops any earlier registration of the same instance; lifecycle proxies
 * are appended without that check. Registration, removal and activity-result dispatch are
 * synchronized on this manager.
 */
package ru.lorrevio.client.v2.view.activities;

import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy;

public class LifecycleProxyManager implements ILifecycleProxyManager {

    public final static String LOG_TAG = LifecycleProxyManager.class.getSimpleName();

    /**
     * The same instance can appear more than once, and each copy gets its own callback.
     */
    public List<WeakReference<LifecycleProxy>> lifecycleProxies =
            new ArrayList<>();

    /**
     * Holds the copy taken at the latest activity-result dispatch; it is replaced on each dispatch
     * and emptied by clearLifecycleProxies.
     */
    public List<WeakReference<LifecycleProxy>> lifecycleSnapshot = new ArrayList<>();

    public List<WeakReference<ActivityResultProxy>> activityResultProxies =
            new ArrayList<>();

    public List<WeakReference<PermissionsResultProxy>> permissionsResultProxies =
            new ArrayList<>();
    public List<WeakReference<RestoreStateProxy>> restoreStateProxies =
            new ArrayList<>();

    @Override
    public synchronized void addLifecycleProxy(LifecycleProxy proxy) {
        if (proxy != null) {
            lifecycleProxies.add(new WeakReference<>(proxy));
        }
    }

    @Override
    public synchronized void addActivityResultProxy(ActivityResultProxy proxy) {
        if (proxy == null) return;

        // Removing first keeps one entry per instance and moves a re-added proxy to the end of the
        // dispatch order.
        removeActivityResultProxy(proxy);

        activityResultProxies.add(new WeakReference<>(proxy));
    }

    @Override
    public synchronized void addPermissionsResultProxy(PermissionsResultProxy proxy) {
        if (proxy == null) return;

        removePermissionsResultProxy(proxy);
        permissionsResultProxies.add(new WeakReference<>(proxy));
    }

    @Override
    public synchronized void addRestoreStateProxy(RestoreStateProxy proxy) {
        if (proxy == null) return;

        removeRestoreStateProxy(proxy);
        restoreStateProxies.add(new WeakReference<>(proxy));
    }

    /**
     * Empties the lifecycle, snapshot, activity-result and permission lists; restore-state
     * registrations are left in place.
     */
    public synchronized void clearLifecycleProxies() {
        lifecycleProxies.clear();
        lifecycleSnapshot.clear();

        activityResultProxies.clear();

        permissionsResultProxies.clear();
    }

    public void notifyPermissionsRequestResults(int requestCode, String[] permissions, int[] grantResults) {
        // The loop runs over a copy, so proxies added or removed by a callback take effect on the
        // next dispatch.
        List<WeakReference<PermissionsResultProxy>> proxiesList =
                new ArrayList<>(permissionsResultProxies);

        PermissionsResultProxy proxy;

        for (WeakReference<PermissionsResultProxy> proxyWeakReference : proxiesList) {
            proxy = proxyWeakReference.get();
            if (proxy == null) {
                continue;
            }

            LogHelper.v(LOG_TAG, "permission proxy: " + proxy.hashCode());

            proxy.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public synchronized void notifyProxiesOnActivityResult(int requestCode, int resultCode,
                                                           Intent data) {
        LifecycleProxy proxy;

        // All LifecycleProxy listeners are called before any ActivityResultProxy listener, each
        // group in registration order.
        ArrayList<WeakReference<LifecycleProxy>> localSnapshot = new ArrayList<>(lifecycleProxies);
        lifecycleSnapshot = localSnapshot;

        for (WeakReference<LifecycleProxy> lifecycleProxyWeakReference : lifecycleSnapshot) {
            proxy = lifecycleProxyWeakReference.get();

            if (proxy == null) {
                continue;
            }

            LogHelper.v(LOG_TAG, "proxy: " + proxy.hashCode());

            proxy.onActivityResult(requestCode, resultCode, data);
        }

        // Iterates a fresh copy for the same reason as the lifecycle snapshot.
        for (WeakReference<ActivityResultProxy> activityResultProxyWeakReference : new ArrayList<>(activityResultProxies)) {
            ActivityResultProxy activityResultProxy = activityResultProxyWeakReference.get();

            if (activityResultProxy == null) {
                continue;
            }

            LogHelper.v(LOG_TAG, "activityResultProxy: " + activityResultProxy.hashCode());

            activityResultProxy.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void notifyRestoreState(Bundle savedInstanceState) {
        // Restore and save both dispatch to the same restoreStateProxies list, in registration
        // order.
        List<WeakReference<RestoreStateProxy>> mRestoreStateProxies = new ArrayList<>(restoreStateProxies);
        for (WeakReference<RestoreStateProxy> proxyReference : mRestoreStateProxies) {
            RestoreStateProxy proxy = proxyReference.get();
            if (proxy == null) {
                continue;
            }
            LogHelper.v(LOG_TAG, "restore state proxy: " + proxy.hashCode());
            proxy.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void notifySaveState(Bundle outState) {
        List<WeakReference<RestoreStateProxy>> mRestoreStateProxies = new ArrayList<>(restoreStateProxies);
        for (WeakReference<RestoreStateProxy> proxyReference : mRestoreStateProxies) {
            RestoreStateProxy proxy = proxyReference.get();
            if (proxy == null) {
                continue;
            }
            LogHelper.v(LOG_TAG, "save state proxy: " + proxy.hashCode());
            proxy.onSaveInstanceState(outState);
        }
    }

    @Override
    public synchronized boolean removeActivityResultProxy(ActivityResultProxy proxy) {
        ActivityResultProxy proxyElement;

        // Matches by identity and returns right after the first removal, so the changed list is
        // not iterated further. Entries whose listener was collected never match and stay in the
        // list.
        for (WeakReference<ActivityResultProxy> ref: activityResultProxies) {
            proxyElement = ref.get();
            if (proxyElement != null && proxy == proxyElement) {
                activityResultProxies.remove(ref);
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean removeLifecycleProxy(LifecycleProxy proxy) {
        LifecycleProxy proxyElement;

        // Removes only the first matching entry; any duplicates added by addLifecycleProxy remain.
        for (WeakReference<LifecycleProxy> ref: lifecycleProxies) {
            proxyElement = ref.get();
            if (proxyElement != null && proxy == proxyElement) {
                lifecycleProxies.remove(ref);
                return true;
            }
        }

        return false;
    }

    @Override
    public synchronized boolean removePermissionsResultProxy(PermissionsResultProxy proxy) {
        PermissionsResultProxy proxyElement;

        for (WeakReference<PermissionsResultProxy> ref : permissionsResultProxies) {
            proxyElement = ref.get();
            if (proxyElement != null && proxy == proxyElement) {
                permissionsResultProxies.remove(ref);
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void removeRestoreStateProxy(RestoreStateProxy proxy) {
        RestoreStateProxy proxyElement;
        for (WeakReference<RestoreStateProxy> ref : restoreStateProxies) {
            proxyElement = ref.get();
            if (proxyElement != null && proxy == proxyElement) {
                restoreStateProxies.remove(ref);
                // Stop iterating after removal to avoid ConcurrentModificationException
                break;
            }
        }
    }
}
