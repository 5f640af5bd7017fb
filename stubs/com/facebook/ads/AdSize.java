/* Stand-in for the ad SDK's banner sizes; no ad service is rebuilt here. */
package com.facebook.ads;

public enum AdSize {
    /**
     * Only BANNER_HEIGHT_50 exists here; the SDK also offers BANNER_HEIGHT_90.
     */
    BANNER_HEIGHT_50
}
