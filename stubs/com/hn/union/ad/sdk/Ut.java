// Stand-in for the HN ad SDK's utilities. deCode has no decoder: the text stays as given.
package com.hn.union.ad.sdk;

import android.util.Log;

public class Ut {
    public static String deCode(String text) {
        return text;
    }

    public static void logI(String message) {
        Log.i("HNAd", message);
    }
}
