// Stand-in for the Umi pay SDK: the game's settings given to initSDK.
package net.umipay.android;

public class GameParamInfo {
	String appId, appSecret;
	public void setAppId(String v) { appId = v; }
	public void setAppSecret(String v) { appSecret = v; }
	public void setServerId(String v) {}
	public void setCpId(String v) {}
	public void setTestMode(boolean v) {}
	public void setSinglePayMode(boolean v) {}
	public void setMinFee(int v) {}
}
