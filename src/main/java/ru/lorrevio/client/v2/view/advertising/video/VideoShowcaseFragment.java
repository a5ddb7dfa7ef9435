/*
 * Runs the rewarded-video screen inside a toolbar fragment. It inflates the layout, binds four
 * views and shows one of three states: a loader, a watch-video button or a success message with
 * its button. Clicks on the two buttons go to the mediator created by createMediator, and the
 * mediator calls the show methods back as ad and reward events arrive. The toolbar's navigation
 * button closes the host activity. The show methods read the bound views, so they need
 * onCreateView to have run first.
 */
package ru.lorrevio.client.v2.view.advertising.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

/**
 * Фрагмент показа видео с вознаграждением.
 */
public class VideoShowcaseFragment extends ToolbarBaseFragment<VideoShowcaseFragmentMediator> {
    /**
     * Holds the class's simple name, "VideoShowcaseFragment".
     */
    public static final String TAG = VideoShowcaseFragment.class.getSimpleName();

    /**
     * ButterKnife.bind in onCreateView fills these four fields and
     * VideoShowcaseFragment_ViewBinding.unbind sets them back to null, so they are null outside
     * that span.
     */
    @BindView(com.facebook.R.id.progress_bar)
    public View mProgressBar;
    @BindView(R.id.buy_button)
    public View mBuyButton;
    @BindView(R.id.success_button)
    public View mSuccessButton;
    @BindView(com.facebook.R.id.message)
    public TextView mMessageText;

    public static VideoShowcaseFragment newInstance() {
        return new VideoShowcaseFragment();
    }

    @Override
    public VideoShowcaseFragmentMediator createMediator() {
        return new VideoShowcaseFragmentMediator();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.showcase_video_reward_title);
    }

    @Override
    public void initToolbar(final View fragmentView) {
        // The base setup runs first, and mToolbar is read only after it; the navigation listener
        // is attached only when a toolbar exists.
        super.initToolbar(fragmentView);

        Toolbar mToolbar = this.mToolbar;
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Passing false for attachToRoot leaves attaching the view to the fragment framework,
        // which adds the returned root itself.
        final View root = inflater.inflate(R.layout.video_advetising_showcase, container, false);
        initToolbar(root);
        // Binding has to come before the listener calls below, because mBuyButton and
        // mSuccessButton stay null until it runs.
        ButterKnife.bind(this, root);

        mBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRewardedAd();
            }
        });

        mSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishShowcase();
            }
        });

        return root;
    }

    /**
     * Сообщение об ошибке выполнения запроса
     */
    public void showErrorMessage() {
        // Uses a short toast with the generic try-again text; the mediator finishes the activity
        // right after calling this.
        Toast.makeText(getActivity(), getResources().getString(R.string.error_occured_try_again), Toast.LENGTH_SHORT).show();
    }

    /**
     * Отображение индикатора выполнения запроса
     */
    public void showLoader() {
        // In every show method exactly one of the progress bar, buy button and success button is
        // visible; here only the loader shows.
        mProgressBar.setVisibility(View.VISIBLE);
        mBuyButton.setVisibility(View.GONE);
        mSuccessButton.setVisibility(View.GONE);
    }

    /**
     * Отобразить сообщение и кнопку успешного получения вознаграждения
     */
    public void showSuccessButton() {
        // Success is the only state that also replaces the toolbar title and the message text.
        setToolbarTitle(getString(R.string.video_reward_success_title));
        mMessageText.setText(R.string.video_reward_success_message);
        mProgressBar.setVisibility(View.GONE);
        mBuyButton.setVisibility(View.GONE);
        mSuccessButton.setVisibility(View.VISIBLE);
    }

    /**
     * Отобразить кнопку просмотра видео
     */
    public void showWatchVideoButton() {
        // Puts back the default message text, which showSuccessButton may have replaced.
        mMessageText.setText(R.string.showcase_video_reward_message);
        mProgressBar.setVisibility(View.GONE);
        mBuyButton.setVisibility(View.VISIBLE);
        mSuccessButton.setVisibility(View.GONE);
    }

    /**
     * Вызвать показ видео с вознаграждением
     */
    public final void requestRewardedAd() {
        // Only forwards to the mediator, which shows the loader and then starts the ad.
        mMediator.showRewardedAd();
    }

    /**
     * Завершить показ наград
     */
    public final void finishShowcase() {
        // The mediator closes the host activity.
        mMediator.finishShowcase();
    }
}
