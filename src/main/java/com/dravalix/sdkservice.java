/*
 * Contract for a platform SDK: login and cancelling it, payment, logout, user center, platform
 * identity and a server log URL.
 */
package com.dravalix;

import android.content.Context;

public interface sdkservice {

	void login();
	void pay(int amount,long userID, String account, String customerInfo,String serverId);
	void logout();
	int getPlatForm();
	void openUserCenter();
	String getPlatFormName();
	void cancelLogin();
	void setLoginServerLog(String url, Context context);
}
