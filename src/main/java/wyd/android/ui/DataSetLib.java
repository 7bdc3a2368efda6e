/*
 * Binds Java to the native DataSet library, which is loaded when the class is first used. Most of
 * the native methods take an int handle id as their first argument. initHandle returns an int,
 * freeHandle takes one, and the other calls open and close decoders, tests, playback and traces in
 * pairs. The two enums name cell-set categories and network types.
 */
package wyd.android.ui;

public class DataSetLib {

	static {
		System.loadLibrary("DataSet");
	}
	
	/**
	 * The constants group the Active, Cardinate, Neighbor and Detected kinds for each technology.
	 * UMTS adds a virtual active set, and LTE has only Active and Neighbor, so the ordinals are
	 * not evenly spaced per technology.
	 */
	public enum EnumSetCellType {
		SCTcdmaActive,
		SCTcdmaCardinate,
		SCTcdmaNeighbor,
		SCTcdmaDetected,
		SCTevdoActive,
		SCTevdoCardinate,
		SCTevdoNeighbor,
		SCTevdoDetected,
		SCTumtsActive,
		SCTumtsCardinate,
		SCTumtsNeighbor,
		SCTumtsDetected,
		SCTumtsVirtualActiveSet,
		SCTlteActive,
		SCTlteNeighbor
	};
	
	/**
	 * 网络类型
	 */
	public enum ENUM_NET_TYPE
	{
		GSM,
		CDMA,
		WCDMA,
		TSCDMA,
		WiMax,
		WiFi,
		CMMB,
		LTE,
	}

	/**
	 * None of these natives is public, so only classes in wyd.android.ui can call them.
	 */
	native int initHandle(String sutName, String cfgFile);
	native int openDecoder(int handleId, String name, int priKey, String key, String folder, int iQueueSize, boolean bRMSCal, boolean bEFSCal);
	native int closeDecoder(int handleId); 
	native void freeHandle(int handleId);
	/**
	 * The buffer is passed with an offset and a length, so a slice of a larger array can be
	 * pushed.
	 */
	native int pushData(int handleId, int dataType, int chType, long timeTick, byte[] buf, int offset, int len);
	native int getLastError(int handleId);

	native int startTest(int handleId, String mode_option, String data ); 
	native int stopTest(int handleId);
	
	native int getEventCount(int handleId);
	/**
	 * Unlike most of the methods around it, getEventDesc takes no handle id.
	 */
	native String getEventDesc(int fatherType, int fatherId, int idx);
	
	native String batchGetRealParam(int handleID, int[] args, int module, int num, boolean numType);
	native String getMsgCode(int handleID, int fatherId, int buffId, boolean direction, boolean hasPayload);
	native String getDetailMsg(int handleID, int msgId);
	native String getEvent(int handleID, int num, int fatherId, boolean bRegex, int msgId);
	native String getRealParam(int handleID, int fatherId, int buffId, int count, boolean numtype, boolean bEndian);
	native String getSetCellParam(int handleID, int[] args, int count, int handleType, int fatherId, int releId, int fatherId2, boolean combined, boolean byId);
	native int getSetCellCount(int handleID, int count, int handleType, int fatherId, boolean combined, boolean byId);
	
	/**
	 * getVersion is another call that takes no handle.
	 */
	native String getVersion();
	native int getTotalPointCount(int handleID);
	native int openPlayback(int handleID,String path);
	native int closePlayback(int handleID);

	native int openTrace(int handleID,int resolverType,String path, int start, int end);
	native int closeTrace(int handleID);
}
