/* Stand-in for the ad SDK's banner: a plain empty view, as there is no ad network here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** There is no ad network, so nothing loads. */
    public void loadAd() {
    }
}
