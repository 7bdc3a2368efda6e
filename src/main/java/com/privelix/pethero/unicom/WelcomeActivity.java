/*
 * Shows a splash activity that hands over to the game's HelloLua activity after a fixed delay and
 * then finishes itself.
 */
package com.privelix.pethero.unicom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class WelcomeActivity extends Activity {
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// HelloLua opens after 3000 ms, unless the splash screen is destroyed first.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.setClass(WelcomeActivity.this, HelloLua.class);
				startActivity(intent);
				// Finishing here takes the splash off the back stack, so Back from the game does
				// not return to it.
				WelcomeActivity.this.finish();
			}
		}, 3000L);
	}

	@Override
	protected void onDestroy() {
		// The null token makes this remove every callback and message posted to this handler.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
