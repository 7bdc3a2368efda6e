/*
 * Hosts the game's Cocos2d-x activity. A static block loads the native libraries when the class is
 * first used, so they are present before onCreate runs. onCreate keeps the screen on, hands this
 * activity to each helper that needs one, and then starts WydCommonUtil. onCreateView supplies the
 * GL view the engine draws into, choosing a buffer layout by platform level.
 */
package com.privelix.pethero.unicom;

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

public class HelloLua extends Cocos2dxActivity {

	static {
		System.loadLibrary("cocos2d");
		System.loadLibrary("wydpassport");
		System.loadLibrary("WYDEngine");
		System.loadLibrary("hellolua");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WZWebView.setActivity(this);
		WZSinaWeibo.setActivity(this);
		WZNotification.setActivity(this);
		// PassportSdkInit.setActivity also builds a new instance and a Handler on the calling
		// thread's looper, so calling it again replaces both.
		PassportSdkInit.setActivity(this);
		WZTencentWeibo.setActivity(this);
		WZTalkingDataGA.setActivity(this);

		DeviceInfo.setActivity(this);
		WZChannelUtils.setActivity(this);

		// An InterruptedException from init is only printed, so onCreate still returns normally
		// and the activity keeps running.
		try {
			WydCommonUtil.init(this, this);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		LuaGLSurfaceView glSurfaceView = new LuaGLSurfaceView(this);
		// The arguments are red, green, blue, alpha, depth and stencil bits. Below Gingerbread
		// this asks for RGB565 with no alpha and an 8-bit depth buffer; otherwise it asks for
		// RGBA8888 with a 16-bit depth buffer.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 8, 8);
		} else {
			glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
		}
		return glSurfaceView;
	}
}
