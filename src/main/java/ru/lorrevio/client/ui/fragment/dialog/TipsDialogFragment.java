/*
 * Shows a sequence of tips from a parcelled TipsMessage one at a time, with a counter, an optional
 * link button and a "don't show again" checkbox. In onCreate, tips whose ids DbHelper returns for
 * the message's controller name are dropped from the list before anything is shown. The view is
 * then filled from the tip at currPosition. Each press of next or of the link button first records
 * the current tip in the database if the box is ticked, then either moves to the next tip or, on
 * the last one, dismisses. The DbHelper is opened in onCreate and closed in onDestroy.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.db.DbHelper;
import ru.lorrevio.client.model.response.Tip;
import ru.lorrevio.client.model.response.TipsMessage;
import ru.lorrevio.client.util.ActivityManager;
import ru.lorrevio.client.util.LogHelper;

/**
 * Диалог с подсказками
 */
public class TipsDialogFragment extends MambaDialogFragment implements View.OnClickListener {

    /**
     * Holds the tip list after filtering; currPosition indexes into its items.
     */
    private TipsMessage mMessages;

    private TextView mMessageTextView;
    private TextView mCounterTextView;
    private CheckBox mDontShowMoreCheckBox;
    private Button mUrlButton;
    private Button mNextOrCloseButton;

    private LinearLayout mLeftSpacer;
    private LinearLayout mRightSpacer;

    private int currPosition;
    /**
     * Tips with id 0 count as system tips: their checkbox is hidden and saveDB never records them.
     */
    private boolean isSystemDialog;
    /**
     * True when currPosition is at the final item or the list is empty, so the next press
     * dismisses instead of advancing.
     */
    private boolean isLastDialog;

    private DbHelper mDbHelper;

    public static TipsDialogFragment newInstance(TipsMessage tipsMessages) {

        TipsDialogFragment fragment = new TipsDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("tips", tipsMessages);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened before initTipsMessages, which queries it, and closed in onDestroy.
        mDbHelper = new DbHelper(getActivity().getApplicationContext());

        TipsMessage tips = getArguments().getParcelable("tips");

        if (tips != null) {
            initTipsMessages(tips);
        }
    }

    /**
     * Инфлация лейаута диалога
     *
     * @param inflater           Инфлятор лейаутов
     * @param container          Рутовая группа
     * @param savedInstanceState Переданное состояние
     * @return Полученная вью
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.tips_dialog_view, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        initUi(view);
    }

    @Override
    public void onDestroy() {
        if (mDbHelper != null) {
            mDbHelper.close();
        }

        super.onDestroy();
    }

    private void initTipsMessages(TipsMessage tipsMessages) {
        if (tipsMessages != null) {
            mMessages = tipsMessages;
            currPosition = 0;

            // Every tip whose id appears in the returned array is removed, and the iterator is
            // rebuilt for each id, so repeated ids do no harm. Example: items with ids 3, 5 and 7
            // and a removeId of {5} leave 3 and 7.
            int[] removeId = mDbHelper.selectAll(mMessages.controllerName);

            if (removeId != null && removeId.length > 0) {
                if (!mMessages.isEmpty()) {
                    List<Tip> tips = mMessages.items;

                    for (int itemId : removeId) {
                        Iterator<Tip> iter = tips.iterator();

                        while (iter.hasNext()) {
                            Tip tip = iter.next();

                            if (tip.id == itemId) {
                                iter.remove();
                            }
                        }
                    }
                }
            }
        }
    }

    private void initUi(View view) {
        mMessageTextView = (TextView) view.findViewById(R.id.message);
        mCounterTextView = (TextView) view.findViewById(R.id.counter);
        mDontShowMoreCheckBox = (CheckBox) view.findViewById(R.id.dontShowDialog);
        mUrlButton = (Button) view.findViewById(R.id.openUrl);
        mNextOrCloseButton = (Button) view.findViewById(R.id.next);

        mLeftSpacer = (LinearLayout) view.findViewById(R.id.leftSpacer);
        mRightSpacer = (LinearLayout) view.findViewById(R.id.rightSpacer);

        mUrlButton.setOnClickListener(this);
        mNextOrCloseButton.setOnClickListener(this);

        initDialogData();
    }

    private void initDialogData() {
        List<Tip> tips = mMessages.items;

        // An empty list leaves the layout's default texts in place and marks the dialog as last,
        // so the first press closes it.
        if (tips.size() == 0) {
            LogHelper.i(TAG, "initDialogData tips size zero");
            isLastDialog = true;
            return;
        }

        Tip tip = tips.get(currPosition);

        isSystemDialog = (tip.id == 0);
        isLastDialog = (currPosition == tips.size() - 1);

        mMessageTextView.setText(tip.message);

        if (isSystemDialog) {
            mDontShowMoreCheckBox.setVisibility(View.GONE);
        } else {
            mDontShowMoreCheckBox.setChecked(false);
            mDontShowMoreCheckBox.setVisibility(View.VISIBLE);
        }

        if (tips.size() > 1) {
            // Example: the second of three tips shows "2/3". A single tip makes the counter
            // INVISIBLE, so it still takes up its space.
            mCounterTextView.setText(String.valueOf(currPosition + 1) + "/" + String.valueOf(tips.size()));
            mCounterTextView.setVisibility(View.VISIBLE);
        } else {
            mCounterTextView.setVisibility(View.INVISIBLE);
        }

        // The button always reads as close, even when more tips follow; pressing it still advances
        // to the next tip.
        mNextOrCloseButton.setText(R.string.button_close);

        if (!TextUtils.isEmpty(tip.url)) {
            mUrlButton.setText(tip.urlLabel);
            mUrlButton.setVisibility(View.VISIBLE);
            mNextOrCloseButton.requestLayout();

            // The two spacers are always toggled opposite to the link button: hidden when it is
            // shown, visible when it is gone.
            mLeftSpacer.setVisibility(View.GONE);
            mRightSpacer.setVisibility(View.GONE);
        } else {
            mUrlButton.setVisibility(View.GONE);
            mNextOrCloseButton.requestLayout();

            mLeftSpacer.setVisibility(View.VISIBLE);
            mRightSpacer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.openUrl:
                // No break follows, so opening the link also runs the save-and-advance logic of
                // the next button.
                parseUrl(mMessages.items.get(currPosition).url);
                // после открытия ссылки переходим к следующей подсказке
            case R.id.next:
                // saveDB runs before currPosition changes, so the checkbox applies to the tip that
                // was on screen.
                if (isLastDialog) {
                    saveDB();
                    dismiss();
                } else {
                    saveDB();
                    currPosition++;
                    initDialogData();
                }

                break;
        }
    }

    private void saveDB() {
        // Only a ticked box on a non-system tip is stored, keyed by the tip id and the same
        // controller name that initTipsMessages reads back from.
        if (mDontShowMoreCheckBox.isChecked() && !isSystemDialog && mMessages != null) {
            if (!mMessages.isEmpty()) {
                List<Tip> tips = mMessages.items;

                Tip tip = tips.get(currPosition);
                mDbHelper.dontShowDialog(tip.id, mMessages.controllerName);
            }
        }
    }

    private void parseUrl(String url) {
        // URLs with the screen scheme are looked up whole in ActivityManager.activities and start
        // that activity, and an unknown key does nothing. Any other URL goes to ACTION_VIEW.
        if (url.startsWith("screen://")) {
            Class activity = ActivityManager.activities.get(url);

            if (activity != null) {
                getActivity().startActivity(new Intent(getActivity(), activity));
            }
        } else {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(intent);
        }
    }
}
