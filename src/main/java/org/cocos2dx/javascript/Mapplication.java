/*
 * Application that saves itself as a static instance, then runs Platform's game core, ad and um
 * setup in that order.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    private static Mapplication instance = null;
    /**
     * Null until onCreate has run.
     */
    public static Mapplication getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
    }
}
