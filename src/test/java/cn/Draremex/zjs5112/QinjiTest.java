package cn.Draremex.zjs5112;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import com.dravalix.ThirdPartSdk;
import com.dravalix.qinji;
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

	ActivityController<qinji> app = Robolectric.buildActivity(qinji.class).setup();

	String shown() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	void login(String account) {
		assertEquals(139, ThirdPartSdk.doSdkLogin());
		AlertDialog view = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(view).getView()).setText(account);
		view.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startThenLoginShowsLoginView() {
		login("alice");
	}

	@Test
	public void loginBeforeInitToastsAndShowsNoView() {
		new ThirdPartSdk(app.get());
		ThirdPartSdk.doSdkLogin();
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
		assertTrue(shown().startsWith("Nobody is signed in") || shown().startsWith("Account: "));
	}

	@Test
	public void quitFinishesQinji() {
		ThirdPartSdk.doSdkQuit();
		assertTrue(app.get().isFinishing());
	}

	@Test
	public void emptyJobsRun() {
		ThirdPartSdk.createRole(1);
		ThirdPartSdk.CancelLogin();
		ThirdPartSdk.setLoginServerLog("log");
	}
}
