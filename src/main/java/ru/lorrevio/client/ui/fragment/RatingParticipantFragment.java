/*
 * Shows one participant of a rating as a card: a photo that opens that user's profile, VIP badge,
 * rank number, name with age, and an online or last-visit status. Everything is drawn once in
 * onCreateView from the arguments "rating.participant" and "rating.participant.position". The host
 * activity must implement OpenAlienProfileSupplier, which onAttach enforces.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.RatingParticipant;
import ru.lorrevio.client.ui.OpenAlienProfileSupplier;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

public class RatingParticipantFragment extends Fragment {

    private OpenAlienProfileSupplier mOpenAlienProfileSupplier;

    public static RatingParticipantFragment newInstance(Bundle args) {
        RatingParticipantFragment fragment = new RatingParticipantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast on attach, so the click handler can rely on the supplier. The null check in
        // onClick covers only the time before attach.
        if(!(activity instanceof OpenAlienProfileSupplier)) {
            throw new IllegalStateException("Activity must implements OpenProfileSupplier");
        }
        mOpenAlienProfileSupplier = (OpenAlienProfileSupplier) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final Bundle args = getArguments();
        RatingParticipant participant = args.getParcelable("rating.participant");
        int ratingPosition = args.getInt("rating.participant.position");

        // Inflated without a parent, so the layout's root layout attributes are not applied here.
        View root = inflater.inflate(R.layout.fragment_participant, null);

        renderPhotoView(root, participant);
        renderVipView(root, participant);
        renderRatingView(root, ratingPosition);
        renderNameWithAgeView(root, participant);
        renderStatusView(root, participant);

        return root;
    }

    private void renderVipView(View root, RatingParticipant participant) {
        ImageView imageVip = (ImageView) root.findViewById(R.id.iv_vip);
        imageVip.setVisibility(participant.isVip ? View.VISIBLE : View.GONE);
    }

    private void renderPhotoView(View root, final RatingParticipant participant) {
        final ProgressBar progressLoading = (ProgressBar) root.findViewById(R.id.progress);
        // The spinner shows at once, and either Picasso callback hides it, so it never outlives
        // the load.
        progressLoading.setVisibility(View.VISIBLE);
        ImageView imagePhoto = (ImageView) root.findViewById(R.id.iv_avatar);
        imagePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOpenAlienProfileSupplier != null) {
                    mOpenAlienProfileSupplier.openProfile(participant.id);
                }
            }
        });

        String url = participant.squarePhotoUrl;

        // Picasso rejects an empty path. An empty URL is swapped for a bare scheme, so the request
        // takes the error path and shows the no-photo drawable.
        Picasso.get()
                .load(TextUtils.isEmpty(url) ? "http://" : url)
                .error(R.drawable.ic_contact_nophoto)
                .config(Bitmap.Config.ARGB_8888)
                .into(imagePhoto, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progressLoading.setVisibility(View.GONE);
                    }
                });
    }

    private void renderRatingView(View root, int ratingPosition) {
        TextView textRating = (TextView) root.findViewById(R.id.tv_rating);
        // The position is shown exactly as passed in the arguments, with no offset added.
        textRating.setText(String.valueOf(ratingPosition));
    }

    private void renderNameWithAgeView(View root, RatingParticipant participant) {
        NameWithAgeTextView textUserName = (NameWithAgeTextView) root.findViewById(R.id.tv_name_with_age);
        textUserName.setName(participant.name);
        if(participant.age > 0) {
            textUserName.setAge(String.valueOf(participant.age));
        } else {
            textUserName.setAge(null);
        }
    }

    /**
     * Online here means only that isOnlineString is non-empty. The online text is then shown in
     * the online colour. Otherwise lastVisit is shown in the offline colour, and the view is
     * hidden when that is empty too.
     */
    private void renderStatusView(View root, RatingParticipant participant) {

        final int PROFILE_ONLINE_COLOR = getResources().getColor(R.color.ProfileOnline);
        final int PROFILE_OFFLINE_COLOR = getResources().getColor(R.color.ProfileOffline);


        boolean isOnline = !TextUtils.isEmpty(participant.isOnlineString);
        String status = isOnline
                ? participant.isOnlineString
                : participant.lastVisit;

        TextView textStatus = (TextView) root.findViewById(R.id.tv_status);
        textStatus.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        textStatus.setText(status);
        textStatus.setTextColor(isOnline ? PROFILE_ONLINE_COLOR : PROFILE_OFFLINE_COLOR);
    }
}
