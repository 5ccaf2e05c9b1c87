/*
 * Plain holder for one int count, with no binding notifications; the count defaults to 0.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

public class UseSE {
    private int num;
    public UseSE(int num ){
        this.num = num;
    }
    public UseSE(){}
    public int getNum() {
        return num;
    }
    public void setNum(int num) {
        this.num = num;
    }
}
