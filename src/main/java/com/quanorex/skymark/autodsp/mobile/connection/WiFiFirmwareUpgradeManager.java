/*
 * Drives a Wi-Fi firmware upgrade and relays its progress. EventBus events carrying a
 * FirmwareUpgradeEvent status are dispatched on the main thread, each to one UpgradeListener
 * method. startUpgrade reads a signature from the firmware index file and, when one is found,
 * starts a fresh FileTransferConnection; once the client connects, onClientConnected sends
 * combo.bin with that signature. readSignature reports a missing index or a new version by posting
 * the shared firmwareEvent on the same bus, so those reports also reach the listener through
 * onFirmwareUpgradeEvent. The constructor registers with the default EventBus, and
 * unregisterFromBus must be called to stop delivery.
 */
package com.quanorex.skymark.autodsp.mobile.connection;

import android.content.Context;
import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WiFiFirmwareUpgradeManager implements FileTransferConnection.ConnectionListener {
    /**
     * One event object is shared with every connection and changed by readSignature before each
     * post, so its status is whatever setStatus last wrote.
     */
    FirmwareUpgradeEvent firmwareEvent ;
    private String comboFilePath = AppConstants.FIRMWARE_DIR + "combo.bin";
    private String indexFilePath = AppConstants.FIRMWARE_DIR + "index";
    FileTransferConnection connection;
    UpgradeListener listener ;
    /**
     * startUpgrade writes this before the connection starts, and onClientConnected reads it, so
     * each send uses the signature read for that attempt.
     */
    String signature ;

    public WiFiFirmwareUpgradeManager(FirmwareUpgradeEvent firmwareEvent, UpgradeListener upgradeListener){
        this.firmwareEvent = firmwareEvent ;
        listener = upgradeListener ;
        connection = new FileTransferConnection(this , firmwareEvent) ;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClientConnected(FileTransferConnection client) {
        Log.v("WiFiFirmwareUpgradeManager", "onConnect: ");
        client.transferFile(comboFilePath, signature);
    }

    @Override
    public void onClientDisconnected(FileTransferConnection client) {
        Log.v("WiFiFirmwareUpgradeManager", "onDisconnect: ");
    }

    /**
     * With MAIN mode, a post from the main thread runs this handler before post returns, and posts
     * from other threads are queued to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareUpgradeEvent(final FirmwareUpgradeEvent event){
        Log.v("WiFiFirmwareUpgradeManager", "onFirmwareUpgradeEvent: " + event.getCurrentVersion());
        Log.v("WiFiFirmwareUpgradeManager", "onFirmwareUpgradeEvent: " + event.getHardwareVersion());
        // Status codes missing from the switch, such as 2, reach no listener method, although both
        // versions are still logged.
        switch (event.getStatus()){
            case 1:
                listener.onCurrentVersion(event.getCurrentVersion()) ;
                break;
            case 4:
                listener.onDownloadStart();
                break;
            case 3:
                listener.onNewVersion(event.getNewVersion());
                break;
            case 6:
                listener.onDownloadComplete();
                break;
            case 5:
                listener.onDownloadProgress(event.getDownloadProgress());
                break;
            case 7:
                listener.onDownloadFailed();
                break;
            case 14:
                listener.onUpgradeStart();
                break;
            case 15:
                listener.onUpgradeProgress(event.getUpgradeProgress());
                break;
            case 16:
                listener.onUpgradeSuccess();
                break;
            case 17:
                listener.onUpgradeFailed();
                break;
            case 8:
                listener.onFirmwareNotExist();
                break;
            case 9:
                Log.v("WiFiFirmwareUpgradeManager", "onFirmwareUpgradeEvent: STATUS_TRANSFER_START");
                listener.onTransferStart();
                break;
            case 10:
                listener.onTransferProgress(event.getTransferProgress());
                break;
            case 11:
                listener.onTransferComplete();
                break;
            case 12:
                listener.onTransferFailed();
                break;
            case 13:
                listener.onSignatureWrong();
                break;
        }
    }

    public void requestFirmwareVersion(Context context){
        DeviceManager.getInstance(context).sendCommand(CommandGenerator.connectionCommand());
    }

    public void requestFirmwareUpgrade(Context context){
        DeviceManager.getInstance(context).sendCommand(CommandGenerator.upgradeCommand());
    }

    public void unregisterFromBus(){
        EventBus.getDefault().unregister(this);
    }

    private String readSignature(){
        String signature = null ;
        File indexFile;
        try {
            indexFile = new File(indexFilePath);
        }catch (Exception ex){
            firmwareEvent.setStatus(8);
            EventBus.getDefault().post(firmwareEvent);
            Log.v("WiFiFirmwareUpgradeManager", "getNewVersionInfo: "+ ex) ;
            return signature ;
        }
        // A missing index posts status 8, which the switch turns into onFirmwareNotExist, and null
        // is returned, so startUpgrade starts nothing.
        if (!indexFile.isFile()){
            firmwareEvent.setStatus(8);
            EventBus.getDefault().post(firmwareEvent);
        }else{
            try (FileReader f = new FileReader(indexFile);
                 BufferedReader br = new BufferedReader(f)) {
                String line=null;
                line = br.readLine();
                // The first line must have at least 19 characters; a shorter or absent line
                // returns null without posting status 3.
                if (line == null || line.length() < 19) {
                    return signature;
                }
                line.substring(0, 19);
                firmwareEvent.setStatus(3);
                EventBus.getDefault().post(firmwareEvent);

                // The signature is the fourth line, after lines two and three are skipped; with
                // fewer than four lines it is null, and a fourth line of "  ab12  " gives "ab12".
                line = br.readLine();
                line = br.readLine();
                line = br.readLine();

                signature = line != null ? line.trim() : null ;
                Log.v("WiFiFirmwareUpgradeManager", "signature: " + signature);
            }catch (IOException ex){
                ex.printStackTrace();
            }
        }
        return signature ;
    }

    public void startUpgrade(){
        if(connection != null) {
            signature = readSignature() ;
            // A null signature, whether from a missing index, a short first line or too few lines,
            // leaves the current connection untouched, and nothing is sent.
            if(signature != null) {
                // A thread starts only once, so each upgrade gets its own transfer connection.
                connection = new FileTransferConnection(this, firmwareEvent);
                connection.start();
            }
        }
    }

    /**
     * Each method matches one status in onFirmwareUpgradeEvent; for example, status 10 calls
     * onTransferProgress with getTransferProgress.
     */
    public interface UpgradeListener{
        void onDownloadStart() ;
        void onCurrentVersion(String currentVersion) ;
        void onNewVersion(String newVersion) ;
        void onDownloadComplete() ;
        void onDownloadFailed();
        void onFirmwareNotExist() ;
        void onTransferStart();
        void onTransferProgress(int progress);
        void onTransferComplete();
        void onUpgradeStart();
        void onUpgradeProgress(int progress);
        void onUpgradeSuccess();
        void onUpgradeFailed();

        void onTransferFailed() ;

        void onSignatureWrong();

        void onDownloadProgress(int progress);
    }

}
