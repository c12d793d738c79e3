/*
 * Wraps another RecyclerView adapter and places one native ad row after each adItemInterval
 * content rows. getItemCount, getItemViewType and onBindViewHolder convert wrapper positions with
 * isAdPosition and contentPosition, and pass content rows to the wrapped adapter using its own
 * positions. Ad rows get an AdViewHolder, which requests a NativeAd for the placement when bound
 * and renders it into the row once it loads. Instances come only from Builder, and the interval
 * must be at least 1.
 */
package com.veltetro.answer.grade7.math.FBads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.veltetro.answer.grade7.math.R;

/**
 * Wraps a list's adapter and puts a native ad row after every adItemInterval content rows.
 * Positions refer to this wrapper; content rows are made and bound by the wrapped adapter with
 * its own positions.
 */
public class FBNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FBNativeAdAdapter";
    // The wrapped adapter's own view types stay as they are; this one marks an ad row.
    private static final int TYPE_AD = R.layout.native_ad_item;

    private final String placementId;
    private final RecyclerView.Adapter adapter;
    /**
     * Zero makes getItemCount divide by zero and makes isAdPosition true for every position.
     */
    private final int adItemInterval;

    private FBNativeAdAdapter(Builder builder) {
        placementId = builder.placementId;
        adapter = builder.adapter;
        adItemInterval = builder.adItemInterval;
    }

    /**
     * Every (adItemInterval + 1)-th position is an ad: with interval 3, positions 3, 7 and 11 give
     * (p + 1) % 4 == 0.
     */
    boolean isAdPosition(int position) {
        return (position + 1) % (adItemInterval + 1) == 0;
    }

    int contentPosition(int position) {
        // Subtracts the ad rows that come before position: with interval 3, position 8 has 8 / 4 =
        // 2 ads before it, so it shows content row 6. The result is only meaningful for positions
        // that are not ads.
        return position - position / (adItemInterval + 1);
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        // One ad for each full run of content rows: 7 rows at interval 3 give 7 + 7 / 3 = 9. When
        // the count is a multiple of the interval, the last row is an ad.
        return count + count / adItemInterval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? TYPE_AD : adapter.getItemViewType(contentPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_AD is created by the wrapped adapter.
        if (viewType != TYPE_AD) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        ViewGroup row = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_item, parent, false);
        return new AdViewHolder(row);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the row kind, and content rows are bound with their position
        // in the wrapped adapter.
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).load(placementId);
        } else {
            adapter.onBindViewHolder(holder, contentPosition(position));
        }
    }

    /** An ad row: asks for one native ad and shows it once it has loaded. */
    static class AdViewHolder extends RecyclerView.ViewHolder implements NativeAdListener {
        final ViewGroup container;
        NativeAd nativeAd;

        AdViewHolder(ViewGroup container) {
            super(container);
            this.container = container;
        }

        void load(String placementId) {
            // A recycled ad row keeps its first ad, so binding it again sends no new request.
            if (nativeAd != null) {
                return;
            }
            nativeAd = new NativeAd(container.getContext(), placementId);
            // The listener is set before loadAd, because loadAd reports its outcome through it.
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Clears the inflated row so the rendered ad replaces its content instead of being
            // added beside it.
            container.removeAllViews();
            container.addView(NativeAdView.render(container.getContext(), nativeAd));
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // A failed load only logs, and the row stays as inflated.
            Log.w(TAG, "No native ad for " + ad.getPlacementId() + ": " + adError.getErrorMessage());
        }
    }

    public static class Builder {
        private final String placementId;
        private final RecyclerView.Adapter adapter;
        /**
         * Starts at 0 and stays 0 unless adItemInterval is called before build.
         */
        private int adItemInterval;

        private Builder(String placementId, RecyclerView.Adapter adapter) {
            this.placementId = placementId;
            this.adapter = adapter;
        }

        public static Builder with(String placementId, RecyclerView.Adapter adapter) {
            return new Builder(placementId, adapter);
        }

        /** How many content rows stand between two ad rows. */
        public Builder adItemInterval(int adItemInterval) {
            this.adItemInterval = adItemInterval;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this);
        }
    }
}
