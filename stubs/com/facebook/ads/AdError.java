/* Stand-in for the ad SDK's error type; no ad service is rebuilt here. */
package com.facebook.ads;

/**
 * This stub has no getErrorCode or getErrorMessage; the SDK's AdError has both.
 */
public class AdError {
}
