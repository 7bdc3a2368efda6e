package wyd.android.channel;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public abstract class IPassportSdkInit {
	public static Activity m_activity;
	public static IPassportSdkInit m_instance;
	public static Handler m_handler;
	public static int m_simOperator;

	public abstract void initChannelSdk(int simOperator, String gameData);

	protected static void initEmptySDK() {
		Log.i("IPassportSdkInit", "No channel SDK for SIM operator " + m_simOperator + ": the game runs without one");
	}

	/** Called by the game's native side with its data; initChannelSdk runs on the UI thread. */
	public static void initSDK(String gameData) {
		m_handler.sendMessage(m_handler.obtainMessage(0, gameData));
	}
}
