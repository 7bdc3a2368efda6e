/*
 * Runs each check under Robolectric against both game activity classes listed in GAMES. The first
 * test builds each activity through setup and checks four things: the first content view is the
 * activity package's own LuaGLSurfaceView, it has focus, its EGL sizes are read by reflection, and
 * the window keeps the screen on; it also checks that all eight helpers' static m_activity fields
 * point at that activity. The second test presses Back and checks the exit dialog's text, that
 * Cancel leaves the game running and that Confirm kills the process. pressBack and click both
 * drain the main looper after acting, so work posted by the activity has run before anything is
 * asserted.
 */
package com.privelix.pethero.unicom;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import wyd.android.analytics.WZTalkingDataGA;
import wyd.android.channel.IPassportSdkInit;
import wyd.android.ui.WZNotification;
import wyd.android.ui.WZSinaWeibo;
import wyd.android.ui.WZTencentWeibo;
import wyd.android.ui.WZWebView;
import wyd.android.utils.DeviceInfo;
import wyd.android.utils.WZChannelUtils;

/** Both copies of the game activity. */
@RunWith(RobolectricTestRunner.class)
public class HelloLuaTest {
	/**
	 * The two classes share a simple name in different packages, and both tests loop over them, so
	 * a change made to only one copy fails.
	 */
	private static final List<Class<? extends Activity>> GAMES = Arrays.asList(HelloLua.class, org.cocos2dx.hellolua.HelloLua.class);

	@Test
	public void startShowsItsGLViewWithTheScreenKeptOnAndBindsEveryHelper() {
		for (Class<? extends Activity> game : GAMES) {
			Activity activity = Robolectric.buildActivity(game).setup().get();
			// The content frame is what setContentView fills, so child 0 is the view the activity
			// installed.
			View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			// The expected name is built from each game's own package, so each copy must have a
			// LuaGLSurfaceView in its own package.
			assertEquals(game.getPackage().getName() + ".LuaGLSurfaceView", view.getClass().getName());
			assertTrue(view.isFocused());
			// Reads the chooser that GLSurfaceView keeps privately, then its per-channel size
			// fields by name.
			Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
			List<Object> egl = new ArrayList<>();
			for (String size : new String[] {"Red", "Green", "Blue", "Alpha", "Depth", "Stencil"}) {
				egl.add(ReflectionHelpers.getField(chooser, "m" + size + "Size"));
			}
			// Red, green, blue and alpha at 8 bits each, then a 16-bit depth buffer and an 8-bit
			// stencil, in the order the names were read.
			assertEquals(Arrays.asList(8, 8, 8, 8, 16, 8), egl);
			assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			// These fields are static and shared, so on the second pass they must all have been
			// rebound to the new activity, not left on the first.
			for (Activity bound : new Activity[] {WZWebView.m_activity, WZSinaWeibo.m_activity, WZNotification.m_activity,
					IPassportSdkInit.m_activity, WZTencentWeibo.m_activity, WZTalkingDataGA.m_activity,
					DeviceInfo.m_activity, WZChannelUtils.m_activity}) {
				assertSame(activity, bound);
			}
		}
	}

	@Test
	public void backAsksToExitCancelKeepsTheGameAndConfirmKillsTheProcess() {
		for (Class<? extends Activity> game : GAMES) {
			// Clears the kill record so the first game's confirmed exit does not make the second
			// game's wasKilled false check fail.
			ShadowProcess.reset();
			Activity activity = Robolectric.buildActivity(game).setup().get();
			AlertDialog dialog = pressBack(activity);
			// Title and message are compared exactly, so any change to the dialog text has to be
			// mirrored here.
			assertEquals("萌宠爱消除", shadowOf(dialog).getTitle());
			assertEquals("确定要退出吗", shadowOf(dialog).getMessage());
			assertEquals("取消", click(dialog, DialogInterface.BUTTON_NEGATIVE));
			assertFalse(dialog.isShowing());
			assertFalse(activity.isFinishing());
			// Cancel must only dismiss the dialog: it must not finish the activity and must not
			// kill the process.
			assertFalse(ShadowProcess.wasKilled(Process.myPid()));

			// A fresh Back press is needed because the first dialog was dismissed;
			// getLatestAlertDialog then returns the new one.
			assertEquals("确定", click(pressBack(activity), DialogInterface.BUTTON_POSITIVE));
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		}
	}

	private static AlertDialog pressBack(Activity activity) {
		// A full down-and-up press is sent, so handling placed on either phase of the key still
		// shows the dialog.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// The dialog may be shown through posted work, so the looper is drained before the dialog
		// is fetched.
		shadowOf(getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String click(AlertDialog dialog, int which) {
		// The label is read before the click and returned, so callers check both the button's
		// wording and its effect in one assertion.
		String text = dialog.getButton(which).getText().toString();
		dialog.getButton(which).performClick();
		// Click handlers can post work such as dismissing or killing, so the looper is drained
		// before the caller asserts.
		shadowOf(getMainLooper()).idle();
		return text;
	}
}
