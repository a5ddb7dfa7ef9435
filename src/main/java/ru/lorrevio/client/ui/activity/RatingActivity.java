/*
 * Shows the rating as a pager of participant cards, loaded from the data service in pages of 15.
 * Two state objects decide what a load does. The initial state resets the offset to zero and
 * replaces the list, then hands over to the load-more state. The load-more state moves the offset
 * forward by 15 and appends the new page. Each request carries either the auto flag or the
 * settings JSON saved by RatingSettingsActivity. Replies arrive in onResponseReceive, which passes
 * them to whichever state is current. Participants, pager position and offset are saved across
 * recreation, so a restored list needs no new request.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.model.RatingParticipant;
import ru.lorrevio.client.model.response.RatingResponse;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.adapter.MambaBaseAdapter;
import ru.lorrevio.client.ui.widget.rating.AbsRatingListHelper;
import ru.lorrevio.client.ui.widget.rating.ParticipantCardOffset;
import ru.lorrevio.client.ui.widget.rating.RatingViewPagerFactory;

/**
 * Activity, которая отображает рейтинг в виде вью пейджера
 */
@ShowRefreshAction
@ShowActionBar (homeAction = ActionBarHomeAction.SHOW_MENU)
public class RatingActivity extends MambaActivity implements
        MambaBaseAdapter.OnMoreLoadListener {

    // Bundle keys used by onSaveInstanceState and read back in onCreate.
    private static final String VIEW_PAGER_POSITION = "rating.viewpager.position";

    private static final String SAVED_RATING_KEY = "saved.rating.model.key";

    private static final String SAVED_OFFSET_KEY = "saved.rating.offset.key";

    /**
     * Код активити рейтиноговых настроек
     */
    private static final int TOP100_SETTINGS_ACTIVITY_CODE = 45;

    /**
     * Хелпер обёртка над вью пейджером
     */
    private AbsRatingListHelper mRatingHelper;

    // Strategy for paging. loadData sends a request, and showData handles the reply. mLoadState
    // decides which implementation receives the next reply.
    private interface LoadTop100State {
        public void loadData();

        public void showData(final ArrayList<RatingParticipant> participants);
    }

    private TextView mTextViewEmpty;

    /**
     * Состояние для ПЕРВОЙ загрузки данных
     */
    private class InitialLoadState implements LoadTop100State {

        @Override
        public void loadData() {
            // Starting again from offset 0 makes a refresh or a settings change begin at the top
            // of the rating.
            mCurrentOffset = 0;
            startLoadRating();
        }

        @Override
        public void showData(final ArrayList<RatingParticipant> participants) {
            mRatingHelper.showInitialList(participants);
            // Once the first page is shown, later replies are appended instead of replacing the
            // list.
            mLoadState = mLoadMoreState;

            boolean ratingEmpty = mRatingHelper.ratingIsEmpty();
            // If the first page has no participants, the empty text is shown in place of the list.
            mTextViewEmpty.setVisibility(ratingEmpty ? View.VISIBLE : View.GONE);
            mRatingHelper.setListVisible(!ratingEmpty);
        }
    }

    /**
     * Состояние для ПОВТОРНОЙ загрузки данных
     */
    private class LoadMoreState implements LoadTop100State {

        @Override
        public void loadData() {
            // После каждого нового запроса увеличиваем отступ на 15 (размер
            // страницы получаемой с сервера)
            mCurrentOffset += 15;
            // For example, successive requests use offsets 0, 15, 30 and so on.
            startLoadRating();
        }

        @Override
        public void showData(final ArrayList<RatingParticipant> participants) {
            // Appends the page to what is already shown; the empty-state check is not repeated
            // here.
            mRatingHelper.showMoreList(participants);
        }
    }

    // Both states are created once and reused; setLoadState only switches the reference between
    // them.
    private InitialLoadState mInitialState = new InitialLoadState();

    private LoadMoreState mLoadMoreState = new LoadMoreState();

    /**
     * Текущее состояние загрузки 100
     */
    private LoadTop100State mLoadState;

    // Offset of the most recently requested page. Saving it lets loading more after a rotation
    // continue from the right page.
    private int mCurrentOffset = 0;

    // Settings JSON from application settings; an empty or null value makes requests ask for
    // automatic parameters.
    private String mStoredSettings;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        ArrayList<RatingParticipant> savedParticipants = null;
        int savedPosition = 0;
        if (savedInstanceState != null) {
            savedParticipants = savedInstanceState
                    .getParcelableArrayList(SAVED_RATING_KEY);
            savedPosition = savedInstanceState.getInt(VIEW_PAGER_POSITION);
            mCurrentOffset = savedInstanceState.getInt(SAVED_OFFSET_KEY);
        }

        // Инициализируем вью пейджер
        mTextViewEmpty = (TextView) findViewById(R.id.tv_empty);
        View pagerView = findViewById(R.id.pager_ratings);
        ParticipantCardOffset offset = new ParticipantCardOffset();
        offset.width = getResources().getDimension(
                R.dimen.participant_card_width_offset);
        offset.height = getResources().getDimension(
                R.dimen.participant_card_height_offset);
        DisplayMetrics metrics = new DisplayMetrics();
        // The screen metrics and card offsets are passed to the factory, which returns the helper
        // that drives the pager.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mRatingHelper = RatingViewPagerFactory.createHelper(
                getSupportFragmentManager(), pagerView, metrics, offset);
        // The helper calls onMoreLoad on this activity when it needs the next page.
        mRatingHelper.setOnLoadMoreListener(this);

        // Загружаем сохраненные настройки рейтинга
        mStoredSettings = MambaApplication.getSettings().getTop100Settings();

        // Заполняем первым состоянием
        setLoadState(mInitialState);

        if (savedParticipants == null // - Если нет сохраненных участников
                || savedParticipants.isEmpty()) { // - если список участников
                                                  // пустой
            initialLoadRating(); // Грузим рейтинг, например при повороте
            // экрана до первой загрузки
        } else {
            // Сохраненная позиция актуальна только в том случае, если у нас
            // есть заранее сохраненные участники
            mLoadState.showData(savedParticipants);
            // The saved position is applied only after the saved list has been shown, so the index
            // refers to existing cards.
            mRatingHelper.setCurrentPosition(savedPosition);
        }
    }

    // Sets the initial state even when load-more was active, so the reply replaces the current
    // list and the offset goes back to 0.
    private void initialLoadRating() {
        showLoadingView();
        setLoadState(mInitialState);
        mLoadState.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.top100, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case R.id.action_top100_settings:
                openTop100SettingsActivity();
                returnValue = true;
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    /**
     * Открыть экран настроек для Топ-100
     */
    private void openTop100SettingsActivity() {
        Intent intent = new Intent(this, RatingSettingsActivity.class);
        startActivityForResult(intent, TOP100_SETTINGS_ACTIVITY_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode,
            final int resultCode, final Intent data) {

        // Only RESULT_OK is handled, so cancelling the settings screen keeps the current list.
        if (resultCode == RESULT_OK) {
            // Выбраны новые настройки
            if (requestCode == TOP100_SETTINGS_ACTIVITY_CODE) {
                // Пересохраняем сохраненные настройки
                mStoredSettings = MambaApplication.getSettings()
                        .getTop100Settings();

                // The new settings are applied by reloading from the first page.
                initialLoadRating();
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(
                "ru.lorrevio.client.api.method.rating.post.action");

        return filter;
    }

    @Override
    public void onResponseReceive(final Intent intent) {
        // Only intents carrying the rating extra are handled. The reply goes to the current state,
        // so the answer to a load-more request is appended.
        if (intent.hasExtra("ru.lorrevio.client.api.method.rating.post.action")) {
            RatingResponse response = intent
                    .getParcelableExtra("ru.lorrevio.client.api.method.rating.post.action");

            mLoadState.showData(response.participants);
        }
    }

    @Override
    public void onRefreshPressed() {
        initialLoadRating();
    }

    @Override
    public void onMoreLoad() {
        // The state is switched before loadData, so the offset moves forward and the reply is
        // appended.
        setLoadState(mLoadMoreState);
        mLoadState.loadData();
    }

    private void startLoadRating() {
        // Начинаем анимировать экшн-бар
        startProgressActionAnimation();

        Bundle getParams = new Bundle();
        Bundle postParams = null;
        // With no stored settings, auto=true goes in the GET parameters and no POST body is sent.
        // Otherwise the settings JSON is posted as jsonString.
        if (TextUtils.isEmpty(mStoredSettings)) {
            // Требуется автоматическое определение параметров рейтинга
            getParams.putString("auto", "true");
        } else {
            postParams = new Bundle();
            // Определение параметров рейтинга через пользовательские настройки
            postParams.putString("jsonString", mStoredSettings);
        }
        getParams.putString("offset", String.valueOf(mCurrentOffset));
        // The limit of 15 matches the step used in LoadMoreState, so pages neither overlap nor
        // leave gaps.
        getParams.putString("limit",
                String.valueOf(15));

        startDataService(getParams, postParams, "ru.lorrevio.client.api.method.rating.post.action");
    }

    private void setLoadState(final LoadTop100State state) {
        mLoadState = state;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // On restore, a non-empty saved list is shown through the initial state; an empty one
        // triggers a new first-page load.
        outState.putParcelableArrayList(SAVED_RATING_KEY,
                mRatingHelper.getParticipants());
        outState.putInt(VIEW_PAGER_POSITION, mRatingHelper.getCurrentPosition());
        outState.putInt(SAVED_OFFSET_KEY, mCurrentOffset);
    }
}
