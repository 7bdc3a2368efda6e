// Stand-in for the maker's passport SDK (sign-in and billing are not rebuilt): it keeps what it is
// given and does nothing more.
package com.privelix.handler;

import com.privelix.passport.impl.EGame.WYDAccount;
import com.privelix.passport.impl.EGame.WYDPurchase;

public class PPHandler {
	public WYDAccount account;
	public WYDPurchase purchase;
	public String gameData;

	public PPHandler(WYDAccount account, WYDPurchase purchase) {
		this.account = account;
		this.purchase = purchase;
	}

	public void initSDK(String gameData) {
		this.gameData = gameData;
	}
}
