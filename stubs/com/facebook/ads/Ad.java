/* Stand-in for the ad SDK's Ad type; no ad service is rebuilt here. */
package com.facebook.ads;

public interface Ad {
}
