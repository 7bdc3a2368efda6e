/*
 * Pins the splash timing. The game opens at exactly 3000 ms and the splash finishes; a splash that
 * is destroyed before then opens nothing. Each test advances the main looper's clock by hand
 * instead of waiting.
 */
package com.privelix.pethero.unicom;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Test
	public void opensTheGameAfterThreeSecondsAndFinishes() {
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).create().get();
		// 2999 ms is one millisecond short; the extra millisecond below crosses 3000, so the delay
		// is fixed to the exact millisecond.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(HelloLua.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashEarlyDoesNotOpenTheGame() {
		// The whole lifecycle runs to destroy before any time passes, so leaving must stop the
		// delayed launch.
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).create().start().resume()
				.pause().stop().destroy().get();
		// 3000 ms is the point at which the first test sees the launch.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
