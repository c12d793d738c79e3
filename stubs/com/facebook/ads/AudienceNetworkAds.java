// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves.
// It has only the members this app calls, and it shows no ads.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    static final String TAG = "AudienceNetworkAds";

    private AudienceNetworkAds() {
    }

    /** The real SDK starts itself here; the stand-in has nothing to start. */
    public static void initialize(Context context) {
    }
}
