// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves.
// The real one draws a loaded native ad in its template; the stand-in loads none to draw.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
