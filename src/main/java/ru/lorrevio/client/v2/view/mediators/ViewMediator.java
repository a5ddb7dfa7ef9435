/*
 * Holds the screen-independent core of a mediator: the view reference, the lifecycle flags and a
 * data-initialization handshake for mediators that implement Representer. Subclasses translate
 * container callbacks into onViewCreated, Started, Resumed, Paused, Stopped and Destroyed, which
 * set the flags and call the matching onMediator* hook. A representer is asked to load data at
 * creation through dataPresentAdapter, and completion or an error marks the data ready.
 * representIfReady then shows the data or the error once, and only while the view is started.
 * clearDataState, run at destroy or on invalidation, resets the handshake so it can run again.
 */
package ru.lorrevio.client.v2.view.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.lorrevio.client.v2.event.EventMediator;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;

/**
 *
 * Class which related with some screen in app client.
 *
 */
public abstract class ViewMediator<ViewClass> extends EventMediator {

    public Bundle mSavedInstanceState;

    /**
     * FragmentMediator sets this from the fragment's retain flag; when true, onViewRecreating
     * clears presented so representIfReady can present again.
     */
    public boolean mIsRetainable = false;
    public ViewClass mView;

    /**
     * Handshake state. dataInited means a result has arrived, success or failure, and
     * dataInitFailed and initErrorCase tell which. presented blocks a second representation until
     * it is cleared.
     */
    public boolean dataInited = false;
    public boolean dataInitFailed = false;
    public int initErrorCase = -1;
    public boolean presented = false;
    /**
     * All three start true, so a fresh mediator counts as stopped and representIfReady presents
     * nothing before onViewStarted.
     */
    public boolean mViewDestroyed = true;
    public boolean mViewStopped = true;
    public boolean mViewPaused = true;

    /**
     * Returns the view itself for an activity. For a fragment it returns the host activity, but
     * only if that is a BaseActivity, and it returns null for a missing view or any other type.
     */
    @Nullable
    public Context getActivityContext() {
        if (mView == null) {
            return null;
        }
        if (BaseFragment.class.isInstance(mView)) {
            BaseFragment thisFrag = (BaseFragment) mView;
            return BaseActivity.class.isInstance(thisFrag.getActivity()) ? (BaseActivity) thisFrag.getActivity() : null;
        } else if (BaseActivity.class.isInstance(mView)) {
            return (BaseActivity) mView;
        }
        return null;
    }

    @Nullable
    public ViewClass getView() {
        return mView;
    }

    public boolean isRetainable() {
        return mIsRetainable;
    }

    /*
     * методы жизненного цикла
     */
    public void onRestoreState(Bundle savedState) {
        notifyRestoreState(savedState);
    }

    public void onSaveViewState(Bundle outState) {
        notifySaveState(outState);
    }

    /**
     * метод, вызываемый контейнером при создании
     * {@link android.app.Activity#onCreate(Bundle)}
     * {@link Fragment#onCreate(Bundle)}
     * @param view экземпляр View, для которого поведение контролирует медиатор
     */
    public void onViewCreated(ViewClass view) {
        writeLog("On view created: " + view);

        writeLog("Execute: onMediatorCreate");
        mViewDestroyed = false;
        // mView is set before onMediatorCreate so the hook can use it, and requestInitData runs
        // after it so initData sees whatever the hook prepared.
        mView = view;
        onMediatorCreate();

        if (isRepresenter()) {
            requestInitData();
        }

        if (isEventsSupported()) {
            subscribeToEvents();
        }
    }

    /**
     * метод, вызываемый контейнером при уничтожении
     * {@link android.app.Activity#onDestroy}
     * {@link Fragment#onDestroy}
     */
    public void onViewDestroyed() {
        writeLog("On view destroyed");

        // mView is cleared before onMediatorDestroy runs, so that hook sees getView return null.
        mView = null;
        this.mViewDestroyed = true;

        writeLog("Execute: onMediatorDestroy");
        onMediatorDestroy();

        // Resets the handshake so a new creation requests data again instead of reusing
        // dataInited.
        clearDataState();
        if (isEventsSupported()) {
            unsubscribeFromEvents();
        }
    }

    /**
     * метод, вызываемый контейнером при приостановке
     * {@link android.app.Activity#onPause()}
     * {@link Fragment#onPause()}
     */
    public void onViewPaused() {
        writeLog("On view paused");

        mViewPaused = true;

        writeLog("Execute: onMediatorPause");
        onMediatorPause();
    }

    /**
     * Сброс признака 'presented' для сохраняемых медиаторов
     */
    public void onViewRecreating() {
        writeLog("Reset 'presented' property");
        if (isRetainable()) {
            presented = false;
        }
    }

    /**
     * метод, вызываемый контейнером при возобновлении
     * {@link android.app.Activity#onResume()}
     * {@link Fragment#onResume()}
     */
    public void onViewResumed() {
        writeLog("On view resumed");

        mViewPaused = false;

        writeLog("Execute: onMediatorResume");
        onMediatorResume();
    }

    /**
     * метод, вызываемый контейнером при старте
     * {@link android.app.Activity#onStart()}
     * {@link Fragment#onStart()}
     */
    public void onViewStarted() {
        writeLog("On view started");

        mViewStopped = false;

        writeLog("Execute: onMediatorStart");
        onMediatorStart();

        // Non-representers stop here because representIfReady casts this to Representer.
        if (!isRepresenter()) {
            return;
        }

        // Нотификация дочернего медиатора при необходимости
        representIfReady();
    }

    /**
     * метод, вызываемый контейнером при остановке
     * {@link android.app.Activity#onStop()}
     * {@link Fragment#onStop()}
     */
    public void onViewStopped() {
        writeLog("On view stopped");

        mViewStopped = true;

        writeLog("Execute: onMediatorStop");
        onMediatorStop();
    }

    /**
     * метод, вызываемый из {@link #onViewStarted}
     */
    public abstract void onMediatorStart();

    /**
     * метод, вызываемый из {@link #onViewStopped}
     */
    public abstract void onMediatorStop();

    /**
     * метод, вызываемый из {@link #onViewCreated}
     */
    public abstract void onMediatorCreate();

    /**
     * метод, вызываемый из {@link #onViewDestroyed}
     */
    public abstract void onMediatorDestroy();

    /**
     * метод, вызываемый из {@link #onViewPaused}
     */
    public void onMediatorPause() {}

    /**
     * метод, вызываемый из {@link #onViewResumed}
     */
    public void onMediatorResume() {}

    public final boolean isRepresenter() {
        return Representer.class.isInstance(this);
    }

    public final void markDataInitComplete() {
        writeLog("AR: on data initialization complete");
        dataInited = true;

        representIfReady();
    }

    public final void representIfReady() {
        writeLog("AR: check represent request complete. View started, data ready, presented before: " + !mViewStopped + ", " + dataInited + ", " + presented);
        // Example: if data arrives while the view is stopped, mViewStopped makes this return
        // early. The later onViewStarted calls it again with all three checks passing and presents
        // once, and after that presented blocks repeats.
        if (!dataInited || mViewStopped || presented) {
            return;
        }

        writeLog("AR: call represent request to child");
        Representer currentRepresenter = (Representer) this;

        // A failure still counts as a complete result, so the error case is shown instead of the
        // data.
        if (dataInitFailed) {
            currentRepresenter.representInitError(initErrorCase);
        } else {
            currentRepresenter.representInitData();
        }

        presented = true;
    }

    public final void clearDataState() {
        dataInited = false;
        presented = false;
        dataInitFailed = false;
        initErrorCase = -1;
    }

    public final void requestInitData() {
        writeLog("AR: call data init request to child. Data inited before: " + dataInited);
        // Skips the request once a result, success or failure, is held; invalidateInitData clears
        // it first to force a reload.
        if (dataInited) {
            return;
        }

        // Requires this to implement Representer; the adapter hands results back into this
        // mediator.
        Representer currentRepresenter = (Representer) this;
        currentRepresenter.initData(dataPresentAdapter);
    }

    /**
     * Records the error before marking complete, so representIfReady picks representInitError with
     * this case.
     */
    public final void onDataInitError(int initErrorCase) {
        writeLog("AR: on data init error, case=" + initErrorCase);
        this.initErrorCase = initErrorCase;
        dataInitFailed = true;

        markDataInitComplete();
    }

    public interface Representer {
        void initData(DataPresentAdapter dataPresentAdapter);
        void representInitData();
        void representInitError(int initErrorCase);
    }

    /**
     * Handed to initData. Its calls are ignored unless this mediator is a Representer, except
     * isWaitingForDataInit, which only reports dataInited.
     */
    public interface DataPresentAdapter {
        boolean isWaitingForDataInit();
        void invalidateInitData();
        void onDataInitComplete();
        void onDataInitError(int initErrorCase);
    }

    public DataPresentAdapter dataPresentAdapter = new DataPresentAdapter() {
        @Override
        public void onDataInitComplete() {
            if (!isRepresenter()) {
                return;
            }
            markDataInitComplete();
        }

        @Override
        public void onDataInitError(int errorCase) {
            if (!isRepresenter()) {
                return;
            }
            ViewMediator.this.onDataInitError(errorCase);
        }

        @Override
        public boolean isWaitingForDataInit() {
            return !dataInited;
        }

        @Override
        public void invalidateInitData() {
            if (!isRepresenter()) {
                return;
            }

            // Clearing first makes requestInitData run again and lets the new result be presented
            // even if the old one already was.
            clearDataState();
            requestInitData();
        }
    };


}
