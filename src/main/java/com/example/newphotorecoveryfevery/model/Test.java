/*
 * Mirrors AdIds field for field, with the same seven string names, the same two constructors and a
 * getter and setter for each field. The two classes share no common type, so values held in one
 * must be copied field by field to reach the other.
 */
package com.example.newphotorecoveryfevery.model;

public class Test {

    private String appId;
    private String intId;
    private String natId;
    private String banId;
    private String openId;
    private String colBanId;

    private String splashInt;

    /**
     * Starts with all seven fields null.
     */
    public Test() {
    }

    /**
     * Takes the seven strings in the same positional order as the AdIds constructor; a mismatch in
     * argument order goes unnoticed by the compiler.
     */
    public Test(String appId, String intId, String natId, String banId, String openId, String colBanId, String splashInt) {
        super();
        this.appId = appId;
        this.intId = intId;
        this.natId = natId;
        this.banId = banId;
        this.openId = openId;
        this.colBanId = colBanId;
        this.splashInt = splashInt;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIntId() {
        return intId;
    }

    public void setIntId(String intId) {
        this.intId = intId;
    }

    public String getNatId() {
        return natId;
    }

    public void setNatId(String natId) {
        this.natId = natId;
    }

    public String getBanId() {
        return banId;
    }

    public void setBanId(String banId) {
        this.banId = banId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getColBanId() {
        return colBanId;
    }

    public void setColBanId(String colBanId) {
        this.colBanId = colBanId;
    }

    public String getSplashInt() {
        return splashInt;
    }

    public void setSplashInt(String splashInt) {
        this.splashInt = splashInt;
    }

}
