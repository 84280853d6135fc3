/*
 * Activity that hands its creation to Platform.onInit and its back press to Platform.onExit,
 * skipping the default finish.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Platform.onInit(this);
    }
    @Override
    public void onBackPressed() {
        Platform.onExit(this);
    }
}
