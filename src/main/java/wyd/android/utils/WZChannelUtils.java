/*
 * Keeps one activity in a static field that setActivity overwrites on each call.
 */
package wyd.android.utils;

import android.app.Activity;

public class WZChannelUtils {
	public static Activity m_activity;

	public static void setActivity(Activity activity) {
		m_activity = activity;
	}
}
