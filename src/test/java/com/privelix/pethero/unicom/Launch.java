/*
 * Drives the start from splash to passport under Robolectric and prints what each screen shows.
 * The SIM operator and the game data come from the system properties sim and game.data. After the
 * splash is built, three seconds are let pass; the activity it started is then built from that
 * same intent. The game data is handed to IPassportSdkInit.initSDK, and the looper is drained. The
 * run ends by printing which passport handler, if any, was registered.
 */
package com.privelix.pethero.unicom;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.privelix.handler.PPHandler;
import com.privelix.passport.ASynPassport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wyd.android.channel.IPassportSdkInit;

/**
 * The start: does the host's part and prints what is on screen. Run it with
 * mvn -B test -Dtest=Launch -Dsim=46003 -Dgame.data=...
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// With no -Dsim given, the empty operator matches none of WydCommonUtil's telecom codes,
		// so the operator code becomes 0.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(System.getProperty("sim", ""));

		Activity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		print(splash);
		// Three seconds is the splash delay pinned by WelcomeActivityTest; any less and no intent
		// has been started, so intent is null and the next line throws.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent intent = shadowOf(splash).getNextStartedActivity();
		// The next activity is taken from the intent rather than fixed, so the printout follows
		// whatever the splash actually opens.
		Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		print(Robolectric.buildActivity(next, intent).setup().get());

		// initSDK only queues a message on m_handler, which the game activity must have set; the
		// idle below delivers it.
		IPassportSdkInit.initSDK(System.getProperty("game.data", ""));
		shadowOf(getMainLooper()).idle();
		PPHandler passport = ASynPassport.handler;
		// A null handler is what a non-telecom SIM produces, as PassportSdkInitTest checks with
		// 46001.
		System.out.println(passport == null ? "No passport registered"
				: "Passport registered: " + passport.account.getClass().getName() + " with game data " + passport.gameData);
	}

	private static void print(Activity activity) {
		View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		boolean keptOn = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
		System.out.println(activity.getClass().getName() + " showing " + (content == null ? "nothing" : content.getClass().getName())
				+ ", screen kept on: " + keptOn);
	}
}
