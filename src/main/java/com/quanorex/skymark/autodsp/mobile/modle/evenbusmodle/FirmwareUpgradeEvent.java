/*
 * Carries firmware upgrade state: three version strings, a status code and three separate progress
 * values for the download, transfer and upgrade stages. The status constants run from 0x01 to 0x11
 * in the order of the header comment. Every setter stores its value as given, and only setStatus
 * also writes a log line.
 */
package com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle;

import android.util.Log;

import java.io.Serializable;

/**
 * @function 固件升级进度
 */

public class FirmwareUpgradeEvent implements Serializable {

    //1=当前软件版本；2=当前下位机硬件版本号；3=最新版本；4=下载中；5=下载进度；6=下载完成；7=下载失败；8=固件不存在；
    //9=传输中；10=传输进度；11=传输完成；12=传输失败；13=传输完成后检测签名错误；14=升级中；15=升级进度；16=升级完成；17=升级失败；
    public static final int STATUS_GET_CURRENT_VERSION = 0x01;
    public static final int STATUS_GET_HARDWARE_VERSION = 0x02;
    public static final int STATUS_GET_NEW_VERSION = 0x03;
    public static final int STATUS_DOWNLOAD_START = 0x04;
    public static final int STATUS_DOWNLOAD_PROGRESS = 0x05;
    public static final int STATUS_DOWNLOAD_FINISH = 0x06;
    public static final int STATUS_DOWNLOAD_FAIL = 0x07;
    public static final int STATUS_FIRMWARE_NOT_EXIST = 0x08;
    public static final int STATUS_TRANSFER_START = 0x09;
    /**
     * The hex values continue the header's decimal numbering: 0x0a is 10, transfer progress, and
     * 0x11 is 17, upgrade failure.
     */
    public static final int STATUS_TRANSFER_PROGRESS = 0x0a;
    public static final int STATUS_TRANSFER_FINISH = 0x0b;
    public static final int STATUS_TRANSFER_FAIL = 0x0c;
    public static final int STATUS_SIGNATURE_WRONG = 0x0d;
    public static final int STATUS_UPGRADE_START = 0x0e;
    public static final int STATUS_UPGRADE_PROGRESS = 0x0f;
    public static final int STATUS_UPGRADE_FINISH = 0x10;
    public static final int STATUS_UPGRADE_FAIL = 0x11;

    /**
     * The version strings stay null until their setters run.
     */
    String currentVersion;
    String newVersion;
    String hardwareVersion;
    /**
     * status is a plain int with no check against the STATUS_ constants, and a fresh event holds
     * 0, which matches none of them.
     */
    int status;

    /**
     * The three progress values are independent of each other and of status, default to 0, and
     * have no range enforced here.
     */
    int downloadProgress;
    int transferProgress;
    int upgradeProgress;

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getTransferProgress() {
        return transferProgress;
    }

    public void setTransferProgress(int transferProgress) {
        this.transferProgress = transferProgress;
    }

    public int getUpgradeProgress() {
        return upgradeProgress;
    }

    public void setUpgradeProgress(int upgradeProgress) {
        this.upgradeProgress = upgradeProgress;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Logs at verbose level under the FirmwareUpgradeEvent tag before storing, so each call
        // shows up in the log, even when the same status is set twice.
        Log.v("FirmwareUpgradeEvent", "setStatus: " + status);
        this.status = status;
    }

}
