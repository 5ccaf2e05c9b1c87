/*
 * Keeps one TCP client connection to the device host on its own thread, reads bytes into a buffer
 * and splits them into FF 55 framed packets whose checksums are checked before DataDecoder gets
 * them. run connects, loops on reads, then drops its buffers, while sendData writes commands from
 * other threads. An atomic flag makes closeConnection run its body at most once, whether a
 * disconnect call, a write error, end of stream or a read exception triggers it. The listener must
 * be set before start, or the connect result is not reported.
 */
package com.quanorex.skymark.autodsp.mobile.connection;

import android.content.Context;
import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.Device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A TCP connection to a device. The connection runs on its own thread.
 */
public class DeviceConnection extends Thread{

    private int port = 41200;

    /**
     * Caps receiveBuffer: a read chunk is dropped when the buffered bytes plus the chunk would
     * reach this size, e.g. 1500 buffered plus 600 read gives 2100, so those 600 bytes are
     * discarded.
     */
    private int bufferSize = 2048;
    /**
     * Both socket buffer sizes are only applied in connect, after the socket is opened.
     */
    private int receiveBufferSize = 1024;
    private int sendBufferSize = 1024;

    private long sleepIntervalMs = 2000;

    /**
     * Holds bytes not yet parsed from position 0 up to its position; parseReceivedData rewrites it
     * so only an incomplete tail stays.
     */
    private ByteBuffer receiveBuffer;        //buffer on the app side

    private Socket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    private byte[] readBuffer;

    private ConnectionListener listener;
    private Device device;
    /**
     * Set true at construction before any socket exists and false by disconnect; isConnected does
     * not read it.
     */
    boolean connected = false;
    private Context context;

    private DataDecoder decoder;

    private final AtomicBoolean closed = new AtomicBoolean(false);

    public void setListener(ConnectionListener listener){
        this.listener = listener;
    }

    /**
     * 通过Device来确定DeviceConnection(客户端)连到谁
     */
    DeviceConnection(Device device, Context context) {
        // Each device setting is handed to the decoder here, on the creating thread, before any
        // packet can arrive.
        this.device = device;
        this.context = context;
        decoder = new DataDecoder(this.context);
        decoder.setCsAuto(device.csAuto);
        decoder.setSimpleMode(device.simpleMode);
        decoder.setVolume(device.volume);
        decoder.set3DEnhancement(device.m3DEnhancement);
        decoder.setCarModel(device.mCarModel);
        decoder.setCompressor(device.mCompressor);
        decoder.setDbb(device.mDBB);
        decoder.setDelay(device.mDelay);
        decoder.setLimiter(device.mLimiter);
        decoder.setSoundDb(device.mSoundDb);
        decoder.setSoundMix(device.mSoundMix);
        decoder.setOutputPolarity(device.mOutputPolarity);
        decoder.setHighLowPass(device.mHighLowPass);
        decoder.setSubwoofer(device.mSubwoofer);
        decoder.setInputSignal(device.mInputSignal);
        decoder.setFrequencyDivision(device.frequencyDivision);
        decoder.setFirmwareUpgradeEvent(device.firmwareUpgradeEvent);
        decoder.setFirmwareUpgradeEvent(device.firmwareUpgradeEvent);
        connected = true;
    }

    /**
     * 连接后循环读取数据，如果socket关闭或者出现异常，则结束循环。
     */
    @Override
    public void run() {
        // The buffers exist only while the thread runs; releaseBuffers drops them once receiveLoop
        // returns.
        this.readBuffer = new byte[1024];
        this.receiveBuffer = ByteBuffer.allocate(this.bufferSize);
        this.connect();
        this.receiveLoop();
        this.releaseBuffers();
    }

    /**
     * Returns false before connect has assigned a socket; after that it reports the thread's
     * interrupt flag, not the socket state, so it turns false once closeConnection or disconnect
     * interrupts.
     */
    boolean isConnected(){
        if (socket == null) {
            Log.v("DeviceConnection", "isConnected: mSocket == null");
            return false;
        }
        Log.v("DeviceConnection", "isConnected: mSocket：" + socket.isConnected());
        return !isInterrupted();
    }

    /**
     * Gracefully disconnect from the device it is currently connected to
     * 断开设备从它当前连接到
     */
    void disconnect(){
        // If connect never created a socket, the closing calls throw NullPointerException, which
        // the catch blocks absorb.
        super.interrupt();
        closeConnection();
        connected = false;
        try {
            socket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void sendData(byte[] bytes) {
        // Before connect succeeds the stream is null and data is silently dropped.
        if (outputStream == null) {
            return;
        }

        if (this.isConnected()) {
            try {
                this.outputStream.write(bytes);
                this.outputStream.flush();
                Log.v("DeviceConnection", "Write success! " + AppUtils.bytesToHexString(bytes));
            } catch (SocketException e) {
                e.printStackTrace();  // 若socket连接已经中断，则可通过此catch块捕获该异常
                Log.e("DeviceConnection", "SocketException: " + e);
            }catch (IOException e) {
                Log.e("DeviceConnection", "Write Error", e);
                disconnect();
            }
        }
    }

    /**
     * The Socket constructor blocks this thread until the host answers. On failure the input
     * stream stays null, so receiveLoop then throws, and closeConnection reports onDisconnected
     * after onConnectFailed.
     */
    private void connect() {
        if (device != null) {
            try {
                String wifiAddress = AppConstants.getDeviceHost();
                InetAddress netAddress = InetAddress.getByName(wifiAddress);
                socket = new Socket(netAddress, this.port);

                // Disables batching so short command packets leave at once.
                socket.setTcpNoDelay(true);
                socket.setSendBufferSize(this.sendBufferSize);
                socket.setReceiveBufferSize(this.receiveBufferSize);
                socket.setKeepAlive(true);
                this.outputStream = socket.getOutputStream();
                this.inputStream = socket.getInputStream();

                Log.v("DeviceConnection", "Connected to device " + device.mName);

                if (this.listener != null) {
                    this.listener.onConnected(this.device);
                }

            } catch (IOException e) {
                Log.e("DeviceConnection", "Initialize Socket Error!", e);
                if (this.listener != null) {
                    this.listener.onConnectFailed(this.device);
                }
            }
        }
    }

    /**
     * 解析socket发来的数据,根据协议V3.0
     * Incomplete trailing data is kept in the receive buffer; always returns null.
     */
    private byte[] parseReceivedData() {
        // A frame is FF 55, a length byte L, L payload bytes and one checksum, 4 + L bytes in all;
        // e.g. FF 55 02 10 20 CE has L = 2 and is 6 bytes.
        int pos = 0;
        byte[] content = getBufferContent(receiveBuffer);

        try {
            while (pos <= content.length - 1) {
                // Three or fewer bytes left is at most a header, so they move to the front of the
                // buffer for the next read; content is a copy, so clearing the buffer first loses
                // nothing.
                if ((content.length - pos) <= 2) {
                    receiveBuffer.clear();
                    Log.v("DeviceConnection", "不完整数据长度无完整的(FF 55):" + "content.length - pos: " + (content.length - pos));
                    receiveBuffer.put(content, pos, content.length - pos);
                    Log.v("DeviceConnection", "不完整数据内容无无完整的(FF 55):" + AppUtils.bytesToHexString(getBufferContent(receiveBuffer)));
                    return null;
                }

                if (content[pos] == (byte)0xff && (content[pos + 1] == (byte)0x55)) {
                    // Bytes are signed, so lengths above 127 read negative: 0x90 gives -112, plus
                    // 256 is 144.
                    int packageLen = (content[pos + 2]);
                    if (packageLen < 0) {
                        packageLen += 256;
                    }

                    int totalPackageLen = 3 + packageLen + 1;    //加上FF,55,长度, checksum
                    Log.v("DeviceConnection", "getOneCompleteDataVersionV3:" + "当前位置: " + pos);
                    Log.v("DeviceConnection", "getOneCompleteDataVersionV3:" + "剩余长度: " + (content.length - pos));
                    Log.v("DeviceConnection", "getOneCompleteDataVersionV3:" + "下一条数据总长度 " + totalPackageLen);
                    // The frame runs past the buffered bytes, so everything from its FF is kept to
                    // be completed by later reads.
                    if ((content.length - pos) < totalPackageLen) {
                        receiveBuffer.clear();
                        Log.v("DeviceConnection", "不完整数据长度有无完整的(FF 55):" + "content.length - pos: " + (content.length - pos));
                        receiveBuffer.put(content, pos, content.length - pos);
                        Log.v("DeviceConnection", "不完整数据内容有无完整的(FF 55):" + AppUtils.bytesToHexString(getBufferContent(receiveBuffer)));
                        return null;
                    }

                    Log.v("DeviceConnection", "getOneCompleteDataVersionV3: " + "packageLen:" + packageLen);
                    byte[] data = new byte[totalPackageLen];
                    System.arraycopy(content, pos, data, 0, totalPackageLen);
                    //解析数据
                    if (isDataValid(data)) {
                        decoder.decodeData(data);
                        pos = pos + totalPackageLen;
                    } else {    //否则单位增加一个字节
                        pos = pos + 1;
                    }

                    Log.v("DeviceConnection", "getOneCompleteDataVersionV3: " + "current pos:" + pos);
                    continue;
                }

                Log.v("DeviceConnection", "getOneCompleteDataVersionV3: " + "当前pos:" + pos + " content.length:" + content.length);
                boolean find = false;
                // Searches for the next FF 55; when found, the outer loop resumes there.
                for(int start = pos; start < content.length - 1; start++) {
                    if (content[start] == (byte) 0xff && content[start + 1] == (byte) 0x55) {
                        pos = start;
                        find = true;
                        Log.v("DeviceConnection", "getOneCompleteDataVersionV3: " + "找到FF 55偏移后的位置:" + pos);
                        break;
                    }
                }
                // With no FF 55 found, everything buffered is dropped, except a final lone
                // 0xFF.
                if (!find) {
                    receiveBuffer.clear();
                    if (content[content.length - 1] == (byte) 0xff) {
                        receiveBuffer.put((byte) 0xff);
                    }
                    return null;
                }
            }

            Log.v("DeviceConnection", "所有数据解析结束: " + "current pos is: " + 0);
            // Reached when the frames used up the buffered bytes exactly.
            receiveBuffer.clear();
            return null;
        } catch (Exception e) {
            Log.e("DeviceConnection", "getOneCompleteDataVersionV3: " + e);
            // Any exception discards everything buffered.
            receiveBuffer.clear();
        }
        return null;
    }

    private byte[] getBufferContent(ByteBuffer dst) {
        // Reads the backing array directly, which works because the buffer comes from allocate and
        // is kept in write mode, where position equals the byte count.
        byte[] content = new byte[dst.position()];
        System.arraycopy(dst.array(), 0, content, 0, dst.position());

        Log.d("DeviceConnection", "getBufferContent:" + AppUtils.bytesToHexString(content));
        return content;
    }

    /**
     * 检查data数据是否有效
     */
    private boolean isDataValid(byte[] data) {
        // The checksum must equal minus the sum of the length byte and payload bytes, modulo 256:
        // for 02 10 20 that is -(2 + 16 + 32) = -50, stored as 0xCE.
        int packageLen = data[2];
        Log.d("DeviceConnection", "isDataValid:data:" + AppUtils.bytesToHexString(data));
        if (packageLen < 0) {//packageLen > 127的数，按照byte来取，其就是负数。
            packageLen += 256;
        }
        byte checksum = 0;
        try {
            // Callers pass exactly 4 + L bytes, so this index is the last byte; were it out of
            // range the checksum would stay 0.
            checksum = data[packageLen + 3];
            Log.d("DeviceConnection", "isDataValid:checksum:" + checksum);
        } catch (Exception e) {
            Log.d("DeviceConnection", "isDataValid:" + e);
        }
        //还原数据
        byte tmpChecksum = (byte)(0 - data[2]);
        for (int i = 0; i < packageLen; i++) {
            tmpChecksum -= data[i + 3];
        }
        Log.d("DeviceConnection", "isDataValid:tmpChecksum:" + tmpChecksum);

        return checksum == tmpChecksum;
    }


    /**
     * 持续读数据，读到的数据会被放到ByteBuffer中按回合解析。
     */
    private void receiveLoop() {
        try {
            while (!this.isInterrupted()) {
                int bytesRead;
                // read blocks and an interrupt does not wake it; closing the socket from another
                // thread makes it throw, and that ends the loop through the catch.
                while ((bytesRead = this.inputStream.read(this.readBuffer)) != -1) {
                    Log.v("DeviceConnection", "Length of data received is " + bytesRead);

                    // Parsing runs after every chunk, so frames are decoded as soon as their last
                    // byte arrives.
                    if (receiveBuffer.position() + bytesRead < this.bufferSize) {
                        receiveBuffer.put(this.readBuffer, 0, bytesRead);

                        this.parseReceivedData();

                    } else {
                        Log.e("DeviceConnection", "startReceivingData:mByteBuffer is full");
                    }
                }

                // End of stream: the device closed its end, so the connection is closed as on an
                // error, and the interrupt that closing sets ends this loop.
                closeConnection();
            }

        } catch (Exception e) {
            Log.e("DeviceConnection", "Receive error!", e);
            closeConnection();
        }
    }
	
	public void closeConnection(){
        // compareAndSet lets only the first caller close and notify, even when disconnect on
        // another thread races this thread's own close.
        if (!closed.compareAndSet(false, true)) {
            return;
        }
	    try {
	    	// The interrupt ends receiveLoop's outer loop and makes isConnected return false.
	    	this.interrupt();
		    this.inputStream.close();
		    this.outputStream.close();
		    this.socket.close();
		    Log.v("DeviceConnection", "connection closed!!!");
	    } catch (Exception e) {
	        e.printStackTrace();
        }

        // Runs on whichever thread closed the connection, which may not be the connection thread.
        if (this.listener != null) {
            this.listener.onDisconnected(this.device);
        }
    }

    private void releaseBuffers() {
        this.readBuffer = null;
        this.receiveBuffer = null;
    }

    /**
     * onConnected and onConnectFailed are called on the connection thread from run; onDisconnected
     * comes from the thread that closes.
     */
    public interface ConnectionListener {
        void onConnected(Device device);
        void onConnectFailed(Device device);
        void onDisconnected(Device device);
    }

}
