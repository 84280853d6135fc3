// Stand-in for vivo's ad SDK, which no registry serves.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public static String mediaId;
    public static VInitCallback callback;
    public static int inits;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }
    /**
     * Never calls initCallback here, unlike the real SDK.
     */
    public void init(Context context, String id, VInitCallback initCallback) {
        mediaId = id;
        callback = initCallback;
        inits++;
    }
}
