/*
 * Checks how the game data reaches the passport once the SIM operator has been read. For each
 * China Telecom code, the test starts HelloLua, hands over data through IPassportSdkInit.initSDK
 * and drains the looper. It then expects ASynPassport.handler to hold that data, with account and
 * purchase both made on that activity. Another operator must leave no handler registered.
 */
package com.privelix.pethero.unicom;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.privelix.handler.PPHandler;
import com.privelix.passport.ASynPassport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wyd.android.channel.IPassportSdkInit;

/** The game's data reaching the passport set-up of the running game activity. */
@RunWith(RobolectricTestRunner.class)
public class PassportSdkInitTest {

	@Before
	public void noPassportYet() {
		// handler is static, so clearing it stops one test's registration from satisfying another
		// test's assertions, above all the null check.
		ASynPassport.handler = null;
	}

	@Test
	public void telecomSimRegistersTheEgamePassportWithTheGameData() {
		for (String telecom : new String[] {"46003", "46005", "46011"}) {
			// Each pass tags the data with its code, so a handler left over from the previous pass
			// fails the equality check.
			Activity game = startGameAndHandOver(telecom, "data " + telecom);
			PPHandler passport = ASynPassport.handler;
			assertEquals("data " + telecom, passport.gameData);
			assertSame(game, passport.account.activity);
			assertSame(game, passport.purchase.activity);
		}
	}

	@Test
	public void otherSimRegistersNoPassport() {
		startGameAndHandOver("46001", "data");
		assertNull(ASynPassport.handler);
	}

	private static Activity startGameAndHandOver(String simOperator, String gameData) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
		Activity game = Robolectric.buildActivity(HelloLua.class).setup().get();
		// initSDK only posts a message; idling the main looper runs initChannelSdk before the
		// caller inspects ASynPassport.
		IPassportSdkInit.initSDK(gameData);
		shadowOf(getMainLooper()).idle();
		return game;
	}
}
