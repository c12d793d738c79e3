// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves.
// A load finds no ad and answers the listener with an error, as the real SDK does with no network.
package com.facebook.ads;

import android.content.Context;

/** A native ad, loaded for a placement and drawn by NativeAdView. */
public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NETWORK_ERROR);
        }
    }
}
