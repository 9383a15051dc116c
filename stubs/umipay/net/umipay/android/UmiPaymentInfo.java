// Stand-in for the Umi pay SDK: an order, shown in the pay view.
package net.umipay.android;

public class UmiPaymentInfo {
	int amount;
	String customInfo, roleGrade, roleId, roleName, serverId;
	public void setServiceType(int v) {}
	public void setAmount(int v) { amount = v; }
	public void setCustomInfo(String v) { customInfo = v; }
	public void setRoleGrade(String v) { roleGrade = v; }
	public void setRoleId(String v) { roleId = v; }
	public void setRoleName(String v) { roleName = v; }
	public void setServerId(String v) { serverId = v; }
}
