package wyd.android.utils;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import wyd.android.channel.IPassportSdkInit;

public class WydCommonUtil {

	/**
	 * Sets the SIM operator code that the passport set-up reads: 1 for China Telecom (46003, 46005,
	 * 46011), else 0.
	 */
	public static void init(Context context, Activity activity) throws InterruptedException {
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		boolean telecom = "46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator);
		IPassportSdkInit.m_simOperator = telecom ? 1 : 0;
	}
}
