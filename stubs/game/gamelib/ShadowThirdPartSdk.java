// Stand-in for the game's native library: a Robolectric shadow of the native methods the Java code calls.
package gamelib;

import com.dravalix.ThirdPartSdk;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ThirdPartSdk.class)
public class ShadowThirdPartSdk {

	public static String sign, account, zoneName, roleId, roleName;
	public static long partnerId, ts;
	public static int level, gsId;

	@Implementation
	protected static void startGame(String s, String a, long p, long t) {
		sign = s;
		account = a;
		partnerId = p;
		ts = t;
	}

	@Implementation
	protected static String GetZoneName() { return zoneName; }

	@Implementation
	protected static int GetLevel() { return level; }

	@Implementation
	protected static String GetRoleID() { return roleId; }

	@Implementation
	protected static String GetRoleName() { return roleName; }

	@Implementation
	protected static int getGsId() { return gsId; }
}
