// Stand-in for the Umi pay SDK: the user that the login view signed in.
package net.umipay.android;

public class GameUserInfo {
	String uid, sign;
	long timestamp_s;
	public String getUid() { return uid; }
	public String getSign() { return sign; }
	public long getTimestamp_s() { return timestamp_s; }
}
