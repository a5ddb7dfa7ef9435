/*
 * Shows the geo items of one level with loading, error and content states, and reports a tapped
 * item to a listener. newInstance packs the key, level, dialog level and event source into
 * arguments. createMediator reads them back, stores the first three in fields, and builds a
 * GeolistFragmentMediator from all four. The view forwards item taps and retry taps to the
 * mediator. setState, showList, notifyGeoSelected and closeFragment switch the visible state, fill
 * the list, report a selection and pop the screen.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.adapters.GeolistAdapter;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;

public class GeolistFragment extends BaseFragment<GeolistFragmentMediator> {

    public static final String TAG = GeolistFragment.class.getSimpleName() + "_%s";

    public String geoKey;
    public String geoLevel;
    /**
     * Read from the arguments, passed to the mediator and used only in log lines here.
     */
    public int dialogLevel;

    public GeolistAdapter adapter;
    public TextView titleView;
    public STATE state;
    public View progressView;
    public View contentView;
    public View errorView;

    /**
     * Final list handed to the adapter. showList refills it in place, and item positions index
     * into it.
     */
    public final List<GeoItem> geoItems = new ArrayList<>();

    public OnGeoSelectedListener geoSelectedListener;
    public FragmentNavigator fragmentNavigator;

    /**
     * The event source is stored as its ordinal, so the enum order must match when createMediator
     * reads it.
     */
    public static GeolistFragment newInstance(String geoKey, String geoLevel, int level, CoubstatEventSource eventSource) {
        Bundle arguments = new Bundle();
        arguments.putString("geo_key_extras", geoKey);
        arguments.putString("geo_level_extras", geoLevel);
        arguments.putInt("dialog_level_extras", level);
        arguments.putInt("coubstat_event_source_extras", eventSource.ordinal());

        GeolistFragment fragment = new GeolistFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public GeolistFragmentMediator createMediator() {
        // Besides building the mediator, this fills geoKey, geoLevel and dialogLevel from
        // arguments that newInstance always sets.
        Bundle bundle = getArguments();
        geoKey = bundle.getString("geo_key_extras");
        geoLevel = bundle.getString("geo_level_extras");
        dialogLevel = bundle.getInt("dialog_level_extras");
        // A missing key yields 0, the first CoubstatEventSource constant.
        int eventSourcePos = bundle.getInt("coubstat_event_source_extras", 0);
        CoubstatEventSource eventSource = CoubstatEventSource.values()[eventSourcePos];

        return new GeolistFragmentMediator(geoKey, geoLevel, dialogLevel, eventSource);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);

        // The adapter is created before any view exists, over geoItems, so later showList calls
        // only need to refill that list.
        adapter = new GeolistAdapter(getActivity(), geoItems);

        FragmentManager fm = getActivity().getSupportFragmentManager();
        fragmentNavigator = new FragmentNavigator(fm, getScreenLevel());

        LogHelper.d(TAG, String.format("onCreate. Geo key: %s, location level: %s, dialog level: %s",
                geoKey, geoLevel, dialogLevel));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        LogHelper.d(TAG, String.format("onCreateDialog. Geo key: %s, location level: %s, dialog level: %s",
                geoKey, geoLevel, dialogLevel));

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_v2_geolist, container, false);
        initToolbar(rootView);

        contentView = rootView.findViewById(R.id.page_data_container);

        ListView listView = rootView.findViewById(R.id.page_data);
        listView.setAdapter(adapter);

        titleView = rootView.findViewById(R.id.title);
        progressView = rootView.findViewById(R.id.page_progress);
        errorView = rootView.findViewById(R.id.view_error);
        // The retry button sits inside the error view and asks the mediator to retry.
        View retryView = errorView.findViewById(R.id.button_retry);

        retryView.setOnClickListener(v -> {
            mMediator.onRetryRequest();
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position is used as an index into geoItems.
            mMediator.onItemClick(geoItems.get(position));
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        LogHelper.d(TAG, String.format("onDestroy. Geo key: %s, dialog level: %s, location level: %s",
                geoKey, geoLevel, dialogLevel));

        super.onDestroy();
    }

    /**
     * A repeated state is ignored. Because state starts null, the first call always applies. The
     * new state is stored only after the views switch.
     */
    public void setState(STATE state) {
        if (state.equals(this.state)) {
            return;
        }

        switch (state) {
            case ERROR:
                showError();
                break;
            case LOADING:
                showLoading();
                break;
            case IDLE:
                showData();
                break;
        }

        this.state = state;
    }

    public void showList(String title, List<GeoItem> list) {
        // TextUtils.isEmpty is true for null or "", and either case shows the default "select from
        // list" string.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(getString(R.string.select_from_list));
        }

        // Clearing and refilling keeps the same list object, then the adapter is told the data
        // changed.
        geoItems.clear();
        geoItems.addAll(list);

        adapter.notifyDataSetChanged();
    }

    public void initToolbar(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            // The back button goes through the navigator with argument 0 instead of popping the
            // back stack directly.
            fragmentNavigator.navigateBack(0);
        });
    }

    /**
     * Loading hides the other views with GONE, while error and data use INVISIBLE, which keeps
     * their layout space.
     */
    public final void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    public final void showError() {
        errorView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.INVISIBLE);
    }

    public final void showData() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.INVISIBLE);
    }

    public void setOnGeoSelectedListener(OnGeoSelectedListener listener) {
        geoSelectedListener = listener;
    }

    /**
     * When no listener is set, the selection is dropped.
     */
    public void notifyGeoSelected(GeoItem geoItem) {
        if (geoSelectedListener != null) {
            geoSelectedListener.onGeoSelected(geoItem);
        }
    }

    /**
     * Pops only the top back-stack entry. Nothing happens when the fragment is detached or the
     * back stack is empty.
     */
    public void closeFragment() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /**
     * The three view states that setState switches between.
     */
    public enum STATE {
        LOADING,
        IDLE,
        ERROR
    }
}
