// Stand-in for the maker's passport SDK (sign-in and billing are not rebuilt): it keeps the handler
// it is given and does nothing more.
package com.privelix.passport;

import com.privelix.handler.PPHandler;

public class ASynPassport {
	public static PPHandler handler;

	public static void initSDK(PPHandler handler) {
		ASynPassport.handler = handler;
	}
}
