/*
 * Base for the app's fragments that hands each lifecycle callback to a mediator and exposes the
 * fragment to the navigation and notice layers. onCreate obtains the mediator from createMediator
 * before any other callback forwards to it. Start, resume, pause, stop, saved state, activity
 * results and permission results then go to the mediator one to one, and onDestroy tears it down.
 * Because the instance is retained by default, a configuration change detaches the fragment
 * without destroying it, so the same mediator survives. Navigation requests run here or go to a
 * hosting ActivityNavigator.
 */
package ru.lorrevio.client.v2.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.lorrevio.client.navigation.FragmentNavigatorKt;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.network.api.data.notice.ActionId;
import ru.lorrevio.client.v2.view.activities.MediatorHolder;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor;
import ru.lorrevio.client.v3.mvp.notice.view.NoticeViewHost;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeRegistry;
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink;
import unnamed.ActivityNavigator;
import unnamed.BaseNavScreen;

public abstract class BaseFragment<MediatorClass extends FragmentMediator> extends DialogFragment implements MediatorHolder<MediatorClass>, NoticeViewHost, NavigationStartPoint, ActivityNavigator {
    /**
     * Null before onCreate and after onDestroy; every forwarding callback except onDetach assumes
     * it is set.
     */
    public MediatorClass mMediator;

    /**
     * Runtime simple name of the concrete subclass, so log lines name the actual screen.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Stays 1 unless onAttach finds arguments; getRequestCode also returns it as the request code.
     */
    public int screenLevel = 1;
    public InlineNoticeRegistry inlineNoticeRegistry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the default of true the fragment outlives activity recreation, which is why both
        // onDestroy and onDetach handle the mediator.
        setRetainInstance(mustBeRetainable());
        LogHelper.i(logTag, "onCreate: " + hashCode());
        // присоединяем медиатор к фрагменту
        mMediator = createMediator();
        // The mediator receives the fragment and the saved state before any later callback
        // forwards to it.
        mMediator.onFragmentCreate(this, savedInstanceState);
        LogHelper.v(logTag, "Mediator created: " + mMediator.hashCode());
    }

    public abstract MediatorClass createMediator();

    @Override
    public void onDestroy() {
        mMediator.onFragmentDestroy();
        LogHelper.v(logTag, "Mediator destroyed: " + mMediator.hashCode());
        // Cleared after teardown so that onDetach, which follows onDestroy, skips
        // onViewRecreating, and getMediator then returns null.
        mMediator = null;
        super.onDestroy();
        LogHelper.i(logTag, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        // For a retained dialog, clearing the dismiss message stops the dismiss done during view
        // teardown from reaching the fragment's own dismiss handling, so the dialog fragment is
        // not removed on a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
        LogHelper.i(logTag, "onViewDestroyed");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogHelper.i(logTag, "onDetach");
        // Non-null here only when onDestroy has not run, as when a retained fragment is detached
        // during activity recreation; the mediator is kept and told that its view will be rebuilt.
        if (mMediator != null) {
            mMediator.onViewRecreating();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Read before super.onAttach; a fragment created without arguments keeps level 1.
        if (getArguments() != null) {
            screenLevel = FragmentNavigatorKt.getScreenLevel(this);
        }
        super.onAttach(context);
        LogHelper.i(logTag, "onAttach");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.i(logTag, "onResume");
        mMediator.onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.i(logTag, "onPause");
        mMediator.onFragmentPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.i(logTag, "onStart");
        mMediator.onFragmentStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHelper.i(logTag, "onStop");
        mMediator.onFragmentStop();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogHelper.i(logTag, "onSaveInstanceState");
        mMediator.onSaveViewState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        LogHelper.i(logTag, "onViewStateRestored");
        // The bundle is null on a first creation, so the mediator restores only when there is
        // saved state.
        if (savedInstanceState != null) {
            mMediator.onRestoreState(savedInstanceState);
        }
    }

    /**
     * Subclasses override this to return false when they must be recreated together with their
     * activity.
     */
    public boolean mustBeRetainable() {
        return true;
    }


    @Override
    @Nullable
    public MediatorClass getMediator() {
        return mMediator;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.i(logTag, "onActivityResult");
        mMediator.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogHelper.i(logTag, "onRequestPermissionsResult()");
        mMediator.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void startActivity(@NotNull Intent intent, boolean forResult, @Nullable Integer requestCode) {
        if (isAdded()) {
            if (forResult && requestCode != null) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        } else {
            LogHelper.e(logTag, "Can not start activity, fragment is not added");
        }
    }

    @Override
    public void checkPermissions(@NotNull String[] permissions, int requestCode) {
        // The answer comes back through onRequestPermissionsResult, which passes it to the
        // mediator.
        requestPermissions(permissions, requestCode);
    }

    @NotNull
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    @Nullable
    public View getInlineContainer() {
        return getView();
    }

    @Nullable
    @Override
    public FragmentActivity asActivity() {
        return getActivity();
    }

    @Override
    public int getScreenLevel() {
        return screenLevel;
    }

    @Override
    public boolean getGetAllPrevious() {
        return true;
    }

    @Override
    public boolean getCanDisplayNotices() {
        return true;
    }

    /**
     * Returns quietly when the fragment has no activity; otherwise asks the input method service
     * to hide the keyboard of the window that owns viewToken.
     */
    public void hideSoftKeyboard(IBinder viewToken) {
        if (getActivity() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewToken, 0);
    }

    @Nullable
    @Override
    public NoticeActionExecutor.ResultListener getNoticeActionListener() {
        return null;
    }

    @Override
    public boolean isVisibleForUser() {
        // Relies on the user-visible hint, which stays true unless a pager or the host calls
        // setUserVisibleHint(false).
        return getUserVisibleHint();
    }

    @NotNull
    @Override
    public ActionId getScreenId() {
        return ActionId.UNKNOWN;
    }

    public InlineNoticeRegistry getInlineNotice() {
        // Created on the first call and reused afterwards, bound to this fragment as its notice
        // host.
        if (inlineNoticeRegistry == null) {
            inlineNoticeRegistry = new InlineNoticeRegistry(this);
        }

        return inlineNoticeRegistry;
    }

    /** As an ActivityNavigator: the screen level is the request code, as in MvpFragment. */
    @Override
    public int getRequestCode() {
        return screenLevel;
    }

    /** Routes and deep links go to the activity when it is an ActivityNavigator, as in MvpFragment. */
    @Override
    public void navigate(@NotNull BaseNavScreen route) {
        // Ignored without error when the activity is null or not an ActivityNavigator, since
        // instanceof is false in both cases.
        if (getActivity() instanceof ActivityNavigator) {
            ((ActivityNavigator) getActivity()).navigate(route);
        }
    }

    @Override
    public void openDeepLink(@NotNull DeepLink deepLink) {
        if (getActivity() instanceof ActivityNavigator) {
            ((ActivityNavigator) getActivity()).openDeepLink(deepLink);
        }
    }

    @Override
    public void gotoActivity(@NotNull Intent intent, boolean forResult, @Nullable Integer requestCode, @Nullable Bundle bundle) {
        // Same not-added guard and the same fallback to a plain start as startActivity, with the
        // options bundle passed to whichever start call runs.
        if (!isAdded()) {
            LogHelper.e(logTag, "Can not start activity, fragment is not added");
        } else if (forResult && requestCode != null) {
            startActivityForResult(intent, requestCode, bundle);
        } else {
            startActivity(intent, bundle);
        }
    }
}
