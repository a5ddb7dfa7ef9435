/*
 * Shows visit statistics as three totals (day, week, month) and a list of entries for one selected
 * period. onResume either requests data through startDataService or, when a response is already
 * held, redraws from it. The answer arrives as a broadcast matched by getIntentFilter.
 * onResponseReceive stores it and calls updateUI. Tapping a total frame changes currentPeriodName,
 * refills the adapter from the held response and moves the selected state to that frame. The
 * response and the period name are written in onSaveInstanceState and read back in onCreate, so a
 * recreated fragment redraws without sending a new request.
 */
package ru.lorrevio.client.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.response.StatisticsResponse;
import ru.lorrevio.client.ui.adapter.StatisticsAdapter;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;
import ru.lorrevio.client.util.LogHelper;

public class StatisticsFragment extends MambaFragment implements View.OnClickListener {

    /**
     * Period names: they are compared with StatisticsPeriod.name and also stored as the saved
     * value of currentPeriodName.
     */
    private static final String DAY = "day";
    private static final String WEEK = "week";
    private static final String MONTH = "month";

    private StatisticsAdapter adapter;
    /**
     * Null until the first response arrives; onResume treats null as the signal to load.
     */
    private StatisticsResponse statisticsResponse;
    private String currentPeriodName = DAY;
    /**
     * The frame currently marked selected; null until the first click or the first updateUI run.
     */
    private View selectedTotalFrame;

    public static StatisticsFragment newInstance(Bundle args) {
        LogHelper.d(HitListFragment.class.getSimpleName(), "newInstance");
        StatisticsFragment f = new StatisticsFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The keys match those written in onSaveInstanceState.
            statisticsResponse = (StatisticsResponse) savedInstanceState.getParcelable("statistics_response");
            currentPeriodName = savedInstanceState.getString("statistics_current_period");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        return wrapInLayoutSwitcher(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView listView = (ListView) view.findViewById(R.id.lv_statistics);
        View header = inflate(R.layout.statistic_list_header, listView);
        // Before setting adapter header have to be added.
        listView.addHeaderView(header);
        adapter = new StatisticsAdapter(getActivity());
        listView.setAdapter(adapter);
        // Set click listener for total frames...
        view.findViewById(R.id.statistic_day_frame).setOnClickListener(this);
        view.findViewById(R.id.statistic_week_frame).setOnClickListener(this);
        view.findViewById(R.id.statistic_month_frame).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (statisticsResponse == null) {
            loadStatistics();
        } else {
            updateUI();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("statistics_response", statisticsResponse);
        outState.putString("statistics_current_period", currentPeriodName);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter("api.v5.statistic.get.action");
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // The same action string serves as the intent filter and as the extra key holding the
        // parsed response. Intents without that extra are ignored, and the progress animation
        // keeps running.
        if (intent.hasExtra("api.v5.statistic.get.action")) {
            statisticsResponse = intent.getParcelableExtra("api.v5.statistic.get.action");
            updateUI();
            stopProgressActionAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.statistic_day_frame:
                currentPeriodName = DAY;
                updateVisitorsList();
                break;

            case R.id.statistic_week_frame:
                currentPeriodName = WEEK;
                updateVisitorsList();
                break;

            case R.id.statistic_month_frame:
                currentPeriodName = MONTH;
                updateVisitorsList();
                break;
        }

        // Runs for every click; only the three total frames get this listener in onViewCreated.
        changeSelectedTotalFrame(v);
    }

    @Override
    protected void onRefreshPressed() {
        loadStatistics();
    }

    /**
     * Clears the previous frame before selecting the new one, so at most one frame looks selected.
     */
    private void changeSelectedTotalFrame(View view) {
        if (selectedTotalFrame != null) {
            selectedTotalFrame.setSelected(false);
        }
        selectedTotalFrame = view;
        selectedTotalFrame.setSelected(true);
    }

    private void updateUI() {
        // With an empty period list nothing is touched, and the counters keep their previous text.
        List<StatisticsResponse.StatisticsPeriod> statisticsPeriods = statisticsResponse.periods;
        if (!statisticsPeriods.isEmpty()) {
            View view = getView();

            // Total for today hits number...
            TextView totalPerDay = (TextViewHolo) view.findViewById(R.id.statistic_day_total_number);
            totalPerDay.setText(String.valueOf(getPeriod(statisticsPeriods, DAY).totalVisits));
            // Total for week hits number...
            TextView totalPerWeek = (TextViewHolo) view.findViewById(R.id.statistic_week_total_number);
            totalPerWeek.setText(String.valueOf(getPeriod(statisticsPeriods, WEEK).totalVisits));
            // Total for month hits number...
            TextView totalPerMonth = (TextViewHolo) view.findViewById(R.id.statistic_month_total_number);
            totalPerMonth.setText(String.valueOf(getPeriod(statisticsPeriods, MONTH).totalVisits));
            // Lexemes
            adapter.setStatisticsLexemes(statisticsResponse.lexemes);
            // Statistics...
            StatisticsResponse.StatisticsPeriod statisticsPeriod = getPeriod(statisticsPeriods, currentPeriodName);
            // getPeriod falls back to a new period named day when the wanted name is missing, so
            // this line can move the selection. With currentPeriodName set to week and a response
            // holding only day and month, the day frame ends up selected.
            currentPeriodName = statisticsPeriod.name;
            if (selectedTotalFrame != null) {
                selectedTotalFrame.setSelected(false);
            }
            findSelectedFrame(currentPeriodName);
            // The field is passed to itself: the old frame was cleared above and findSelectedFrame
            // replaced the field, so the net effect is that only the new frame is selected.
            changeSelectedTotalFrame(selectedTotalFrame);
            adapterSetNewItems(statisticsPeriod);
        }
    }

    /**
     * Looks the frame up by name in the fragment's view; a name outside the three constants leaves
     * the field unchanged.
     */
    private void findSelectedFrame(String currentPeriodName) {
        if (TextUtils.equals(currentPeriodName, DAY)) {
            selectedTotalFrame = getView().findViewById(R.id.statistic_day_frame);
        } else if (TextUtils.equals(currentPeriodName, WEEK)) {
            selectedTotalFrame = getView().findViewById(R.id.statistic_week_frame);
        } else if (TextUtils.equals(currentPeriodName, MONTH)) {
            selectedTotalFrame = getView().findViewById(R.id.statistic_month_frame);
        }
    }

    /**
     * Linear search by name that returns the first match.
     */
    private StatisticsResponse.StatisticsPeriod getPeriod(List<StatisticsResponse.StatisticsPeriod> statisticsPeriods, String periodName) {
        for (StatisticsResponse.StatisticsPeriod period : statisticsPeriods) {
            if (TextUtils.equals(period.name, periodName)) {
                return period;
            }
        }
        // When no period matches, a new period named day is returned instead of null, so callers
        // read its fields directly.
        return new StatisticsResponse.StatisticsPeriod(DAY);
    }

    /**
     * Starts the progress animation, which onResponseReceive stops once the response arrives. The
     * request uses the same action string the filter listens for.
     */
    private void loadStatistics() {
        startProgressActionAnimation();
        // Call data service...
        Bundle getParams = new Bundle();
        getParams.putString("dateType", "timestamp");
        startDataService(getParams, null, "api.v5.statistic.get.action");
    }

    private void updateVisitorsList() {
        // Before the first response there is nothing to show; the period name stays set and
        // updateUI applies it later.
        if (statisticsResponse != null) {
            adapterSetNewItems(getPeriod(statisticsResponse.periods, currentPeriodName));
        }
    }

    private void adapterSetNewItems(StatisticsResponse.StatisticsPeriod period) {
        // Refills the adapter's own list in place rather than replacing it, then notifies the
        // ListView so the rows redraw.
        List<StatisticsResponse.Period> items = adapter.getItems();
        items.clear();
        items.addAll(period.periodList);
        adapter.notifyDataSetChanged();
    }

}
