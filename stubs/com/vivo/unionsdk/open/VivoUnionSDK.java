// Stand-in for vivo's game SDK, which no registry serves.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {
    public static String appId;
    public static VivoConfigInfo config;
    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;
    public static int logins;

    public static void initSdk(Context c, String id, boolean debug) {
        appId = id;
    }
    public static void initSdk(Context c, String id, boolean debug, VivoConfigInfo info) {
        initSdk(c, id, debug);
        config = info;
    }
    public static void registerAccountCallback(Activity a, VivoAccountCallback callback) {
        accountCallback = callback;
    }
    /**
     * Counts only and never calls back, unlike the real SDK.
     */
    public static void login(Activity a) {
        logins++;
    }
    public static void fillRealNameInfo(Activity a, FillRealNameCallback callback) {
        realNameCallback = callback;
    }
    /**
     * Shows no exit prompt, unlike the SDK.
     */
    public static void exit(Activity a, VivoExitCallback callback) {
        exitCallback = callback;
    }
}
