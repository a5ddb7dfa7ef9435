/*
 * Shows a list of form variants for one geo field and hands the chosen variant to a listener.
 * newInstance packs the field name, level, variants and event source into arguments, and onCreate
 * reads them back into fields. onCreateView builds the RecyclerView, whose taps go to the
 * mediator's onClick. The mediator then does one of three things: it calls notifyVariantClick and
 * closeFragment at once, it shows the overlay while a location update runs, or it calls
 * openGeolistFragment, whose selection returns through mediator.sendResult. Cancel and dismiss
 * events are logged and passed on to optional listeners.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.view.adapters.geo.GeoSelectAdapter;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;

public class GeoSelectFragment extends BaseFragment<GeoSelectFragmentMediator>
        implements DialogInterface {

    public static final String TAG = GeoSelectFragment.class.getSimpleName();

    @BindView(R.id.rv_geo)
    public RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * Covers the list while a location update runs. The mediator shows it, and finishWithVariant
     * hides it again.
     */
    @BindView(R.id.action_overlay)
    public View mActionOverlayView;

    /**
     * These are filled from the arguments in onCreate and stay null when the fragment has no
     * arguments.
     */
    public String fieldName;
    public String geoLevel;
    public List<IVariant> variants;
    /**
     * Both listeners are optional; when one is null, that event reaches no one.
     */
    public OnCancelListener cancelListener;
    public OnDismissListener dismissListener;
    public FragmentNavigator navigator;
    public CoubstatEventSource eventSource;

    /**
     * Receives the final choice, whether it came from a direct tap, the location flow or the
     * nested geo list.
     */
    public ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragment.OnVariantClickListener variantClickListener;

    /**
     * Variants are copied into an ArrayList because putParcelableArrayList takes one, and this
     * requires the elements to be Parcelable. The event source is stored as its ordinal, so the
     * enum order must be the same when onCreate reads it back.
     */
    public static GeoSelectFragment newInstance(String fieldName, String level, List<IVariant> variants, CoubstatEventSource eventSource) {
        Bundle bundle = new Bundle();
        bundle.putString("ARG_FIELD_NAME", fieldName);
        bundle.putString("ARG_LEVEL", level);
        bundle.putParcelableArrayList("ARG_VARIANTS", new ArrayList<>(variants));
        bundle.putInt("coubstat_event_source_extras", eventSource.ordinal());

        GeoSelectFragment fragment = new GeoSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses SETTINGS as the event source when the caller gives none.
     */
    public static GeoSelectFragment newInstance(IField field) {
        return newInstance(field, CoubstatEventSource.SETTINGS);
    }

    public static GeoSelectFragment newInstance(IField field, CoubstatEventSource eventSource) {
        return newInstance(field.getName(), field.getLevel(), field.getVariants(), eventSource);
    }

    @Override
    public GeoSelectFragmentMediator createMediator() {
        return new GeoSelectFragmentMediator();
    }

    /**
     * Returns the same object typed as Fragment, for the navigator's supplier lambda.
     */
    public static Fragment toFragment(GeolistFragment fragment){
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);

        Bundle args = getArguments();
        // Without arguments nothing else is set, so navigator, variants, geoLevel and eventSource
        // stay null.
        if (args == null) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        navigator = new FragmentNavigator(fm, getScreenLevel());

        fieldName = args.getString("ARG_FIELD_NAME");
        geoLevel = args.getString("ARG_LEVEL");
        variants = args.getParcelableArrayList("ARG_VARIANTS");

        // A missing key yields 0, which selects the first CoubstatEventSource constant. A stored
        // ordinal must be a valid index into values().
        int eventSourcePos = args.getInt("coubstat_event_source_extras", 0);
        eventSource = CoubstatEventSource.values()[eventSourcePos];

        LogHelper.d(TAG, String.format("onCreate. Name: %s, geo level: %s", fieldName, geoLevel));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is not attached to the container here (attachToRoot is false); the returned
        // root is what the fragment shows.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_v2_geodialog, container, false);
        // Binding fills mRecyclerView and mActionOverlayView, and the steps below use both, so it
        // has to run first.
        ButterKnife.bind(this, rootView);

        initToolbar(rootView);

        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        GeoSelectAdapter adapter = new GeoSelectAdapter(getContext(), variants);
        // Each tap passes the variant together with this fragment's level and event source; the
        // mediator decides whether to finish, ask for location or open the full list.
        adapter.setOnGeoVariantClickListener(variant -> mMediator.onClick(variant, geoLevel, eventSource));
        mRecyclerView.setAdapter(adapter);

        // The overlay starts hidden every time a view is built, so a recreated view does not show
        // a stale overlay.
        hideOverlay();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        LogHelper.d(TAG, String.format("onDestroy. Name: %s, geo level: %s", fieldName, geoLevel));
        super.onDestroy();
    }

    public void initToolbar(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        // The toolbar navigation button closes the screen by popping the back stack.
        toolbar.setNavigationOnClickListener(v -> closeFragment());
    }

    /**
     * The base class handles the dismiss first, then the optional listener is told.
     */
    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        LogHelper.d(TAG, String.format("onDismiss. Name: %s, geo level: %s", fieldName, geoLevel));

        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        super.onCancel(dialog);

        LogHelper.d(TAG, String.format("onCancel. Name: %s, geo level: %s", fieldName, geoLevel));

        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * Passes this fragment as the DialogInterface, so the cancel listener runs before dismiss() is
     * invoked.
     */
    @Override
    public void cancel() {
        LogHelper.d(TAG, String.format("cancel. Name: %s, geo level: %s", fieldName, geoLevel));

        onCancel(this);
        dismiss();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnVariantClickListener(ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragment.OnVariantClickListener listener) {
        variantClickListener = listener;
    }

    /**
     * When no listener is set, the choice is neither logged nor delivered.
     */
    public void notifyVariantClick(IVariant variant) {
        if (variantClickListener != null) {
            LogHelper.d(TAG, String.format("onVariantClick: %s. Name: %s, geo level: %s", variant.getKey(), fieldName, geoLevel));

            variantClickListener.onVariantClick(variant);
        }
    }

    /**
     * Pops only the top back-stack entry. Nothing happens when the fragment is detached from its
     * activity or the back stack is empty.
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

    public void showOverlay() {
        mActionOverlayView.setVisibility(View.VISIBLE);
    }

    public void hideOverlay() {
        mActionOverlayView.setVisibility(View.GONE);
    }

    /**
     * Returns early when detached. Otherwise it builds a GeolistFragment with no geo key, this
     * fragment's stored geoLevel, dialog level 0 and the stored eventSource, and adds it over
     * android.R.id.content.
     */
    public void openGeolistFragment(String geoKey, CoubstatEventSource eventSource) {
        if (getActivity() == null) {
            return;
        }

        GeolistFragment fragment = GeolistFragment.newInstance(null, geoLevel, 0, this.eventSource);
        navigator.addFragmentScreen(GeolistFragment.TAG, android.R.id.content, () -> toFragment(fragment));

        // The chosen GeoItem goes to the mediator, which turns it into a variant, delivers it and
        // closes this fragment.
        fragment.setOnGeoSelectedListener(geoItem -> {
            mMediator.sendResult(geoItem);
        });
    }

    /**
     * Implemented by whoever needs the final variant of this field.
     */
    public interface OnVariantClickListener {
        void onVariantClick(IVariant variant);
    }
}
