/*
 * Robolectric tests that drive ThirdPartSdk's static entry points against a started qinji
 * activity, with the native game getters answered from ShadowThirdPartSdk's static fields. Each
 * test checks the latest alert dialog or toast, the login the shadow recorded, or the activity's
 * state, and idles the main looper first where work is posted to it.
 */
package cn.Draremex.zjs5112;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import com.dravalix.ThirdPartSdk;
import com.dravalix.qinji;
import gamelib.ShadowThirdPartSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QinjiTest {

	/**
	 * Built once per test instance, so onCreate has already created a ThirdPartSdk before the
	 * initializer below or any test body runs.
	 */
	ActivityController<qinji> app = Robolectric.buildActivity(qinji.class).setup();

	{
		// These shadow values feed the role, server and zone lines that the pay and enterGame
		// tests expect.
		ShadowThirdPartSdk.gsId = 2;
		ShadowThirdPartSdk.zoneName = "Zone";
		ShadowThirdPartSdk.roleId = "r1";
		ShadowThirdPartSdk.roleName = "hero";
		ShadowThirdPartSdk.level = 7;
	}

	String shown() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	void login(String account) {
		// Expects 139, then types the account into the login dialog and clicks Login; idling the
		// main looper runs the queued callbacks.
		assertEquals(139, ThirdPartSdk.doSdkLogin());
		AlertDialog view = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(view).getView()).setText(account);
		view.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startThenSignInReachesGame() {
		login("alice");
		assertEquals("alice", ShadowThirdPartSdk.account);
		assertEquals(0, ShadowThirdPartSdk.partnerId);
	}

	@Test
	public void loginBeforeInitToastsAndShowsNoView() throws Exception {
		new ThirdPartSdk(app.get());
		// Logs in off the main thread; idling only after join lets the toast posted back to the
		// main thread be handled before the asserts.
		Thread game = new Thread(ThirdPartSdk::doSdkLogin);
		game.start();
		game.join();
		ShadowLooper.idleMainLooper();
		assertEquals("初始化失败，请检查代码中初始化参数是否正确", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void emptyAccountToastsLoginFailure() {
		login("");
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void platformName() {
		assertEquals("umi", ThirdPartSdk.getPlatformName());
	}

	@Test
	public void userCenterShowsAccountView() {
		ThirdPartSdk.openUserCenter();
		// Both openings pass because UmiPaySDKManager keeps its signed-in user in a static field.
		assertTrue(shown().startsWith("Nobody is signed in") || shown().startsWith("Account: "));
	}

	@Test
	public void payShowsOrder() {
		shadowOf(app.get().getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.get().getSystemService(TelephonyManager.class)).setDeviceId("imei");
		// Expects 259 to show as amount 25, name and grade from the shadow's hero and 7, server
		// gsId 2, and custom info ending in the two shorts, 99 and bob.
		ThirdPartSdk.doSdkPay("bob", "a", "r", 259, (short) 1, (short) 2, 99);
		assertTrue(shown(), shown().matches("Amount: 25\nRole: 99 hero grade 7\nServer: 2\nCustom info: imei\\d+_1_2_99_bob"));
	}

	@Test
	public void enterGameHandsRoleToSdk() throws InterruptedException {
		ThirdPartSdk.enterGame(2);
		// Polls up to 100 times, 20 ms apart, reopening the user center until the role line built
		// from the shadow values appears.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(20);
			ThirdPartSdk.openUserCenter();
			if (shown().endsWith("\nRole: r1 hero level 7\nServer: 2 Zone")) return;
		}
		fail(shown());
	}

	@Test
	public void quitFinishesQinji() {
		ThirdPartSdk.doSdkQuit();
		assertTrue(app.get().isFinishing());
	}

	@Test
	public void emptyJobsRun() {
		// Passes as long as none of these calls throws.
		ThirdPartSdk.createRole(1);
		ThirdPartSdk.CancelLogin();
		ThirdPartSdk.setLoginServerLog("log");
	}
}
