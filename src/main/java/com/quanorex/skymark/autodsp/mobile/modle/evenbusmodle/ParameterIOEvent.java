/*
 * Carries one step of parameter import or export: an int step tag, a car type and its parameter
 * length, a block number, an import status, a description and a byte buffer. It is not
 * Serializable.
 */
package com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle;

public class ParameterIOEvent {
    /**
     * The step constants are the odd values 1, 3, 5 and 7; nothing here ties stepTag to them, and
     * a fresh event's stepTag of 0 matches none.
     */
    public static final int RequestParameterBlockNum = 0x00000001;
    public static final int ImportParameterStatus = 0x00000003;
    public static final int ExportParameterInfoResponse = 0x00000005;
    public static final int ExportParameterDataResponse = 0x00000007;

    private String carType;
    private int stepTag;
    private int carTypeParameterLength;
    private int blockNum;
    private int importParameterStatus;
    private String description;
    /**
     * Starts as a fresh 128-byte zero array, so getParameterData is non-null until
     * setParameterData replaces it. The setter stores the caller's array without copying, and the
     * getter returns that same array, so writes through either reference change the event.
     */
    private byte[] parameterData = new byte[128];

    public int getStepTag() {
        return stepTag;
    }

    public void setStepTag(int stepTag) {
        this.stepTag = stepTag;
    }

    public int getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    public int getImportParameterStatus() {
        return importParameterStatus;
    }

    public void setImportParameterStatus(int importParameterStatus) {
        this.importParameterStatus = importParameterStatus;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getCarTypeParameterLength() {
        return carTypeParameterLength;
    }

    public void setCarTypeParameterLength(int carTypeParameterLength) {
        this.carTypeParameterLength = carTypeParameterLength;
    }

    public byte[] getParameterData() {
        return parameterData;
    }

    public void setParameterData(byte[] parameterData) {
        this.parameterData = parameterData;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
