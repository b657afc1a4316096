// Stand-in for the HN ad SDK's ad types.
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    SPLASH, BANNER, INTERSTITIAL, FULL_VIDEO, REWARD_VIDEO, FEED, FEED_ICON
}
