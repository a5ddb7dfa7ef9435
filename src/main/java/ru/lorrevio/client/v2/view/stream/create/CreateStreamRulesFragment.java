/*
 * Shows a toolbar screen that lists the entries of a string-array resource, one inflated row per
 * rule, under a title taken from resources. onViewCreated binds the views and sets up the toolbar
 * before addRules runs, because the rows are added to mRulesContainer. The screen uses a stub
 * mediator.
 */
package ru.lorrevio.client.v2.view.stream.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.mediators.StubFragmentMediator;

public class CreateStreamRulesFragment extends ToolbarBaseFragment<StubFragmentMediator>{

    public static final String TAG = CreateStreamRulesFragment.class.getSimpleName();

    @BindView(R.id.rules_container)
    public ViewGroup mRulesContainer;

    public static CreateStreamRulesFragment newInstance(){
        return new CreateStreamRulesFragment();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.stream_create_rules_toolbar_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_stream_rules, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before addRules, which reads mRulesContainer.
        ButterKnife.bind(this, view);
        initToolbar(view);
        addRules();
    }

    public final void addRules(){
        // Every entry except the last gets ";" appended, and the last gets ".". For rules A, B and
        // C the rows read "A;", "B;", "C.". An empty array adds no rows.
        String[] rules = getResources().getStringArray(R.array.stream_rules);
        for (int i = 0; i < rules.length; i++){
            String rule = rules[i];
            boolean isLastItem = i == rules.length - 1;
            String ruleText = rule + (isLastItem ? "." : ";");
            mRulesContainer.addView(createRuleView(ruleText));
        }
    }

    public final View createRuleView(String ruleText){
        // The row is inflated against the container but not attached, so it takes its layout
        // params from the container while addRules does the attaching.
        View ruleView = LayoutInflater.from(getActivity()).inflate(R.layout.item_create_stream_rule, mRulesContainer, false);

        TextView textView = (TextView) ruleView.findViewById(R.id.text);
        textView.setText(ruleText);

        return ruleView;
    }

    @Override
    public StubFragmentMediator createMediator() {
        return new StubFragmentMediator();
    }
}
