/*
 * Runs a thread that opens a TCP socket to the device host on a fixed port and reports the open
 * link through ConnectionListener. It then idles in a sleep loop until interrupted, and on the way
 * out it closes the stream and socket and reports the disconnect. While the thread is alive,
 * transferFile, called from another thread, writes over the same stream. It sends the file length,
 * then the file in buffer-sized chunks with a progress event after each chunk, then the signature
 * bytes. Every failed write goes through stopClient, which interrupts the thread and closes the
 * socket, ending the idle loop.
 */
package com.quanorex.skymark.autodsp.mobile.connection;

import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * TCP connection to the AutoDSP used to transfer an upgrade file.
 */
public class FileTransferConnection extends Thread {
    private Socket socket;
    private ConnectionListener listener;
    /**
     * Used both as the read chunk size and as the socket's send buffer size.
     */
    private final int bufferSize   = 32768;
    /**
     * The idle loop sleeps this many milliseconds between interrupt checks. An interrupt ends a
     * sleep early through its exception.
     */
    private final long poolTimeInterval=2000L;
    private final int port=41300;
    private OutputStream outputStream;
    /**
     * One event object is reused for every post, so each post overwrites its status and progress.
     */
    private FirmwareUpgradeEvent event;

    public FileTransferConnection(ConnectionListener listener,FirmwareUpgradeEvent event) {
        this.listener = listener;
        this.event=event;
    }


    /**
     * Also true before start() is called, since the thread is not yet alive. So sendMessage and
     * transferFile do nothing until the thread runs.
     */
    public boolean isFinished() {
        return !this.isAlive() || this.isInterrupted();
    }

    /**
     * Stop the TCP socket
     */
    public void stopClient() {
        this.interrupt(); // will surely interrupt the polling thread
        try {
            // If run has not created the socket yet, close throws, and the exception is caught and
            // logged below.
            this.socket.close();
            Log.v("FileTransferConnection", "stopClient: ");
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.v("FileTransferConnection", "stopClient: " + ex.getMessage());
        }
    }

    /**
     * Send message through the TCP socket
     */
    public void sendMessage(byte[] command) {
        // outputStream stays null until run has connected, so messages sent earlier are skipped
        // without notice.
        if (outputStream != null && !isFinished()) {
            Log.v("FileTransferConnection", "command is :" + AppUtils.bytesToHexString(command));
            // SocketException is caught first because it is a subclass of IOException. Either
            // write error stops the client.
            try {
                outputStream.write(command);
                outputStream.flush();
            } catch (SocketException ex) {
                Log.v("FileTransferConnection", "sendMessage:SocketException: " + ex.getMessage());
                ex.printStackTrace();
                this.stopClient();
            } catch (IOException ex) {
                Log.e("FileTransferConnection", "Write Error", ex);
                Log.v("FileTransferConnection", "sendMessage:IOException: " + ex.getMessage());
                this.stopClient();
            }
        }

    }

    /**
     * Transfer file data and signature data to AutoDSP
     */
    public void transferFile(String path,String signature){

        if (!isFinished()) {
            FileInputStream fis = null;

            File file;

            // new File throws NullPointerException for a null path, which is reported as a missing
            // firmware file.
            try {
                file = new File(path);
            } catch (NullPointerException ex) {
                Log.v("FileTransferConnection", "transferFile: " + ex);
                event.setStatus(FirmwareUpgradeEvent.STATUS_FIRMWARE_NOT_EXIST);
                EventBus.getDefault().post(event);
                return;
            }

            if (file.isFile()) {
                Log.v("FileTransferConnection", "run: " + file.length());
                Log.v("FileTransferConnection", "run: " + file.getAbsolutePath());

                /**
                 * Send the upgrade file length
                 */
                sendMessage(AppUtils.longToBytes(file.length()));

                Log.v("FileTransferConnection", "signature: " + signature);

                try {
                    fis = new FileInputStream(file);
                    byte[] buffer = new byte[bufferSize];

                    int total = 0;
                    int length;
                    while ((length = fis.read(buffer)) != -1) {
                        // Chunks are written directly rather than through sendMessage, so a write
                        // error here lands in the catch below and posts a transfer failure.
                        outputStream.write(buffer, 0, length);

                        //Progress for the file transferred
                        total += length;
                        // A percentage of bytes sent so far: 16384 of 65536 gives 25. An empty
                        // file never enters the loop, so it posts no progress event.
                        float progress = ((float) total / file.length()) * 100;
                        event.setStatus(FirmwareUpgradeEvent.STATUS_TRANSFER_PROGRESS);
                        event.setTransferProgress((int) progress);
                        EventBus.getDefault().post(event);

                        outputStream.flush();
                        Log.v("TCPFileTransfer", "length = " + total);
                        Log.v("TCPFileTransfer", "progress = " + progress);
                    }
                } catch (Exception e) {
                    Log.v("TCPFileTransfer", "Error!");
                    event.setStatus(FirmwareUpgradeEvent.STATUS_TRANSFER_FAIL);
                    EventBus.getDefault().post(event);
                    this.stopClient();
                }

                try {
                    if (fis != null)
                        fis.close();
                    Log.v("TCPFileTransfer", "fis.close()");
                } catch (IOException e1) {
                    this.stopClient();
                }

            }else{
                // The signature below is still sent in this case and after a failed transfer.
                // sendMessage skips it only when the thread has finished or been interrupted.
                event.setStatus(FirmwareUpgradeEvent.STATUS_FIRMWARE_NOT_EXIST);
                EventBus.getDefault().post(event);
            }

            //transfer signature data
            sendMessage(AppUtils.stringToBytes(signature));

        }
    }


    @Override
    public void run() {

        try {
            InetAddress serverAddress = InetAddress.getByName(AppConstants.getDeviceHost());

            Log.v("TCPFileTransfer", "Connecting to "+port+" address is "+serverAddress);

            socket = new Socket(serverAddress, port);

            Log.v("TCPFileTransfer", "connected to " + serverAddress+" through port "+port);

            // Turning off Nagle's algorithm lets small writes, such as the length frame, leave at
            // once.
            socket.setTcpNoDelay(true);
            socket.setSendBufferSize(bufferSize);
            socket.setKeepAlive(true);

            this.outputStream = socket.getOutputStream();

            try {
                if (listener != null) {
                    // Called only after the socket and its output stream are ready, so the
                    // listener can start a transfer straight away.
                    listener.onClientConnected(this);
                }
                while (!this.isInterrupted()) {
                    try {
                        Thread.sleep(poolTimeInterval);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        break;
                    }
                }
            } catch (Exception ex) {
                Log.e("TCPFileTransfer", "Error!!!", ex);
            } finally {
                try {
                    this.outputStream.close();
                    this.socket.close();
                    Log.v("TCPFileTransfer", port+" closed!!!");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (listener != null) {
                    listener.onClientDisconnected(this);
                }
            }
        } catch (Exception ex) {
            // A failed connect, such as an unknown host or a refused port, is only logged; neither
            // listener method is called.
            Log.e("TCPFileTransfer", "Closed!!!", ex);
        }
    }


    public interface ConnectionListener {
        public void onClientConnected(FileTransferConnection Connection);

        public void onClientDisconnected(FileTransferConnection Connection);
    }

}
