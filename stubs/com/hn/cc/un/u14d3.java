// Stand-in for the HN ad SDK's permission request callback.
package com.hn.cc.un;

public interface u14d3 {
    void onPermissionReqFail();

    void onPermissionReqSuccess();
}
