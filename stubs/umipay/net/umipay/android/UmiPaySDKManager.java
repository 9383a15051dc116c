// Stand-in for the Umi pay SDK, a sign-in and billing service: plain dialogs, no server, nothing is ever paid.
package net.umipay.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import java.math.BigInteger;
import java.security.MessageDigest;
import net.umipay.android.interfaces.InitCallbackListener;
import net.umipay.android.interfaces.LoginCallbackListener;

public class UmiPaySDKManager {

	static String appSecret;
	static GameUserInfo user;
	static volatile GameRolerInfo role;

	public static void initSDK(Context context, GameParamInfo info, InitCallbackListener listener) {
		appSecret = info.appSecret;
		boolean ok = !TextUtils.isEmpty(info.appId) && !TextUtils.isEmpty(appSecret);
		new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitFinished(ok ? 0 : 1, ok ? "" : "no app id or secret"));
	}

	public static void showLoginView(Context context, LoginCallbackListener listener) {
		EditText account = new EditText(context);
		new AlertDialog.Builder(context).setTitle("Umi login").setView(account).setPositiveButton("Login", (d, w) -> {
			GameUserInfo u = new GameUserInfo();
			u.uid = account.getText().toString();
			if (u.uid.isEmpty()) {
				listener.callback(1, null);
				return;
			}
			u.timestamp_s = System.currentTimeMillis() / 1000;
			try {
				u.sign = new BigInteger(1, MessageDigest.getInstance("MD5").digest((u.uid + u.timestamp_s + appSecret).getBytes())).toString(16);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			user = u;
			listener.callback(0, u);
		}).show();
	}

	public static void showPayView(Context context, UmiPaymentInfo p) {
		show(context, "Umi pay", "Amount: " + p.amount + "\nRole: " + p.roleId + " " + p.roleName + " grade " + p.roleGrade
				+ "\nServer: " + p.serverId + "\nCustom info: " + p.customInfo);
	}

	public static void showAccountManageView(Context context) {
		GameRolerInfo r = role;
		show(context, "Umi account", (user == null ? "Nobody is signed in" : "Account: " + user.uid) + (r == null ? ""
				: "\nRole: " + r.roleId + " " + r.roleName + " level " + r.roleLevel + "\nServer: " + r.serverId + " " + r.serverName));
	}

	public static void setGameRolerInfo(Context context, GameRolerInfo info) {
		role = info;
	}

	static void show(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setNegativeButton("Close", null).show();
	}
}
