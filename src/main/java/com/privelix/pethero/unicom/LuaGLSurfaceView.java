/*
 * Extends the engine's GL view so that the Back key asks the player to confirm quitting. Choosing
 * the confirm button ends the whole process, while the cancel button only closes the dialog.
 */
package com.privelix.pethero.unicom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	/**
	 * One listener serves both buttons and tells them apart by the which code. The negative case
	 * does nothing because the dialog dismisses itself after a button press.
	 */
	DialogInterface.OnClickListener m_listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				android.os.Process.killProcess(android.os.Process.myPid());
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				break;
			}
		}
	};
	private Context context;

	public LuaGLSurfaceView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog exitDialog = new AlertDialog.Builder(this.context).create();
			exitDialog.setTitle("萌宠爱消除");
			exitDialog.setMessage("确定要退出吗");
			exitDialog.setButton("确定", m_listener);
			exitDialog.setButton2("取消", m_listener);
			exitDialog.show();
		}
		// The key event still goes on to the superclass after the dialog is shown, so the
		// superclass's own Back handling runs as well.
		return super.onKeyDown(keyCode, event);
	}
}
