/*
 * Builds the tutorial as a vertical list of bold title and description text pairs, created in code
 * inside a LinearLayout. onCreateView reads the sizes and spacings from resources before adding
 * sections, because addSection uses those fields. Only the "rich" section gets a view id, so the
 * mediator's later call to showDiamondRates can find that description and rewrite it with the
 * withdrawal rates. onAttach keeps the host as the rules callback when it implements
 * OpenStreamRulesCallback, and the full rules button forwards clicks to it.
 */
package ru.lorrevio.client.v2.view.stream.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

/**
 * Screen for streaming broadcasting tutorial
 */
public class StreamTutorialFragment extends ToolbarBaseFragment<StreamTutorialFragmentMediator> {

    public final static String TAG = StreamTutorialFragment.class.getSimpleName();

    /**
     * Text sizes are in pixels, because addSection applies them with COMPLEX_UNIT_PX.
     */
    public float descriptionTextSize;

    public float titleTextSize;

    /**
     * Pixel gap placed below each title, before its description.
     */
    public int sectionTitleDescriptionDivider;

    /**
     * Pixel gap placed above every title except the first.
     */
    public int sectionDivider;

    @BindView(R.id.tutorial_container) public LinearLayout mSectionsContainer;

    @BindView(R.id.main_toolbar) public Toolbar mToolbar;

    /**
     * Stays null when the host context does not implement OpenStreamRulesCallback, and then the
     * full rules button does nothing.
     */
    public OpenStreamRulesCallback rulesCallback;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.stream_tutorial_title);
    }

    @Override
    public StreamTutorialFragmentMediator createMediator() {
        return new StreamTutorialFragmentMediator();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OpenStreamRulesCallback) {
            rulesCallback = (OpenStreamRulesCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.stream_tutorial_fragment, container, false);
        ButterKnife.bind(this, root);

        initToolbar(root);

        // getDimension gives float pixels for the text sizes, while getDimensionPixelSize gives
        // whole pixels for the padding values.
        Resources res = getResources();
        titleTextSize = res.getDimension(R.dimen.stream_tutorial_title_size);
        descriptionTextSize = res.getDimension(R.dimen.stream_tutorial_description_size);
        sectionTitleDescriptionDivider = res.
                getDimensionPixelSize(R.dimen.stream_tutorial_section_title_description_divider);
        sectionDivider = res.getDimensionPixelSize(R.dimen.stream_tutorial_section_divider);

        // Clears any children of the inflated container, so it holds only these sections and the
        // first title gets no top gap.
        mSectionsContainer.removeAllViews();
        addSection(R.string.stream_tutorial_cause_title, R.string.stream_tutorial_cause);
        // Only this section passes an id, which showDiamondRates looks up later.
        addSection(R.string.stream_tutorial_rich_title, R.string.stream_tutorial_rich_diamonds,
                R.id.become_rich_description);
        addSection(R.string.stream_tutorial_star_title, R.string.stream_tutorial_star);
        addSection(R.string.stream_tutorial_folowers_title, R.string.stream_tutorial_folowers);
        addSection(R.string.stream_tutorial_annonce_title, R.string.stream_tutorial_annonce);
        addSection(R.string.stream_tutorial_improve_title, R.string.stream_tutorial_improve);
        addSection(R.string.stream_tutorial_block_user_title, R.string.stream_tutorial_block_user);
        addSection(R.string.stream_tutorial_block_me_title, R.string.stream_tutorial_block_me);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Expand toolbar
        AppBarLayout appBarLayout = (AppBarLayout) mToolbar.getParent();
        appBarLayout.setExpanded(true);
    }

    /**
     * The container must already be bound. The text becomes the base diamonds text, an unbreakable
     * space, then the exchange string formatted with coinRate as its first argument and cashRate
     * as its second, for example 10 and 5.
     */
    public void showDiamondRates(int coinRate, int cashRate) {
        TextView descriptionTextView = mSectionsContainer.findViewById(R.id.become_rich_description);
        descriptionTextView.setText(
                getString(R.string.stream_tutorial_rich_diamonds) +
                        getString(R.string.unbreakable_space) +
                        getString(R.string.diamond_exchange_description, coinRate, cashRate)
        );
    }

    public final void addSection(@StringRes final int title, @StringRes final int description) {
        // Zero means no id is set on the description.
        addSection(title, description, 0);
    }

    public final void addSection(@StringRes final int title, @StringRes final int description,
                            @IdRes final int descriptionId) {
        TextView titleView = new TextView(getActivity());
        titleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // The child count decides the top gap. The first call sees 0 children and gets padding 0.
        // Each call adds two views, so the second call sees 2 and gets sectionDivider.
        titleView.setPadding(0, (mSectionsContainer.getChildCount() > 0 ? sectionDivider : 0),
                0, sectionTitleDescriptionDivider);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);

        TextView descriptionView = new TextView(getActivity());
        descriptionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize);
        descriptionView.setText(description);
        descriptionView.setTextColor(Color.BLACK);

        // Zero is never a valid resource id, so it is used to mean no id.
        if (descriptionId != 0) {
            descriptionView.setId(descriptionId);
        }

        // The title goes in before its description, so the children alternate title, description.
        mSectionsContainer.addView(titleView);
        mSectionsContainer.addView(descriptionView);
    }

    @OnClick(R.id.full_rules_btn)
    public void onClickFullRulesBtn() {
        if (rulesCallback != null) {
            rulesCallback.onOpenStreamRules();
        }
    }

    public static StreamTutorialFragment newInstance() {
        return new StreamTutorialFragment();
    }
}
