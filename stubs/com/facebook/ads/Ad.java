// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

/** An ad unit, asked for under a placement id. */
public interface Ad {
    String getPlacementId();
}
