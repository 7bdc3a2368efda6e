// Stand-in for the maker's Egame passport SDK (sign-in and billing are not rebuilt): it keeps the
// activity it is made on and does nothing more.
package com.privelix.passport.impl.EGame;

import android.app.Activity;

public class WYDAccount {
	public Activity activity;

	public WYDAccount(Activity activity) {
		this.activity = activity;
	}
}
