// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves.
// Its banner stays empty: a load finds no ad, as the real SDK does with no network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A banner ad, a View to put in a layout. */
public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** As tall as its AdSize, as wide as it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        Log.w(AudienceNetworkAds.TAG, "banner " + placementId + ": " + AdError.NETWORK_ERROR.getErrorMessage());
    }

    /** True once destroyed: the ad may not be shown or loaded again. */
    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
