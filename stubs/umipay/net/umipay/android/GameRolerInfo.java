// Stand-in for the Umi pay SDK: the game's role, shown in the account view.
package net.umipay.android;

public class GameRolerInfo {
	String serverId, serverName, roleId, roleName, roleLevel;
	public void setServerId(String v) { serverId = v; }
	public void setServerName(String v) { serverName = v; }
	public void setRoleId(String v) { roleId = v; }
	public void setRoleName(String v) { roleName = v; }
	public void setRoleLevel(String v) { roleLevel = v; }
}
