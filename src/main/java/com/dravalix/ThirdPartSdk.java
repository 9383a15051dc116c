/*
 * Bridges native game code to the Umi payment SDK through a static facade: the constructor stores
 * the context and builds a UmiImpl as the shared sdkservice, then the static methods forward
 * login, pay, quit and user-center calls to it while native methods supply account and role
 * details. The constructor must run first, because most static methods dereference context or
 * sdks.
 */
package com.dravalix;

import android.content.Context;
import android.telephony.TelephonyManager;

import net.umipay.android.GameRolerInfo;
import net.umipay.android.UmiPaySDKManager;

public class ThirdPartSdk  {

	static Context context;
	static ThirdPartSdk thirdPartSdk;
	private static  sdkservice sdks;


	public ThirdPartSdk (Context p_context){
		context = p_context;
		thirdPartSdk = this;
		sdks = new UmiImpl(context);

	}


	/**
	 * The login view is posted to the UI thread, so the platform code returned here does not mean
	 * login has finished.
	 */
	public static int doSdkLogin(){
		sdks.login();
		return sdks.getPlatForm();
	}

	public static void openUserCenter(){
		sdks.openUserCenter();

	}

	private static String getImei(){
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getDeviceId();
	}

	public static void doSdkQuit(){
		sdks.logout();
	}

	public static void doSdkPay(String userName,String aToken, 
			String rToken, int moneyAmount, short lsID, short gsId, long userId){
		// The order id is the device id followed directly by the current time in milliseconds.
		String orderId = getImei()+ System.currentTimeMillis();
		String userData = orderId+"_"+lsID+"_"+gsId+"_"+userId+"_"+userName;

		// Scales the amount to a tenth with integer division: 250 gives 2500/100 = 25, and 255
		// also gives 25.
		sdks.pay(moneyAmount*10/100,userId,userName,userData,gsId+"");

	}

	public static String getPlatformName(){
		return sdks.getPlatFormName();

	}

	public static void createRole(int gsid) {

	}



	public static void enterGame(int gsid) {

		// Role details are read from the native getters on a background thread and registered with
		// the SDK.
		new Thread(new Runnable() {
			public void run() {


				GameRolerInfo rolerInfo = new GameRolerInfo();
				rolerInfo.setServerId(getGsId()+"");
				rolerInfo.setServerName(GetZoneName());
				rolerInfo.setRoleId(GetRoleID());
				rolerInfo.setRoleName(GetRoleName());
				rolerInfo.setRoleLevel(GetLevel()+"");
				UmiPaySDKManager.setGameRolerInfo(context, rolerInfo);

			}
		}).start();
	}


	public static native void GameLogout();
	public static native void startGame(String sign, String account, long partnerId,long ts);
	public static native String GetAccount();
	public static native String GetZoneName();
	public static native int GetLevel();
	public static native String GetRoleID();
	public static native String GetRoleName();
	public static native int getGsId();


	public static void CancelLogin(){
		sdks.cancelLogin();
	}

	public static  void setLoginServerLog(String url){
		sdks.setLoginServerLog(url,context);
	}


}
