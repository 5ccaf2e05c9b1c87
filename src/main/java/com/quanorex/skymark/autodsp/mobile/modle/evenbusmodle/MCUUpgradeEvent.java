/*
 * Holds one step of an MCU upgrade exchange: an int step tag next to five named step constants, a
 * package number, a description and two version strings, all set through plain setters.
 */
package com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle;

import java.io.Serializable;

public class MCUUpgradeEvent implements Serializable {

        /**
         * The step constants start at 0, so a fresh event's default stepTag of 0 already equals
         * MCURequestUpgradeMode.
         */
        public static final int MCURequestUpgradeMode = 0;
        public static final int EnterMCUUpgradeMod = 1;
        public static final int SignOutMCUUpgradeMod = 2;
        public static final int RequestUpgradePackageNumber = 3;
        public static final int MCUVersionInfo = 4;

        int stepTag;
        int packageNumber;
        String description;
        /**
         * Both version fields are public, so they can be read or written directly as well as
         * through their accessors.
         */
        public String mcuVersion;
        public String firmwareVersion;

        private static MCUUpgradeEvent mcuUpgradeEvent;

    public int getStepTag() {
        return stepTag;
    }

    public void setStepTag(int stepTag) {
        this.stepTag = stepTag;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}
