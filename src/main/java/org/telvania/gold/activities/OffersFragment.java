/*
 * Shows a list of offers read from the Firebase Realtime Database node "offersData" in a
 * RecyclerView. onCreateView inflates the layout, wires the adapter, shows a spinner and attaches
 * a value listener. Each snapshot is turned into OfferItem objects, filtered by isItemValid, and
 * handed to the adapter as a whole new list. Rejected items are not shown but are reported through
 * AnalyticsUtils with their key. The listener is kept in a field so that onDestroyView can detach
 * it from the same reference it was attached to.
 */
package org.telvania.gold.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.telvania.gold.OfferItem;
import org.telvania.gold.OffersAdapter;
import org.telvania.gold.R;
import org.telvania.gold.common.AnalyticsUtils;

public class OffersFragment extends Fragment {

    private RecyclerView offersRecyclerView;
    private OffersAdapter offersAdapter;
    private ProgressBar progressBar;
    /**
     * Holds the listener registered in onCreateView so that onDestroyView can remove exactly that
     * one; each new view registers a fresh listener.
     */
    private ValueEventListener offersListener;
    /**
     * Points at the offersData node; the listener is added to and removed from this one reference.
     */
    private DatabaseReference mReference =
            FirebaseDatabase.getInstance("https://YOUR_FIREBASE_PROJECT_ID.firebaseio.com/").getReference("offersData");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        View offersFragmentView = inflater.inflate(R.layout.offers_fragment, container, false);
        final WeakReference<Context> contextRef = new WeakReference<>(container.getContext());
        offersAdapter = new OffersAdapter(contextRef);
        offersRecyclerView = (RecyclerView) offersFragmentView.findViewById(R.id.offers_recycler_view);
        progressBar = (ProgressBar) offersFragmentView.findViewById(R.id.progress_bar);

        offersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        offersRecyclerView.setAdapter(offersAdapter);

        // The spinner stays visible until the first onDataChange or onCancelled callback hides it.
        progressBar.setVisibility(View.VISIBLE);

        // A value listener fires once with the current data and again on every change below
        // "offersData", so the list is rebuilt from scratch each time. It is removed with the view.
        offersListener = mReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A fresh list is built on every callback, so removed or edited offers drop out
                // instead of piling up.
                ArrayList<OfferItem> offerItems = new ArrayList<>();
                for (DataSnapshot suggestionSnapshot : dataSnapshot.getChildren()) {
                    OfferItem offerItem = suggestionSnapshot.getValue(OfferItem.class);
                    // The snapshot key becomes the item's id, which the analytics event below uses
                    // to name a rejected offer.
                    offerItem.setId(suggestionSnapshot.getKey());
                    if (isItemValid(offerItem)) {
                        offerItems.add(offerItem);
                    } else {
                        AnalyticsUtils.sendEvent(
                                getContext(),
                                "add_offer_item",
                                "invalid_offer",
                                offerItem.getId()
                        );
                    }
                }
                // The spinner is hidden when data arrives, or when the read is cancelled.
                progressBar.setVisibility(View.GONE);
                // The adapter's list is replaced wholesale, and notifyDataSetChanged redraws every
                // row because no per-item difference is computed.
                offersAdapter.setOfferItems(offerItems);
                offersAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), R.string.offers_error, Toast.LENGTH_LONG).show();
            }
        });

        return offersFragmentView;
    }

    @Override
    public void onDestroyView() {
        mReference.removeEventListener(offersListener);
        super.onDestroyView();
    }

    private boolean isItemValid(OfferItem item) {
        if ((item.getDescription() == null) || item.getDescription().isEmpty() ||
                (item.getTitle() == null) || item.getTitle().isEmpty() ||
                (item.getRedirectUrl() == null) || item.getRedirectUrl().isEmpty()) {
            return false;
        }
        try {
            // The URL is built only to see whether it throws; the object is discarded and nothing
            // is fetched.
            new URL(item.getRedirectUrl());
        } catch (MalformedURLException exp) {
            return false;
        }

        // A null or empty thumbnail is accepted; only a non-empty one is checked.
        if ((item.getThumbnailUrl() != null) && !item.getThumbnailUrl().isEmpty()) {
            try {
                new URL(item.getThumbnailUrl());
            } catch (MalformedURLException exp) {
                return false;
            }
        }

        return true;
    }
}
