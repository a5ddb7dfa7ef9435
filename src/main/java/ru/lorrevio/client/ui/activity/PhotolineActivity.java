/*
 * Shows a vertical feed of photoline participants, refreshed by polling the data service while the
 * screen is in the foreground. Each response goes through whenPhotolineParticipantsReceived, which
 * drops entries the user just published and passes the rest to the current ItemsRenderer.
 * InitialRenderer fills the feed once, then NewItemsRenderer takes over and prepends later entries
 * at a fixed feed length. mParticipants and the children of mItemsContainer stay in the same
 * order, index for index. After a publish, the user's entries appear at once and polling waits
 * PUBLISHED_DELAY ms. Lifecycle callbacks cancel and restart the timer.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.model.PhotolineParticipant;
import ru.lorrevio.client.model.response.PhotolineResponse;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.util.SettingsManager;

@ShowActionBar(homeAction = ActionBarHomeAction.SHOW_MENU)
@ShowRefreshAction
public class PhotolineActivity extends MambaActivity implements View.OnClickListener {

    private static final String PARTICIPANTS_KEY = "participants.stored.key";
    /**
     * Polling period in milliseconds, one request per timer tick.
     */
    private static final int S_INTERVAL = 5000;
    /**
     * Length in milliseconds of one timer run, after which onFinish starts another. About 20 ticks
     * fit in each run.
     */
    private static final int TOTAL_COUNTER_TIME = 100000;
    /**
     * Request code for RideOnPhotolineActivity, checked in onActivityResult.
     */
    private static final int RIDE_ON_PHOTOLINE_CODE = 19;
    /**
     * Milliseconds that polling waits after a publish before it resumes.
     */
    private static final int PUBLISHED_DELAY = 15000;
    /**
     * Request code passed when opening another user's profile from the feed.
     */
    private static final int ALIEN_PROFILE_CODE = 20;

    private LinearLayout mItemsContainer;

    private MenuItem mRideMenuItem;

    /**
     * The participants shown, newest first. It is also the state saved across recreation.
     */
    private ArrayList<PhotolineParticipant> mParticipants = new ArrayList<>();

    /**
     * Swapped from InitialRenderer to NewItemsRenderer after the first render, so only the first
     * batch replaces the feed.
     */
    private ItemsRenderer mItemsRenderer;

    private LayoutInflater mInflater;

    private BitmapDrawable mShadow;

    /**
     * lid values of entries the user has just published. Polled responses drop these, since
     * onActivityResult already shows them.
     */
    private ArrayList<Integer> mMyPublishedIds = new ArrayList<>();

    private static final int FIRST_ITEM_POSITION = 0;

    /**
     * Maps a participant lid to its row view. A repeated lid overwrites the earlier entry.
     */
    private SparseArray<View> mItemsViews = new SparseArray<>();

    /**
     * Each tick makes one request, and onFinish restarts the timer, so polling never ends on its
     * own. Only cancel stops it.
     */
    private final CountDownTimer mPollingTimer = new CountDownTimer(TOTAL_COUNTER_TIME, S_INTERVAL) {

        @Override
        public void onTick(final long millisUntilFinished) {
            loadPhotoLine();
        }

        @Override
        public void onFinish() {
            mPollingTimer.start();
        }
    };

    private final Handler mHandler = new Handler();

    /**
     * True from a publish until mRestartPollingRunnable runs. It tells onResume to wait out the
     * delay instead of polling at once.
     */
    private boolean mPublishDelayPending;

    private final Runnable mRestartPollingRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared first, so a later onResume goes back to immediate polling.
            mPublishDelayPending = false;
            mPollingTimer.cancel();
            mPollingTimer.start();
        }
    };

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ru.lorrevio.client.api.method.photoline.get.action");

        return filter;
    }

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_photoline);

        mItemsContainer = (LinearLayout) findViewById(R.id.ll_content);
        mInflater = LayoutInflater.from(this);

        Resources r = getResources();

        mShadow = new BitmapDrawable(
                r, BitmapFactory.decodeResource(r, R.drawable.ic_list_name_bg));

        if (icicle != null) {
            mParticipants = icicle.getParcelableArrayList(PARTICIPANTS_KEY);
        }

        // A fresh start has an empty list and waits for the first poll. A restored list is drawn
        // at once with no loading view.
        if (mParticipants.isEmpty()) {
            initialLoad();
        } else {
            // Re-render participants restored from the saved state
            ArrayList<PhotolineParticipant> restored = new ArrayList<>();
            restored.addAll(mParticipants);
            // The list is cleared so that InitialRenderer's addAll does not double the restored
            // entries.
            mParticipants.clear();
            mItemsRenderer = new InitialRenderer();
            mItemsRenderer.renderItems(restored);
            // Later polls must prepend to the restored feed, not replace it.
            mItemsRenderer = new NewItemsRenderer();
        }

        // Cancelling before start keeps a single timer run active. The first tick fires right away
        // and makes the first request.
        mPollingTimer.cancel();
        mPollingTimer.start();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // onPause removed the delayed restart, so it is posted again with the full delay rather
        // than the time left.
        if (mPublishDelayPending) {
            mHandler.removeCallbacks(mRestartPollingRunnable);
            mHandler.postDelayed(mRestartPollingRunnable, PUBLISHED_DELAY);
        } else {
            mPollingTimer.cancel();
            mPollingTimer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Polling stops while the screen is paused. onResume restarts it.
        mHandler.removeCallbacks(mRestartPollingRunnable);
        // Stops the timer too. Otherwise ticks would keep requesting data for a screen the user
        // cannot see.
        mPollingTimer.cancel();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList(PARTICIPANTS_KEY, mParticipants);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.photoline, menu);

        mRideMenuItem = menu.findItem(R.id.ride_on_photoline);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Publishing is hidden in anonymous mode.
        mRideMenuItem.setVisible(!AppAccountManager.instance(this).isAnonymousMode());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.ride_on_photoline:
                openRideOnPhotolineActivity();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private interface ItemsRenderer {
        void renderItems(List<PhotolineParticipant> participants);
    }

    /**
     * Only resets the state and the renderer. The data comes with the next polling tick, which
     * InitialRenderer then draws from scratch.
     */
    private void initialLoad() {
        showLoadingView();
        startProgressActionAnimation();

        mItemsViews.clear();
        mParticipants.clear();
        mItemsRenderer = new InitialRenderer();
    }

    @Override
    public void onResponseReceive(final Intent response) {
        stopProgressActionAnimation();

        if (response.hasExtra("ru.lorrevio.client.api.method.photoline.get.action")) {
            PhotolineResponse photolineResponse =
                    response.getParcelableExtra("ru.lorrevio.client.api.method.photoline.get.action");

            SettingsManager settingsManager = MambaApplication.getSettings();
            // Stores the balance that openRideOnPhotolineActivity checks before it allows a
            // publish.
            settingsManager.setUserBalance((float) photolineResponse.accountBalance);
            settingsManager.commitUpdates();

            whenPhotolineParticipantsReceived(photolineResponse.participants);
        }
    }

    /**
     * Changes the list it is given, removing each entry whose lid is in mMyPublishedIds, before
     * rendering.
     */
    private void whenPhotolineParticipantsReceived(List<PhotolineParticipant> participants) {
        // Skip participants published by the current user, they are already shown
        for (Integer lid : mMyPublishedIds) {
            Iterator<PhotolineParticipant> iterator = participants.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().lid == lid) {
                    iterator.remove();
                }
            }
        }

        mItemsRenderer.renderItems(participants);

        // After the first batch, later batches are prepended instead of replacing the feed.
        if (mItemsRenderer instanceof InitialRenderer) {
            mItemsRenderer = new NewItemsRenderer();
        }

    }

    @Override
    public void onRefreshPressed() {
        // Clears the feed and shows the loading view. The next tick reloads it.
        initialLoad();
    }

    private void loadPhotoLine() {
        Bundle getParams = new Bundle();
        getParams.putString("offset", "0");
        getParams.putString("limit", "20");

        // When the feed has entries, it sends the lid of the top, newest one. An empty feed sends
        // no lid.
        if (!mParticipants.isEmpty()) {
            String lid = String.valueOf(mParticipants.get(FIRST_ITEM_POSITION).lid);
            getParams.putString("lid", lid);
        }

        startDataService(getParams, null, "ru.lorrevio.client.api.method.photoline.get.action");
    }

    @Override
    public void onClick(View clickedView) {
        // The tag is the participant id set in createParticipantView.
        Integer userId = (Integer) clickedView.getTag();

        // Nothing opens for a missing or zero id, or for the user's own entry.
        if (userId != null && userId != 0 &&
                userId != MambaApplication.getSettings().getUserID()) {
            openProfileForResult(userId, ALIEN_PROFILE_CODE);
        }
    }

    private View createParticipantView(PhotolineParticipant participant) {
        final View view = mInflater.inflate(R.layout.list_item_photoline, null, false);
        ImageView photo = (ImageView)view.findViewById(R.id.iv_photo);
        final View progress = view.findViewById(R.id.progress);

        MambaUiUtils.setShadowDrawable(mShadow,
                view.findViewById(R.id.view_shadow));

        // The row's progress indicator is hidden whether the photo loads or fails.
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                progress.setVisibility(View.GONE);
            }
        };

        // Picasso rejects an empty path, so an empty photo field is swapped for a bare scheme
        // string. The callback then still runs and clears the progress view.
        Picasso.get()
                .load(TextUtils.isEmpty(participant.photo) ? "http://" : participant.photo)
                .resizeDimen(R.dimen.photoline_photo_size, R.dimen.photoline_photo_size)
                .into(photo, callback);

        NameWithAgeTextView ageTextView = (NameWithAgeTextView)view.findViewById(R.id.tv_name_with_age);

        ageTextView.setName(participant.name);
        // An age of zero or less is left off, so only the name shows.
        if (participant.age > 0) {
            ageTextView.setAge(String.valueOf(participant.age));
        }


        TextView greetingTextView = (TextView)view.findViewById(R.id.tv_comment);
        // An empty greeting hides the comment view entirely.
        greetingTextView.setVisibility(TextUtils.isEmpty(participant.greeting) ? View.GONE : View.VISIBLE);
        greetingTextView.setText(Html.fromHtml(participant.greeting));

        view.setTag(participant.id);
        view.setOnClickListener(this);

        return view;
    }

    private class InitialRenderer implements ItemsRenderer {

        @Override
        public void renderItems(List<PhotolineParticipant> participants) {
            // Views are rebuilt for the whole of mParticipants after the append, so the container
            // and list match one to one.
            mItemsContainer.removeAllViews();
            mParticipants.addAll(participants);

            for (PhotolineParticipant p : mParticipants) {

                View view = createParticipantView(p);

                mItemsViews.put(p.lid, view);

                mItemsContainer.addView(view);
            }
        }

    }

    /**
     * Keeps the list length fixed: each new entry pushes out the last, oldest one and takes the
     * top slot. When the list is empty, the batch is added as it is.
     */
    private class NewItemsRenderer implements ItemsRenderer {
        @Override
        public void renderItems(List<PhotolineParticipant> participants) {
            // Reverses the caller's list in place. Each entry is then inserted at the top, so [A,
            // B] ends up as A, B above the old entries.
            Collections.reverse(participants);
            // Decided once per batch, so the first batch into an empty feed is only added. Later
            // batches keep the feed's size: 20 rows plus 3 new still gives 20.
            final boolean keepLength = !mParticipants.isEmpty();
            for (PhotolineParticipant p : participants) {
                if (keepLength) {
                    final int lastIndex = mParticipants.size() - 1;
                    PhotolineParticipant participant = mParticipants.remove(lastIndex);
                    // The view at the same index is removed, which keeps the container in step
                    // with mParticipants.
                    mItemsContainer.removeViewAt(lastIndex);
                }
                mParticipants.add(0, p);

                View view = createParticipantView(p);

                mItemsViews.put(p.lid, view);

                mItemsContainer.addView(view, 0);
            }
        }

    }

    private void openRideOnPhotolineActivity() {
        String usrPhoto = MambaApplication.getSettings().getCurrentUserAvatar();

        // Three cases are checked in order: without an avatar, an alert explains that a photo is
        // needed. With a balance of zero or less, the buy-coins dialog is shown. Otherwise the
        // publish screen opens.
        if (TextUtils.isEmpty(usrPhoto)) {
            DialogsManager.showAlertDialog(this, R.string.photoline_no_user_photo);
        } else if (MambaApplication.getSettings().getUserBalance() <= 0) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCoinsActivity();
                }
            };

            DialogsManager.showBuyCoinsDialog(this, listener);
        } else {
            startActivityForResult(new Intent(this, RideOnPhotolineActivity.class), RIDE_ON_PHOTOLINE_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RIDE_ON_PHOTOLINE_CODE && resultCode == RESULT_OK) {

            mMyPublishedIds.clear();
            // The list of lids is replaced by the one sent back, so later polls drop only entries
            // from the latest publish.
            mMyPublishedIds = data.getIntegerArrayListExtra("EXTRA_PUBLISHED_IDS");

            ArrayList<PhotolineParticipant> published =
                    data.getParcelableArrayListExtra("EXTRA_PUBLISHED_PARTICIPANTS");
            mItemsRenderer = new NewItemsRenderer();
            // The published entries go straight to the top of the feed, pushing out the same
            // number of old ones.
            mItemsRenderer.renderItems(published);

            mPublishDelayPending = true;
            mHandler.removeCallbacks(mRestartPollingRunnable);
            // Polling restarts only after the delay. Ticks that come back sooner would still find
            // these entries, which the removal in whenPhotolineParticipantsReceived then drops.
            mHandler.postDelayed(mRestartPollingRunnable, PUBLISHED_DELAY);
        } else {
            // Any other return, such as from a profile, restarts polling at once, since onPause
            // stopped it.
            mPollingTimer.cancel();
            mPollingTimer.start();
        }
    }
}
