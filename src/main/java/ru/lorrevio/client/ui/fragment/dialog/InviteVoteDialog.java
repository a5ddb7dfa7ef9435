/*
 * Shows the app-rating prompt and turns each way of leaving it into a vote state stored through
 * VoteUtils. The rate button opens Google Play and records RATE, the later button records LATER
 * and the refuse button records NOT_WANT. Cancelling with back or an outside touch also records
 * LATER. Every button handler dismisses the dialog afterwards, whether or not the state could be
 * written.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.util.VoteUtils;

/**
 * Диалог на оценку приложения
 */
public class InviteVoteDialog extends MambaDialogFragment {

    private final static String TAG = InviteVoteDialog.class.getSimpleName();

    /**
     * @return Экземпляр диалога
     */
    public static InviteVoteDialog newInstance() {
        return new InviteVoteDialog();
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
        return inflater.inflate(R.layout.dialog_vote, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each button gets one of the listener fields below; field initialisers run at
        // construction, so the listeners exist before this method is called.
        view.findViewById(R.id.btn_vote_five).setOnClickListener(rateListener);
        view.findViewById(R.id.btn_vote_later).setOnClickListener(laterListener);
        view.findViewById(R.id.btn_vote_no_want).setOnClickListener(notWantListener);
    }

    @Override
    public void onAttach(Activity activity) {
        LogHelper.d(TAG, "onAttach()");
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        LogHelper.d(TAG, "onDetach()");
        super.onDetach();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel records the same LATER state as the later button. The isAdded check keeps
        // getActivity from being used once the fragment has left its activity.
        if (isAdded()) {
            VoteUtils.updateVoteState(getActivity(), VoteUtils.VoteState.LATER);
        }

        super.onCancel(dialog);
    }

    /**
     * Листенер на кнопку 'Оценить в гугле'
     */
    private final View.OnClickListener rateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The store link is opened before the state is written. Both calls need the activity,
            // so both sit behind the isAdded check, while dismiss runs regardless.
            if (isAdded()) {
                MambaUiUtils.openGooglePlay(getActivity());
                VoteUtils.updateVoteState(getActivity(), VoteUtils.VoteState.RATE);
            }

            dismiss();
        }
    };

    /**
     * Листенер на кнопку 'не хочу'
     */
    private final View.OnClickListener notWantListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isAdded()) {
                VoteUtils.updateVoteState(getActivity(), VoteUtils.VoteState.NOT_WANT);
            }

            dismiss();
        }
    };

    /**
     * Листенер на кнопку 'позже'
     */
    private final View.OnClickListener laterListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isAdded()) {
                VoteUtils.updateVoteState(getActivity(), VoteUtils.VoteState.LATER);
            }

            dismiss();
        }
    };
}
