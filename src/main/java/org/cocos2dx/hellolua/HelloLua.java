/*
 * Runs the game inside Cocos2d-x. The native libraries are loaded in a static block before any
 * instance exists. onCreate keeps the display awake, registers this activity with the web view,
 * social, notification, passport, analytics, device and channel helpers, and then calls
 * WydCommonUtil.init with it. onCreateView returns the Back-aware GL view, configured by platform
 * level.
 */
package org.cocos2dx.hellolua;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.wyd.iap.PassportSdkInit;

import wyd.android.analytics.WZTalkingDataGA;
import wyd.android.ui.WZNotification;
import wyd.android.ui.WZSinaWeibo;
import wyd.android.ui.WZTencentWeibo;
import wyd.android.ui.WZWebView;
import wyd.android.utils.DeviceInfo;
import wyd.android.utils.WZChannelUtils;
import wyd.android.utils.WydCommonUtil;

public class HelloLua extends Cocos2dxActivity{

    static {
        System.loadLibrary("cocos2d");
        System.loadLibrary("wydpassport");
        System.loadLibrary("WYDEngine");
        System.loadLibrary("hellolua");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);   
        //保持屏幕常亮，不自动熄灭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WZWebView.setActivity(this);
        WZSinaWeibo.setActivity(this);
        WZNotification.setActivity(this);
        // This also creates a fresh PassportSdkInit instance and its Handler, which is bound to
        // the looper of the thread running onCreate.
        PassportSdkInit.setActivity(this);
        WZTencentWeibo.setActivity(this);
        WZTalkingDataGA.setActivity(this);

        DeviceInfo.setActivity(this);
        WZChannelUtils.setActivity(this);
        
		// An interrupted init is logged and swallowed, so the activity goes on without it.
		try {
			WydCommonUtil.init(this, this);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    }

   
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	LuaGLSurfaceView glSurfaceView = new LuaGLSurfaceView(this);
        // The arguments are red, green, blue, alpha, depth and stencil bits. Older devices get
        // 16-bit colour with no alpha and 8 depth bits; newer ones get 32-bit colour with 16 depth
        // bits.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.GINGERBREAD){
	    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 8, 8);
		}else{
			glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
		}
        return glSurfaceView;
    }
}
