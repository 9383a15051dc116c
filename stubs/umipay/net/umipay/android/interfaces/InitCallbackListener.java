// Stand-in for the Umi pay SDK: told the result of initSDK.
package net.umipay.android.interfaces;

public interface InitCallbackListener {
	void onSdkInitFinished(int state, String msg);
}
