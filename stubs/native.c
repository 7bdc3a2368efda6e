/* Stand-in for the native libraries that the app loads (cocos2d, wydpassport, WYDEngine, hellolua,
 * DataSet): the engine, passport, game and data-set code is not rebuilt. gcc builds this empty file
 * into one lib<name>.so per name, so that System.loadLibrary finds each. */
