/*
 * Configures Umeng analytics when the app process starts. SDK logging follows isDebug, then the
 * SDK is initialized for the phone device type and subprocess event counting is enabled. Automatic
 * page collection is switched on, and the application object is then handed to OhayooHelper.
 */
package com.custom.umeng;

import android.app.Application;
import android.util.Log;

import com.custom.ohayoo.OhayooHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class UmengApplication  extends Application {

    /**
     * Gates both the SDK's own log output and the extra device-code and MAC logging below; with
     * false, neither is produced.
     */
    boolean isDebug = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // 开启umeng debug日志
        UMConfigure.setLogEnabled(isDebug);
        // 启动umeng sdk
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        // 开启子进程事件统计
        UMConfigure.setProcessEvent(true);
        MobclickAgent.onResume(getApplicationContext());
        // 设置页面收集模式为自动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        if (isDebug) {
            Log.d("UmengApplication", "init umeng");
            // 获取设备码
            Log.d("设备码", DeviceConfig.getDeviceIdForGeneral(getApplicationContext()));
            // 获取Mac地址
            Log.d("MAC地址", DeviceConfig.getMac(getApplicationContext()));
        }

        // 为 Ohayoo 设置上下文
        OhayooHelper.setContext(this); 
    }
}
