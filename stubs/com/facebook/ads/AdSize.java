/*
 * Stand-in for the Audience Network ad service, which is not rebuilt here: it never serves an ad.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
