package com.privelix.pethero.unicom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class WelcomeActivity extends Activity {
	private final Handler localHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Runnable local = new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.setClass(WelcomeActivity.this, HelloLua.class);
				startActivity(intent);
				// Finishing the splash screen means Back from the game does not return to it.
				WelcomeActivity.this.finish();
			}
		};
		// HelloLua opens after 3000 ms, unless the splash screen is destroyed first.
		localHandler.postDelayed(local, 3000L);
	}

	@Override
	protected void onDestroy() {
		localHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
