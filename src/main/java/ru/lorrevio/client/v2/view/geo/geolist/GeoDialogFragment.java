/*
 * A fragment that offers a location choice: near me, the current location name, or picking from a
 * list. It reports the choice to a listener. newInstance puts the arguments in a bundle. onCreate
 * reads them back before super.onCreate, so the fields are filled before any base-class code runs,
 * including the mediator built from locationName and withCoordinates. A FragmentNavigator built in
 * onCreate handles closing and opening the list picker. The mediator drives the list adapter and
 * the overlay.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.view.adapters.geo.GeoDialogAdapter;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;

public class GeoDialogFragment extends BaseFragment<GeoDialogFragmentMediator> {

    /**
     * Not final, but the argument keys below copy it when the class is initialised. Reassigning
     * TAG later does not change them.
     */
    public static String TAG = GeoDialogFragment.class.getSimpleName();

    /**
     * Each key is the simple class name plus a suffix, e.g. "GeoDialogFragment_location_name".
     */
    public static final String argLocationName = TAG + "_location_name";
    public static final String argLocationLevel = TAG + "_location_level";
    public static final String argLocationCoordinates = TAG + "_location_coordinates";
    public static final String argCoubstatEventSource = TAG + "_coubstat_event_source";

    @BindView(R.id.rv_geo)
    public RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.actionOverlayView)
    public View mActionOverlayView;
    /**
     * These four fields are filled only by readArguments. They stay at their defaults if the
     * fragment has no arguments bundle.
     */
    public String locationName;
    public boolean withCoordinates;
    public String locationLevel;
    public CoubstatEventSource coubstatEventSource;

    /**
     * Optional. When it is null, setValue drops the selection without any notice.
     */
    public IGeoDialogSelect selectListener;

    /**
     * Created in onCreate, and only when an activity is attached. Until then it is null.
     */
    public FragmentNavigator navigator;

    public static GeoDialogFragment newInstance(String locationName,
                                                String locationLevel,
                                                boolean withCoordinates,
                                                CoubstatEventSource coubstatEventSource) {
        GeoDialogFragment fragment = new GeoDialogFragment();

        Bundle args = new Bundle();
        args.putString(argLocationName, locationName);
        args.putString(argLocationLevel, locationLevel);
        args.putBoolean(argLocationCoordinates, withCoordinates);
        // The enum is stored by ordinal. readArguments maps it back through values(), so
        // reordering the constants changes which source is restored.
        args.putInt(argCoubstatEventSource, coubstatEventSource.ordinal());

        fragment.setArguments(args);

        return fragment;
    }

    public final void readArguments(Bundle args) {
        if (args != null) {
            locationName = args.getString(argLocationName);
            locationLevel = args.getString(argLocationLevel);
            withCoordinates = args.getBoolean(argLocationCoordinates, false);
            // A missing key reads as 0, which is the enum's first constant.
            coubstatEventSource = CoubstatEventSource.values()[args.getInt(argCoubstatEventSource, 0)];
        }
    }

    @Override
    public GeoDialogFragmentMediator createMediator() {
        // withCoordinates becomes the mediator's nearMeEnabled, which decides which of the first
        // two list items is flagged.
        return new GeoDialogFragmentMediator(locationName, withCoordinates);
    }

    public void setGeoDialogSelectListener(IGeoDialogSelect listener) {
        this.selectListener = listener;
    }

    public void closeFragment() {
        // Closing goes back to the navigator's root screen instead of popping a single entry.
        navigator.backToRoot();
    }

    public void showGeoSelectDialog(String dialogTitle) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The picker covers android.R.id.content. The supplier returns this exact instance, so the
        // listener attached afterwards is the one the shown screen uses.
        final GeolistFragment geolistFragment = GeolistFragment.newInstance(null, locationLevel, 0, coubstatEventSource);
        navigator.addFragmentScreen(GeolistFragment.TAG, android.R.id.content, () -> geolistFragment);

        geolistFragment.setOnGeoSelectedListener(geoItem -> {
            // A picked item is reported with its key and value and isNearMe set to false. The
            // dialog then closes.
            setValue(geoItem.key, geoItem.val, false);
            closeFragment();
        });
    }

    public void setValue(String key, boolean isNearMe) {
        // The argument named key goes into the val slot and the key becomes null. For example,
        // setValue("Moscow", false) calls onGeoDialogSelect(null, "Moscow", false).
        setValue(null, key, isNearMe);
    }

    public void setValue(String key, String val, boolean isNearMe) {
        if (selectListener != null) {
            selectListener.onGeoDialogSelect(key, val, isNearMe);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        readArguments(getArguments());

        super.onCreate(savedInstanceState);

        // The fragment is not retained, so it is rebuilt from its arguments after a configuration
        // change.
        setRetainInstance(false);

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        navigator = new FragmentNavigator(fragmentManager, getScreenLevel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_v2_geodialog, container, false);

        // Binding must come before the lines below, which use mRecyclerView and
        // mActionOverlayView.
        ButterKnife.bind(this, view);

        initToolbar(view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The overlay starts hidden. The mediator shows it while a location request runs and hides
        // it when the result is sent.
        hideOverlay();

        return view;
    }

    public void setAdapter(GeoDialogAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void showOverlay() {
        mActionOverlayView.setVisibility(View.VISIBLE);
    }

    public void hideOverlay() {
        mActionOverlayView.setVisibility(View.GONE);
    }

    public void initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);

        // Tapping the toolbar's navigation icon closes the dialog the same way a selection does.
        toolbar.setNavigationOnClickListener(v -> closeFragment());
    }
}
