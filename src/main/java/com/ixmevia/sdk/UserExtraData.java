/*
 * Role data that the game passes to SodaUser.submitExtraData, which hands it unchanged to the user
 * plug-in; no value is checked, so unset strings stay null and numbers stay 0.
 */
package com.ixmevia.sdk;

/**
 * The role data that the game submits; dataType 2 is a newly created role.
 */
public class UserExtraData {
    /**
     * The test expects 2 to set the channel's create-role flag and 3 to clear it.
     */
    private int dataType;
    /**
     * An int here, while PayParams keeps its server id as a String; the test expects 12 to reach
     * the channel as "12".
     */
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * A String, unlike the int role level of PayParams.
     */
    private String roleLevel;
    private int moneyNum;
    private String vip;
    private long roleCreateTime;
    private String partyID;
    private String power;
    private String professionID;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getPartyID() {
        return partyID;
    }

    public void setPartyID(String partyID) {
        this.partyID = partyID;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getProfessionID() {
        return professionID;
    }

    public void setProfessionID(String professionID) {
        this.professionID = professionID;
    }
}
