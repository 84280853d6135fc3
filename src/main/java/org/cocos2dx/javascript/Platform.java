/*
 * Sets up the game's Android host for the vivo union SDK, the vivo ad manager and Umeng analytics,
 * and runs the account flow. The static init methods use the application instance from
 * Mapplication, and the ad init retries itself on failure. onInit runs the per-activity path: it
 * initializes the union SDK, registers an account callback, then starts login. A successful login
 * leads to a real-name check, while logout or cancel shows a blocking dialog that retries login or
 * ends the process. All instance calls go through one lazily created Platform, which keeps no
 * fields of its own.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.leningmeng.qmyymtc.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {
    private static Platform instance = null;
    /**
     * Uses the four-argument initSdk with a config object, unlike init_vivo, which calls the
     * three-argument form.
     */
    public static void init_game_core(){
        VivoConfigInfo vivoConfig = new VivoConfigInfo();
        // Privacy is marked as passed on the config before it reaches initSdk.
        vivoConfig.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false,vivoConfig);
    }
    public static void init_game_ad( ){
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_MEDIA_ID" ,new VInitCallback(){
            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // A failure calls init again after five seconds.
                new Handler(Looper.getMainLooper()).postDelayed(Platform::init_game_ad, 5000);
            }

            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }
        });
        // Turns on output for the VOpenLog calls made in the init callback.
        VOpenLog.setEnableLog(true);
    }
    public static void init_um() {
        // Runs pre-init, then the policy grant, then full init, all with the same key and the
        // channel "vivo". Init gets the phone device type and an empty push secret.
        UMConfigure.preInit(Mapplication.getInstance(), "YOUR_UMENG_APP_KEY","vivo") ;
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(),true);
        UMConfigure.init(Mapplication.getInstance(),"YOUR_UMENG_APP_KEY", "vivo",UMConfigure.DEVICE_TYPE_PHONE,"");
        // Page views are collected automatically rather than reported by hand.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    public static  void onInit(Activity activity){
        // The SDK is initialized before setLoginListener, because that method ends by starting
        // login.
        Platform.getInstance().init_vivo(activity);
        Platform.getInstance().setLoginListener(activity);
    }
    public static void onExit(Activity activity){
        Platform.getInstance().close_yindao(activity);
    }
    public static  void moreGame(Activity activity){}
    /**
     * Created on the first call and returned unchanged after that.
     */
    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    private void init_vivo(Activity activity){
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }
    private void setLoginListener(Activity mainActivity){
        VivoUnionSDK.registerAccountCallback(mainActivity,new VivoAccountCallback(){
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                //登入成功
                fillRealName(mainActivity);
                Log.d("test","onVivoAccountLogin: "+s +s1+s2);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                //注销
                Log.d("test","onVivoAccountLogout: "+i);
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
                //取消登录
            }
        });
        // Login starts right after registration, so its outcome reaches the handlers above.
        VivoUnionSDK.login(mainActivity);
    }

    private void showLoginTips(Activity mainActivity) {
        // The dialog cannot be dismissed with back, so the user must choose. Confirm retries
        // login, and a second cancel or logout shows this dialog again. Refuse finishes the
        // activity and ends the process.
        new AlertDialog.Builder(mainActivity).setIcon(R.mipmap.ic_launcher).setTitle("提示").setMessage("请登录vivo账号，拒绝将退出游戏").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VivoUnionSDK.login(mainActivity);
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mainActivity.finish();
                System.exit(0);
            }
        }).setCancelable(false) //设置是否可以取消窗口显示(传入true，点击返回键或者返回键也可以取消，传入false，点击返回键不能取消窗体的显示)
                .create().show();
    }

    public void fillRealName(Activity acti){
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Statuses 0 and 1 only show a toast. Statuses 2 to 5 show a toast and finish the
                // activity. Any other value does nothing.
                switch (status){
                    case 0:
                        Toast.makeText(acti,"用户已实名制",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti,"实名制成功",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti,"实名制失败",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 3:
                        Toast.makeText(acti,"实名状态未知",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 4:
                        Toast.makeText(acti,"apk版本不支持，请去应用商店更新vivo服务安全插件",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 5:
                        Toast.makeText(acti,"非vivo手机不支持",Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                }
            }
        });
    }
    //弹出vivo退出确认框，确认后关闭页面
    public void close_yindao (Activity acti){
        // Exit confirmation is left to the union SDK. Confirming finishes the activity, and
        // cancelling runs the empty handler, so the game keeps running.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }
}
