/*
 * Stand-in for the ad SDK's banner: an empty banner, full width and as high as its AdSize says
 * (BANNER_HEIGHT_50: 50 dp), as there is no ad network here.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        // Here the height is always 50 dp and placementId is ignored; the SDK's banner sizes
        // itself by AdSize and loads by placement.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(50 * context.getResources().getDisplayMetrics().density)));
    }

    /** There is no ad network, so nothing loads. */
    public void loadAd() {
    }

    /** Nothing loaded, so there is nothing to release. */
    public void destroy() {
    }
}
