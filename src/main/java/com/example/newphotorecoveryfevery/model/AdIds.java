/*
 * Holds seven string values in private fields, with a no-argument constructor, a constructor that
 * sets all seven at once, and a getter and setter for each field. Nothing is checked, so any field
 * may be null or empty, and stored values are returned exactly as they were set.
 */
package com.example.newphotorecoveryfevery.model;

public class AdIds {

    private String appId;
    private String intId;
    private String natId;
    private String banId;
    private String openId;
    private String colBanId;

    private String splashInt;


    /**
     * Leaves all seven fields null until their setters are called.
     */
    public AdIds() {
    }

    /**
     * All seven parameters are Strings taken by position, so passing two of them in swapped order
     * still compiles; the order is appId, intId, natId, banId, openId, colBanId, splashInt.
     */
    public AdIds(String appId, String intId, String natId, String banId, String openId, String colBanId, String splashInt) {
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
