/*
 * RecyclerView adapter that turns a list of OfferItem into cards. Each bound card shows the title
 * and description, a claim button whose label falls back to a string resource, and a thumbnail
 * loaded with Picasso over a default image. Pressing the button logs an analytics event with the
 * offer id and opens the redirect URL in whatever app handles ACTION_VIEW, or shows a toast when
 * no app does. The context is held through a WeakReference supplied by the caller.
 */
package org.telvania.gold;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.telvania.gold.common.AnalyticsUtils;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OffersViewHolder> {

    /**
     * Null until setOfferItems is called; getItemCount treats that as zero rows.
     */
    private ArrayList<OfferItem> offerItems = null;
    private WeakReference<Context> mContext;

    public OffersAdapter(WeakReference<Context> context) {
        this.mContext = context;
    }

    /**
     * Stores the given list by reference and sends no change notification, so the caller must
     * notify the adapter for the rows to redraw.
     */
    public void setOfferItems(ArrayList<OfferItem> items) {
        offerItems = items;
    }

    @Override
    public OffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item, parent, false);
        return new OffersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OffersViewHolder holder, int position) {
        OfferItem item = offerItems.get(position);

        holder.offerTitle.setText(item.getTitle());
        holder.offerDescription.setText(item.getDescription());
        String claimButtonLabel = item.getClaimButtonLabel();
        if (claimButtonLabel != null && !claimButtonLabel.isEmpty()) {
            holder.claimButton.setText(item.getClaimButtonLabel());
        } else {
            holder.claimButton.setText(R.string.offer_claim_button);
        }
        // Add the on click functionality
        holder.claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.sendEvent(mContext.get(), "claim_button", "clicked", item.getId());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getRedirectUrl()));
                // resolveActivity returns null when no installed app can view the URL. Starting
                // the intent in that case would throw ActivityNotFoundException, so the toast is
                // shown instead.
                if (intent.resolveActivity(mContext.get().getPackageManager()) != null) {
                    mContext.get().startActivity(intent);
                } else {
                    Toast.makeText(mContext.get(), R.string.no_browser_message, Toast.LENGTH_LONG).show();
                }
            }
        });
        // A pending load is cancelled and the default image is set first, so a recycled card with
        // no thumbnail doesn't get or keep the previous offer's picture.
        Picasso.get().cancelRequest(holder.offerImage);
        holder.offerImage.setImageResource(R.drawable.offers);
        String thumbnailUrl = item.getThumbnailUrl();
        // fit() defers the load until the ImageView has been measured and then resizes the image
        // to its bounds. centerInside scales the image to fit without cropping.
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
            // Add the image to the offer.
            Picasso.get()
                    .load(item.getThumbnailUrl())
                    .fit()
                    .centerInside()
                    .into(holder.offerImage);
        }
    }

    @Override
    public int getItemCount() {
        return offerItems == null ? 0 : offerItems.size();
    }

    static public class OffersViewHolder extends RecyclerView.ViewHolder {
        public ImageView offerImage;
        public TextView offerTitle;
        public TextView offerDescription;
        public Button claimButton;

        public OffersViewHolder(View itemView) {
            super(itemView);
            offerImage = itemView.findViewById(R.id.offer_image);
            offerTitle = itemView.findViewById(R.id.offer_title);
            offerDescription = itemView.findViewById(R.id.offer_description);
            claimButton = itemView.findViewById(R.id.claim_button);
        }
    }
}
