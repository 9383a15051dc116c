// Stand-in for the Umi pay SDK: told the result of the login view.
package net.umipay.android.interfaces;

import net.umipay.android.GameUserInfo;

public interface LoginCallbackListener {
	void callback(int state, GameUserInfo userinfo);
}
