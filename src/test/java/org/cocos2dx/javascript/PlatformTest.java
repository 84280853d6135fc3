/*
 * Robolectric tests that start the app and activity against the vivo and UMeng stubs and read what
 * Platform passed from the stubs' public static fields. They fire the stored callbacks by hand to
 * drive the login, real-name, exit and ad-retry paths. Those statics outlive each test, so
 * counters and the account callback are reset afterwards; Robolectric recreates Mapplication for
 * each test, which sets inits back to 1.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;
import java.security.Permission;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * setup() takes the activity through create, start and resume, so Platform.onInit has run when
     * this returns.
     */
    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void resetCounts() {
        VivoAdManager.inits = 0;
        VivoUnionSDK.logins = 0;
        VivoUnionSDK.accountCallback = null;
    }

    @Test
    public void startInitialisesServicesAndAsksLogin() {
        launch();
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        assertTrue(VivoUnionSDK.config.passPrivacy);
        assertEquals("YOUR_VIVO_MEDIA_ID", VivoAdManager.mediaId);
        assertEquals(1, VivoAdManager.inits);
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertEquals("vivo", UMConfigure.sChannel);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(VivoUnionSDK.accountCallback);
        assertEquals(1, VivoUnionSDK.logins);
    }

    @Test
    public void adInitFailureAsksInitAgain() {
        // No launch is needed, because the ad init ran while the application was created and left
        // callback set.
        VivoAdManager.callback.failed(new VivoAdError(1, "no network"));
        assertEquals(1, VivoAdManager.inits);
        // The retry is posted with a delay, so it runs only once the paused main looper is
        // advanced; a success report starts no new init.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, VivoAdManager.inits);
        VivoAdManager.callback.suceess();
        assertEquals(2, VivoAdManager.inits);
    }

    @Test
    public void realNameStatusDecidesWhetherPlayGoesOn() {
        AppActivity activity = launch();
        VivoUnionSDK.accountCallback.onVivoAccountLogin("name", "openId", "token");
        // Status 9 shows no toast, status 1 toasts and keeps the activity, and status 3 toasts and
        // finishes it.
        VivoUnionSDK.realNameCallback.onRealNameStatus(9);
        assertNull(ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.realNameCallback.onRealNameStatus(1);
        assertEquals("实名制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        VivoUnionSDK.realNameCallback.onRealNameStatus(3);
        assertEquals("实名状态未知", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginTipsAskLoginAgainOrEndTheGame() {
        AppActivity activity = launch();
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        // Back does not dismiss this dialog; its positive button calls login again once the posted
        // work runs.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, VivoUnionSDK.logins);

        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        int[] exitStatus = {-1};
        // System.exit would end the test JVM, so this manager records the status and throws on
        // exit, and allows every other permission so the test can go on and remove it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }
            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // fail throws AssertionError, which the SecurityException catch below does not
            // swallow.
            fail("System.exit was not asked");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        // The handler stopped at System.exit, so these show it dismissed the dialog and finished
        // the activity before asking exit(0).
        assertEquals(0, exitStatus[0]);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksExitConfirmation() {
        AppActivity activity = launch();
        activity.onBackPressed();
        // Back only opens the SDK exit prompt; the activity finishes only on confirm.
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}
