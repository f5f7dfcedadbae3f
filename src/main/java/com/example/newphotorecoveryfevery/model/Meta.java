/*
 * Carries four int values (count, version, reqLimit and interactLimit) through plain getters and
 * setters, with no checks or bounds on any of them.
 */
package com.example.newphotorecoveryfevery.model;

public class Meta {

    private int count;
    private int version;
    private int reqLimit;
    private int interactLimit;

    /**
     * Leaves all four fields at zero, the Java default for int.
     */
    public Meta() {
    }

    /**
     * All four parameters are int, so the compiler cannot catch arguments passed out of order.
     */
    public Meta(int count, int version, int reqLimit, int interactLimit) {
        super();
        this.count = count;
        this.version = version;
        this.reqLimit = reqLimit;
        this.interactLimit = interactLimit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getReqLimit() {
        return reqLimit;
    }

    public void setReqLimit(int reqLimit) {
        this.reqLimit = reqLimit;
    }

    public int getInteractLimit() {
        return interactLimit;
    }

    public void setInteractLimit(int interactLimit) {
        this.interactLimit = interactLimit;
    }

}
