/*
 * Holds the ten per-speaker FreqDelay objects behind the delay screen: three for each front side
 * and two for each rear side. Each one is created when this object is built, with a Chinese
 * speaker label and its own byte code. The class only stores references. The getters hand out the
 * live objects, so callers edit a delay in place. The setters swap in a whole new object and send
 * no change notice, since this class is not a data-binding observable.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

/**
 * <p>
 * Description: 延时界面model
 *
 */
public class FreqDelayTotal {
    //定义前左 前右 后左 后右 的model信息
    // Each delay goes to the device under its own A7 tag, its type (97 to 106, in this order).
    private FreqDelay frontLeftTrebleDelay = new FreqDelay("前左高音", (byte) 97);
    /**
     * Only the front sides have this middle (alto) band, which is why each rear group below holds
     * two delays instead of three.
     */
    private FreqDelay frontLeftAltoDelay = new FreqDelay("前左中音", (byte) 98);
    /**
     * The bass entries carry the mid-bass label; the front-left group's codes run 97, 98, 99.
     */
    private FreqDelay frontLeftBassDelay = new FreqDelay("前左中低音", (byte) 99);

    /**
     * The front-right group repeats the front-left layout, and its codes 100 to 102 carry straight
     * on from 99.
     */
    private FreqDelay frontRightTrebleDelay = new FreqDelay("前右高音", (byte) 100);
    private FreqDelay frontRightAltoDelay = new FreqDelay("前右中音", (byte) 101);
    private FreqDelay frontRightBassDelay = new FreqDelay("前右中低音", (byte) 102);

    /**
     * The rear sides skip the middle band, so the rear-left pair takes 103 and 104 with no gap in
     * the codes.
     */
    private FreqDelay rearLeftTrebleDelay = new FreqDelay("后左高音", (byte) 103);
    private FreqDelay rearLeftBassDelay = new FreqDelay("后左中低音", (byte) 104);

    /**
     * The rear-right pair ends the run at 105 and 106.
     */
    private FreqDelay rearRightTrebleDelay = new FreqDelay("后右高音", (byte) 105);
    private FreqDelay rearRightBassDelay = new FreqDelay("后右中低音", (byte) 106);




    /**
     * Returns the stored object itself, not a copy, so any change made through it is seen by every
     * holder of this model.
     */
    public FreqDelay getFrontLeftTrebleDelay() {
        return frontLeftTrebleDelay;
    }

    /**
     * Replacing the object drops the default created above. The new object keeps whatever label
     * and code it was built with, and storing null here makes the matching getter return null.
     */
    public void setFrontLeftTrebleDelay(FreqDelay frontLeftTrebleDelay) {
        this.frontLeftTrebleDelay = frontLeftTrebleDelay;
    }

    public FreqDelay getFrontLeftAltoDelay() {
        return frontLeftAltoDelay;
    }

    public void setFrontLeftAltoDelay(FreqDelay frontLeftAltoDelay) {
        this.frontLeftAltoDelay = frontLeftAltoDelay;
    }

    public FreqDelay getFrontLeftBassDelay() {
        return frontLeftBassDelay;
    }

    public void setFrontLeftBassDelay(FreqDelay frontLeftBassDelay) {
        this.frontLeftBassDelay = frontLeftBassDelay;
    }

    public FreqDelay getFrontRightTrebleDelay() {
        return frontRightTrebleDelay;
    }

    public void setFrontRightTrebleDelay(FreqDelay frontRightTrebleDelay) {
        this.frontRightTrebleDelay = frontRightTrebleDelay;
    }

    public FreqDelay getFrontRightAltoDelay() {
        return frontRightAltoDelay;
    }

    public void setFrontRightAltoDelay(FreqDelay frontRightAltoDelay) {
        this.frontRightAltoDelay = frontRightAltoDelay;
    }

    public FreqDelay getFrontRightBassDelay() {
        return frontRightBassDelay;
    }

    public void setFrontRightBassDelay(FreqDelay frontRightBassDelay) {
        this.frontRightBassDelay = frontRightBassDelay;
    }

    public FreqDelay getRearLeftTrebleDelay() {
        return rearLeftTrebleDelay;
    }

    public void setRearLeftTrebleDelay(FreqDelay rearLeftTrebleDelay) {
        this.rearLeftTrebleDelay = rearLeftTrebleDelay;
    }

    public FreqDelay getRearLeftBassDelay() {
        return rearLeftBassDelay;
    }

    public void setRearLeftBassDelay(FreqDelay rearLeftBassDelay) {
        this.rearLeftBassDelay = rearLeftBassDelay;
    }

    public FreqDelay getRearRightTrebleDelay() {
        return rearRightTrebleDelay;
    }

    public void setRearRightTrebleDelay(FreqDelay rearRightTrebleDelay) {
        this.rearRightTrebleDelay = rearRightTrebleDelay;
    }

    public FreqDelay getRearRightBassDelay() {
        return rearRightBassDelay;
    }

    public void setRearRightBassDelay(FreqDelay rearRightBassDelay) {
        this.rearRightBassDelay = rearRightBassDelay;
    }
}
