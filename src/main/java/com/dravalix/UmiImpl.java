/*
 * Implements sdkservice on top of the Umi payment SDK: the constructor starts SDK initialisation,
 * whose result arrives in onSdkInitFinished and gates login. Login shows the SDK login view, and
 * its callback hands the signed session to native startGame. Pay builds a payment request from the
 * caller's values plus native role data. The stored context is cast to Activity for UI-thread
 * work, so it must be an Activity.
 */
package com.dravalix;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import net.umipay.android.GameParamInfo;
import net.umipay.android.GameUserInfo;
import net.umipay.android.UmiPaySDKManager;
import net.umipay.android.UmiPaymentInfo;
import net.umipay.android.interfaces.InitCallbackListener;
import net.umipay.android.interfaces.LoginCallbackListener;

public class UmiImpl implements sdkservice,InitCallbackListener {

    private Context mContext;
    /**
     * Only onSdkInitFinished changes this flag, and login checks it, so calling login before a
     * successful init callback shows a toast instead of the login view.
     */
    private boolean mIsInited = false;

    public UmiImpl(Context context) {
        mContext = context;

        if (!mIsInited) {
            initGameInfo();
        }
    }

    @Override
    public void onSdkInitFinished(int state, String msg) {
        // State 0 counts as success; any other state leaves login disabled.
        if (state == 0) {
            mIsInited = true;
        } else {
            mIsInited = false;
        }
    }

    @Override
    public void login() {
        if (mIsInited) {
            ((Activity)mContext).runOnUiThread(
                new Runnable(){
                    @Override
                    public void run(){
                        UmiPaySDKManager.showLoginView(mContext, loginCallbackListener);
                    }
                }
            );

        } else {
            toast("初始化失败，请检查代码中初始化参数是否正确");
        }
    }

	@Override
	public void pay(int amount,long userID, String account, String customerInfo,String serverId) {
		UmiPaymentInfo paymentInfo = new UmiPaymentInfo();
		paymentInfo.setServiceType(0);
		paymentInfo.setAmount(amount);
		paymentInfo.setCustomInfo(customerInfo);
		paymentInfo.setRoleGrade(ThirdPartSdk.GetLevel()+"");
		// The caller's user id is sent as the role id.
		paymentInfo.setRoleId(userID+"");
		paymentInfo.setRoleName(ThirdPartSdk.GetRoleName());
		paymentInfo.setServerId(serverId);
		UmiPaySDKManager.showPayView(mContext, paymentInfo);
	}

	@Override
	public void logout() {
		// Quitting calls finish on qinji.context; no SDK call is made.
		qinji.context.finish();
	}

	@Override
	public int getPlatForm() {
		// A fixed platform code, passed back to callers through ThirdPartSdk.doSdkLogin.
		return 139;
	}

	@Override
	public void openUserCenter() {
        UmiPaySDKManager.showAccountManageView(mContext);
	}

    @Override
	public String getPlatFormName(){
		 return "umi";
	}

    @Override
    public void cancelLogin() {
    }

    @Override
    public void setLoginServerLog(String url, Context context) {
    }

    private void toast(final String msg) {
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    private LoginCallbackListener loginCallbackListener = new LoginCallbackListener() {

        @Override
        public void callback(int state, GameUserInfo userinfo) {
            // The game starts only when state is 0 and user info is present; partnerId is always
            // passed as 0 here.
            if (state == 0 && userinfo != null) {
                ThirdPartSdk.startGame(userinfo.getSign(), userinfo.getUid(), 0, userinfo.getTimestamp_s());
            } else {
                toast("登录失败");
            }
        }


    };

    private void initGameInfo() {
        GameParamInfo gameParamInfo = new GameParamInfo();
        gameParamInfo.setAppId("YOUR_UMI_APP_ID");
        gameParamInfo.setAppSecret("YOUR_UMI_APP_SECRET");
        gameParamInfo.setServerId("0");
        gameParamInfo.setCpId("umipay");
        gameParamInfo.setTestMode(false);
        gameParamInfo.setSinglePayMode(false);
        gameParamInfo.setMinFee(10);

        // Passes this object as the init listener, so the result arrives in onSdkInitFinished.
        UmiPaySDKManager.initSDK(mContext, gameParamInfo, this);
    }
}
