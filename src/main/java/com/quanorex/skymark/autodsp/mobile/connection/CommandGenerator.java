/*
 * Builds command frames as byte arrays for the device. Each public static method assembles a short
 * payload and passes it to frame, which prepends the two-byte header and a length byte and appends
 * a checksum. Payloads are usually a code byte, a subcommand or group byte, and one or two value
 * bytes. The class keeps no state between calls, so each frame is built independently and any
 * sequencing of frames is left to the caller. Int arguments are narrowed to one byte by a cast, or
 * to two big-endian bytes through toShortBytes, with no range checks, so out-of-range values keep
 * only their low bits.
 */
package com.quanorex.skymark.autodsp.mobile.connection;

import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.util.AppUtils;

import java.nio.ByteBuffer;

/**
 * Builds framed command datagrams.
 */
public class CommandGenerator {

    //0xff,0x55
    private static final byte[] HEADER = {(byte) 0xff, (byte) 0x55};

    public static byte[] queryDeviceStatus() {
        // A single-byte payload gives the shortest non-empty frame: FF 55 01 54, then checksum 0 -
        // 0x01 - 0x54 = 0xAB, for a full frame of FF 55 01 54 AB.
        byte[] cmd = {0x54};
        return frame(cmd);
    }

    public static byte[] queryMcuVersion() {
        byte[] cmd = {(byte) 0xA5, (byte) 0xFF, 0x30};
        return frame(cmd);
    }

    public static byte[] querySoundEffect() {
        byte[] cmd = {(byte) 0x91, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] querySoundDb() {
        byte[] cmd = {(byte) 0x92, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] querySimpleEq() {
        // Where one code covers several groups, only the third byte tells the queries apart: 0x92
        // with 0x00 is querySoundDb and 0x92 with 0x28 is this one.
        byte[] cmd = {(byte) 0x92, (byte) 0xFF, 0x28};
        return frame(cmd);
    }

    public static byte[] queryVolume() {
        byte[] cmd = {(byte) 0x94, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] queryOutputPolarity() {
        byte[] cmd = {(byte) 0x99, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] querySoundMix() {
        byte[] cmd = {(byte) 0x98, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] queryCsAuto() {
        byte[] cmd = {(byte) 0xA0, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] queryDbb() {
        byte[] cmd = {(byte) 0xA1, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] query3DEnhancement() {
        // Same code 0xA1 as queryDbb but group 0x50. The 3D setters further down use subcommands
        // 0x50 to 0x56, while the Dbb setters use 0x00 to 0x33.
        byte[] cmd = {(byte) 0xA1, (byte) 0xFF, 0x50};
        return frame(cmd);
    }

    public static byte[] queryDelay() {
        byte[] cmd = {(byte) 0xA2, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    public static byte[] queryCompressor() {
        byte[] cmd = {(byte) 0xA2, (byte) 0xFF, 0x10};
        return frame(cmd);
    }

    public static byte[] queryLimiter() {
        byte[] cmd = {(byte) 0xA2, (byte) 0xFF, 0x20};
        return frame(cmd);
    }

    public static byte[] queryFrequencyDivision() {
        byte[] cmd = {(byte) 0xA7, (byte) 0xFF, 0x17};
        return frame(cmd);
    }

    public static byte[] queryCarModel() {
        byte[] cmd = {(byte) 0xA4, (byte) 0xFF, 0x00};
        return frame(cmd);
    }

    private static final String TAG = "CommandGenerator";

    public static byte[] setAdvanceSoundSwitch(final boolean on) {
        // Boolean setters put false as 0 and true as 1 in the last payload byte, so
        // setAdvanceSoundSwitch(true) builds 92 62 01.
        byte[] cmd = new byte[]{(byte) 0x92, (byte) 0x62,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSoundEffect(final int soundEffect) {
        // Only the low eight bits of soundEffect survive the cast: 257 becomes 0x01, giving the
        // two-byte payload 91 01.
        byte[] cmd = new byte[]{(byte) 0x91, (byte) soundEffect};
        return frame(cmd);
    }

    public static byte[] setChannelVolume(final int channel, final int volume) {
        // Channel and volume are each cut to one byte, so a volume of 300 is sent as 0x2C.
        byte[] cmd = new byte[]{(byte) 0x94, (byte) channel, (byte) volume};
        return frame(cmd);
    }

    public static byte[] emptyFlagCommand(final boolean flag) {
        byte[] cmd = {};
        return frame(cmd);
    }

    public static byte[] setSimpleEqGain(final int band, final int gain) {
        // A negative gain is sent as its two's-complement byte: a gain of -6 becomes 0xFA, giving
        // 92 band FA.
        byte[] cmd = new byte[]{(byte) 0x92, (byte) band,
                (byte) (gain)};
        return frame(cmd);
    }

    public static byte[] setAdvanceSoundDB(final int channel, final int frequencyId,
                                         final int gain, final int q, final int shift) {
        // The payload is seven bytes: 92, channel, frequencyId, gain, q as two big-endian bytes at
        // offsets 4 and 5, then shift at offset 6. For example, q = 1000 puts 03 E8 at offsets 4
        // and 5.
        byte[] cmd = new byte[7];
        byte[] cmd_t = new byte[]{(byte) 0x92, (byte) channel,
                (byte) frequencyId, (byte) gain};
        System.arraycopy(cmd_t, 0, cmd, 0, 4);
        byte[] value = CommandGenerator.toShortBytes(q);
        System.arraycopy(value, 0, cmd, 4, 2);

        // cmd_t is reused as a one-byte holder for shift; copying it to offset 6 fills the last
        // slot, so all seven bytes are written before framing.
        cmd_t = new byte[]{(byte) shift};

        System.arraycopy(cmd_t, 0, cmd, 6, 1);

        // frame has no side effects, so the frame built here for the log is identical to the one
        // returned on the next line.
        Log.v(TAG, "cmdSetAdvanceSoundDB: " + com.quanorex.skymark.autodsp.mobile.util.AppUtils.bytesToHexString(CommandGenerator.frame(cmd)));
        return frame(cmd);
    }

    public static byte[] setSoundMixSwitch(final boolean on) {
        // The switch uses channel byte 0x00 of code 0x98, so setSoundMixGain(0, 1) produces
        // exactly the same payload, 98 00 01, as setSoundMixSwitch(true).
        byte[] cmd = new byte[]{(byte) 0x98, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSoundMixGain(final int channel, final int gain) {
        byte[] cmd = new byte[]{(byte) 0x98, (byte) channel, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setOutputPolarity(final int channel, final boolean on) {
        byte[] cmd = new byte[]{(byte) 0x99, (byte) channel,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setInputGain(final int level) {
        // The 0xA0 setters share the three-byte layout A0, subcommand, value; for example,
        // setInputGain(3) gives A0 01 03.
        byte[] cmd = new byte[]{(byte) 0xA0, 0x01, (byte) level};
        return frame(cmd);
    }

    public static byte[] setFullBandwidthCenterOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x02,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setMixingCenter2Rear(final int level) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x03, (byte) level};
        return frame(cmd);
    }

    public static byte[] setMixingFront2Rear(final int level) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x04, (byte) level};
        return frame(cmd);
    }

    public static byte[] setCSAutoFocusCenterBypassGain(final int gain) {
        Log.v(TAG, "cmdSetCSAutoFocusCenterBypassGain: " + gain);
        // gain is logged as the int received, before the cast, so the log can show a value such as
        // 300 while the frame carries 0x2C.
        byte[] cmd = new byte[]{(byte) 0xA0, 0x05, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setFocusCenterOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x07,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setPhantomOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x08,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setFocusFrontBypassGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x09, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setFocusFrontOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0B,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setFocusRearBypassGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0C, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setFocusRearOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0E,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setTruBassSubWooferSpeakerSize(final int size) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0F, (byte) size};
        return frame(cmd);
    }

    public static byte[] setTruBassFrontSpeakerSize(final int size) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x10, (byte) size};
        return frame(cmd);
    }

    public static byte[] setTruBassRearSpeakerSize(final int size) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x11, (byte) size};
        return frame(cmd);
    }

    public static byte[] setTruBassRearControl(final int level) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x12, (byte) level};
        return frame(cmd);
    }

    public static byte[] setTruBassFrontControl(final int level) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x14, (byte) level};
        return frame(cmd);
    }

    public static byte[] setTruBassSubWooferControl(final int level) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x15, (byte) level};
        return frame(cmd);
    }

    public static byte[] setTruBassSubWooferOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x16,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setTruBassFrontOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x17,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setTruBassRearOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x18,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setCsAutoSwitch(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x19,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setCsAutoMode(final int mode) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x1a, (byte) mode};
        return frame(cmd);
    }

    public static byte[] setDbbBypass(final boolean on) {
        // Unlike the three-byte 0xA0 setters, the 0xA1 setters carry four bytes with a fixed 0x00
        // third byte, so one-byte values always sit in the last position.
        byte[] cmd = new byte[]{(byte) 0xA1, 0x00, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setDbbThreshold(final int threshold) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x01, 0x00, (byte) threshold};
        return frame(cmd);
    }

    public static byte[] setDbbAttackTime(final int attackTime) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x02, 0x00, (byte) attackTime};
        return frame(cmd);
    }

    public static byte[] setDbbReleaseTime(final int releaseTime) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x03, 0x00, (byte) releaseTime};
        return frame(cmd);
    }

    public static byte[] setDbbBiasGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x04, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setDbbF1Frequency(final int frequency) {
        // The 16-bit setters use that third byte for the high half of the value. Frequency 100
        // gives A1 10 00 64, framed as FF 55 04 A1 10 00 64 E7, because 0x04 + 0xA1 + 0x10 + 0x00
        // + 0x64 = 0x119 and 0x100 - 0x19 = 0xE7.
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x10};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);
        Log.v(TAG, frequency + "");
        // Values from 32768 to 65535 still come out as unsigned 16-bit bytes (40000 becomes 9C
        // 40); anything above 65535 loses its high bits.
        byte[] value = CommandGenerator.toShortBytes(frequency);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setDbbF1Q(final int q) {
        // Same layout as setDbbF1Frequency with subcommand 0x11. The F2 and F3 variants below
        // repeat the frequency, Q, gain and shift pattern at 0x20 to 0x23 and 0x30 to 0x33.
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x11};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(q);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setDbbF1Gain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x12, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setDbbF1Shift(final int shift) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x13, 0x00, (byte) shift};
        return frame(cmd);
    }

    public static byte[] setDbbF2Frequency(final int frequency) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x20};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(frequency);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setDbbF2Q(final int q) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x21};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(q);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setDbbF2Gain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x22, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setDbbF2Shift(final int shift) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x23, 0x00, (byte) shift};
        return frame(cmd);
    }

    public static byte[] setDbbF3Frequency(final int frequency) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x30};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(frequency);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setDbbF3Q(final int q) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x31};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(q);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setDbbF3Gain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x32, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setDbbF3Shift(final int shift) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x33, 0x00, (byte) shift};
        return frame(cmd);
    }

    public static byte[] set3DBypass(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x50, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] set3DIGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x51, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] set3DTGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x52, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] set3DLGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x53, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] set3DHGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x54, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] set3DMGain(final float gain) {
        // Casting a float to byte first truncates toward zero to an int and then keeps the low
        // eight bits, so 2.9f sends 0x02 and -1.5f sends 0xFF.
        byte[] cmd = new byte[]{(byte) 0xA1, 0x55, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] set3DFc(final int fc) {
        // The 3D fc value uses the same two-byte big-endian slot as the Dbb frequencies, under
        // subcommand 0x56.
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x56};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(fc);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setDelaySwitch(final boolean on) {
        // Code 0xA2 carries three groups: delay uses subcommands 0x00 to 0x0B, with taps as 16-bit
        // values; compressor uses 0x10 to 0x1D; limiter uses 0x20 to 0x23. These match the group
        // bytes 0x00, 0x10 and 0x20 of queryDelay, queryCompressor and queryLimiter.
        byte[] cmd = new byte[]{(byte) 0xA2, 0x00, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setFrMaxTap(final int tap) {
        // Tap values take both value bytes with no zero pad: setFrMaxTap(500) gives A2 01 01 F4.
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x01};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setFrTap(final int tap) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x02};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setFlMaxTap(final int tap) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x03};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setFlTap(final int tap) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x04};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setRrMaxTap(final int tap) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x05};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setRrTap(final int tap) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x06};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubTap(final int tap) {
        byte[] cmd = new byte[4];
        // Subcommand 0x0B stands apart from the per-channel pairs 0x01 to 0x08 used by the other
        // tap setters.
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x0b};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setRlMaxTap(final int tap) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x07};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setRlTap(final int tap) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x08};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(tap);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setCompressorOn(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x10, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setCompressorAttackTime(final int attackTime) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x11, 0x00, (byte) attackTime};
        return frame(cmd);
    }


    public static byte[] setCompressorReleaseTime(final int releaseTime) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x12, 0x00, (byte) releaseTime};
        return frame(cmd);
    }

    public static byte[] setCompressorBiasGain(final int gain) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x13, 0x00, (byte) gain};
        return frame(cmd);
    }

    public static byte[] setCompressorP1Threshold(final int threshold) {
        // The five threshold and ratio pairs use consecutive subcommands 0x14 to 0x1D, with the
        // threshold on the even subcommand and the ratio on the odd one.
        byte[] cmd = new byte[]{(byte) 0xA2, 0x14, 0x00, (byte) threshold};
        return frame(cmd);
    }

    public static byte[] setCompressorP1Ratio(final int ratio) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x15, 0x00, (byte) ratio};
        return frame(cmd);
    }

    public static byte[] setCompressorP2Threshold(final int threshold) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x16, 0x00, (byte) threshold};
        return frame(cmd);
    }

    public static byte[] setCompressorP2Ratio(final int ratio) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x17, 0x00, (byte) ratio};
        return frame(cmd);
    }

    public static byte[] setCompressorP3Threshold(final int threshold) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x18, 0x00, (byte) threshold};
        return frame(cmd);
    }

    public static byte[] setCompressorP3Ratio(final int ratio) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x19, 0x00, (byte) ratio};
        return frame(cmd);
    }

    public static byte[] setCompressorP4Threshold(final int threshold) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1a, 0x00, (byte) threshold};
        return frame(cmd);
    }

    public static byte[] setCompressorP4Ratio(final int ratio) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1b, 0x00, (byte) ratio};
        return frame(cmd);
    }

    public static byte[] setCompressorP5Threshold(final int threshold) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1c, 0x00, (byte) threshold};
        return frame(cmd);
    }

    public static byte[] setCompressorP5Ratio(final int ratio) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1d, 0x00, (byte) ratio};
        return frame(cmd);
    }

    public static byte[] setLimiterSwitch(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x20, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setLimiterAttackTime(final int attackTime) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x21, 0x00, (byte) attackTime};
        return frame(cmd);
    }

    public static byte[] setLimiterReleaseTime(final int releaseTime) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x22, 0x00, (byte) releaseTime};
        return frame(cmd);
    }

    public static byte[] setLimiterThreshold(final int threshold) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x23, 0x00, (byte) threshold};
        return frame(cmd);
    }

    // Values 1..8 select presets 1..8 (A4 10 n) and 9..12 presets 9..12 (A4 20 n-8); anything
    // else yields an empty frame.
    public static byte[] setCarMode(final int mode) {
        byte[] cmd;
        if (mode >= 1 && mode <= 8) {
            cmd = new byte[]{(byte) 0xA4, 0x10, (byte) mode};
            return frame(cmd);
        } else if (mode >= 9 && mode <= 12) {
            // For example, mode 10 sends A4 20 02 and mode 8 sends A4 10 08.
            cmd = new byte[]{(byte) 0xA4, 0x20, (byte) (mode - 8)};
            return frame(cmd);
        } else {
            // An empty payload still frames to FF 55 00 00, with a length of 0 and a checksum of
            // 0.
            cmd = new byte[]{};
            return frame(cmd);
        }
    }

    public static byte[] setSubwooferFrequency(final int frequencyIndex) {
        // frequencyIndex is a single byte after a zero pad, unlike the two-byte low-pass and
        // high-pass frequencies below.
        byte[] cmd = new byte[]{(byte) 0xA7, 0x01, 0x00, (byte) frequencyIndex};
        return frame(cmd);
    }

    public static byte[] setSubwooferSwitch(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x02, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setLowPassSwitch(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x10, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setLowPassFrequency(final int frequency) {
        // Low-pass uses subcommands 0x10 to 0x12 and high-pass uses 0x13 to 0x15, both inside the
        // 0x10 group addressed by queryHighLowPassCommand and resetHighLowPass.
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x11};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(frequency);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setLowPassQValue(final int q) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x12};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(q);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setHighPassSwitch(final boolean on) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x13, 0x00,
                (byte) (on == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setHighPassFrequency(final int frequency) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x14};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(frequency);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setHighPassQValue(final int q) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x15};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(q);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }


    public static byte[] queryStores() {
        // Shares code 0xAB with selectPreset, saveStore and useStore at the end, whose second byte
        // is 0x00, 0x01 or 0x02 in place of this 0xFF.
        byte[] cmd = {(byte) 0xAB, (byte) 0xFF, 0x01};
        return frame(cmd);
    }

    public static byte[] enterMcuUpgradeMode() {
        // enterMcuUpgradeMode and exitMcuUpgradeMode differ only in the last byte, 0x00 versus
        // 0x01, under subcommand 0x01 of code 0xA3.
        byte[] cmd = {(byte) 0xA3, 0x01, 0x00};
        return frame(cmd);
    }


    ///////////////////////////
    //Upgrade mcu command//
    ///////////////////////////
    public static byte[] sendMCUPackageCount(final int packageCount) {
        // Offsets come from cmd_t.length and byteCount.length, so the count lands at offsets 2 and
        // 3: 300 packages give A3 02 01 2C.
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0XA3, 0X02};

        System.arraycopy(cmd_t, 0, cmd, 0, cmd_t.length);
        Log.v(TAG, "cmdSendMCUPackageCount: " + packageCount);
        byte[] byteCount = CommandGenerator.toShortBytes(packageCount);
        System.arraycopy(byteCount, 0, cmd, cmd_t.length, byteCount.length);
        Log.v(TAG, "cmdSendMCUPackageCount: " + com.quanorex.skymark.autodsp.mobile.util.AppUtils.bytesToHexString(cmd));
        return frame(cmd);
    }

    public static byte[] sendMCUUpgradePackage(final int packageNumber, final byte[] data) {
        // The payload is A3 03, then packageNumber as two big-endian bytes, then data copied
        // unchanged. A null data throws NullPointerException here, before anything is built.
        byte[] cmd = new byte[4 + data.length];
        byte[] cmd_t;
        cmd_t = new byte[]{(byte) 0XA3, 0X03};
        System.arraycopy(cmd_t, 0, cmd, 0, cmd_t.length);

        byte[] byteCount = CommandGenerator.toShortBytes(packageNumber);
        System.arraycopy(byteCount, 0, cmd, cmd_t.length, byteCount.length);

        Log.v(TAG, "cmdSendMCUUpgradePackage: data.length：" + data.length);
        Log.v(TAG, "cmdSendMCUUpgradePackage:packageNumber: " + packageNumber);
        Log.v(TAG, "cmdSendMCUUpgradePackage: data:" + com.quanorex.skymark.autodsp.mobile.util.AppUtils.bytesToHexString(data));
        System.arraycopy(data, 0, cmd,
                cmd_t.length + byteCount.length, data.length);

        return frame(cmd);
    }


    public static byte[] finishMcuUpgrade() {
        // A two-byte payload with no value byte, framed as FF 55 02 A3 04 plus checksum.
        byte[] cmd = {(byte) 0xA3, 0x04};
        return frame(cmd);
    }

    public static byte[] exitMcuUpgradeMode() {
        byte[] cmd = {(byte) 0xA3, 0x01, 0x01};
        return frame(cmd);
    }

    public static byte[] resetSimpleEq() {
        // Reset frames mirror the query frames byte for byte except for 0xFE in place of 0xFF, so
        // resetSimpleEq and querySimpleEq both use group 0x28.
        byte[] cmd = {(byte) 0x92, (byte) 0xFE, 0x28};
        return frame(cmd);
    }

    public static byte[] resetSoundDb() {
        byte[] cmd = {(byte) 0x92, (byte) 0xFE, 0x00};
        return frame(cmd);
    }

    public static byte[] resetSoundMix() {
        byte[] cmd = {(byte) 0x98, (byte) 0xFE, 0x00};
        return frame(cmd);
    }

    public static byte[] resetCsAuto() {
        byte[] cmd = {(byte) 0xA0, (byte) 0xFE, 0x00};
        return frame(cmd);
    }

    public static byte[] resetDbb() {
        byte[] cmd = {(byte) 0xA1, (byte) 0xFE, 0x00};
        return frame(cmd);
    }

    public static byte[] reset3DEnhancement() {
        byte[] cmd = {(byte) 0xA1, (byte) 0xFE, 0x50};
        return frame(cmd);
    }

    public static byte[] resetDelay() {
        byte[] cmd = {(byte) 0xA2, (byte) 0xFE, 0x00};
        return frame(cmd);
    }

    public static byte[] resetCompressor() {
        byte[] cmd = {(byte) 0xA2, (byte) 0xFE, 0x10};
        return frame(cmd);
    }

    public static byte[] resetLimiter() {
        byte[] cmd = {(byte) 0xA2, (byte) 0xFE, 0x20};
        return frame(cmd);
    }

    public static byte[] resetCarModel() {
        byte[] cmd = {(byte) 0xA4, (byte) 0xFE, 0x00};
        return frame(cmd);
    }

    public static byte[] resetHighLowPass() {
        byte[] cmd = {(byte) 0xA7, (byte) 0xFE, 0x10};
        return frame(cmd);
    }

    public static byte[] resetSubwoofer() {
        byte[] cmd = {(byte) 0xA7, (byte) 0xFE, 0x01};
        return frame(cmd);
    }

    public static byte[] resetFrequencyDivision() {
        byte[] cmd = {(byte) 0xA7, (byte) 0xFE, 0x17};
        return frame(cmd);
    }

    // Subwoofer query, high/low-pass query and whole-device reset, in the same CODE FF/FE GROUP
    // form as the query and reset frames above.
    public static byte[] querySubwooferCommand() {
        byte[] cmd = {(byte) 0xA7, (byte) 0xFF, 0x01};
        return frame(cmd);
    }

    public static byte[] queryHighLowPassCommand() {
        byte[] cmd = {(byte) 0xA7, (byte) 0xFF, 0x10};
        return frame(cmd);
    }

    public static byte[] resetDeviceCommand() {
        // Uses code 0x00, which none of the other builders here uses as a first byte.
        byte[] cmd = {0x00, (byte) 0xFE, 0x00};
        return frame(cmd);
    }

    // Wi-Fi module: firmware version query (reply 48 <version>) and start of its upgrade (replies
    // 49 status and 4A progress).
    public static byte[] connectionCommand() {
        byte[] cmd = {0x48};
        return frame(cmd);
    }

    public static byte[] upgradeCommand() {
        byte[] cmd = {0x49};
        return frame(cmd);
    }

    /**
     * Same value as the literal 0xA9 in enterParameterExportMode and exitParameterExportMode.
     */
    private static final byte REGISTER_UPLOAD_VEHICLE_INFO = (byte) 0XA9;

    // Phone send car info to DSP
    public static byte[] importCarTypeParameterInfo(final String carTypes, final int count) {
        // The capacity must equal the bytes put: code, subcommand, name bytes, and two count
        // bytes. array() returns the whole backing array, so a larger buffer would frame trailing
        // zeros, while a smaller one would throw BufferOverflowException.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4 + carTypes.getBytes().length);
        byteBuffer.put(REGISTER_UPLOAD_VEHICLE_INFO);
        byteBuffer.put((byte) 0x00);
        Log.d(TAG, "cmdImportCarTypeParameterInfo:" + carTypes);
        // getBytes() uses the default charset, so the length counts encoded bytes rather than
        // characters; a two-letter ASCII name adds 2 bytes, giving a 6-byte buffer.
        byteBuffer.put(carTypes.getBytes());
        // count is narrowed to a short and written big-endian, so 5 becomes 00 05 and 70000
        // becomes 11 70.
        byteBuffer.putShort((short) count);
        return frame(byteBuffer.array());
    }

    // Phone send car parameter data to DSP
    public static byte[] importCarTypeParameterData(final String carType, final int fragment, final byte[] data) {
        // The capacity covers code, subcommand 0x02, name bytes, one fragment byte and data.
        // fragment is cut to one byte, so fragment 256 is written as 0x00.
        ByteBuffer byteBuffer = ByteBuffer.allocate(3 + carType.getBytes().length + data.length);
        byteBuffer.put(REGISTER_UPLOAD_VEHICLE_INFO);
        byteBuffer.put((byte) 0x02);
        byteBuffer.put(carType.getBytes());
        byteBuffer.put((byte) fragment);
        byteBuffer.put(data);
        return frame(byteBuffer.array());
    }

    public static byte[] enterParameterExportMode() {
        byte[] cmd = {(byte) 0xA9, 0x04};
        return frame(cmd);
    }

    // Phone request data from DSP
    public static byte[] exportCarTypeParameterData(final String carTypes, final int count) {
        // Unlike the import, count here is a single byte after the name: A9 06, name bytes, count.
        ByteBuffer byteBuffer = ByteBuffer.allocate(3 + carTypes.getBytes().length);
        byteBuffer.put(REGISTER_UPLOAD_VEHICLE_INFO);
        byteBuffer.put((byte) 0x06);
        byteBuffer.put(carTypes.getBytes());
        Log.d(TAG, "cmdExportCarTypeParameterData:" + AppUtils.bytesToHexString(carTypes.getBytes()));
        byteBuffer.put((byte) count);
        return frame(byteBuffer.array());
    }

    public static byte[] exitParameterExportMode() {
        byte[] cmd = {(byte) 0xA9, 0x08};
        return frame(cmd);
    }

    /**
     * Get a frame depending on the given cmd: header, length, cmd, checksum.
     */
    private static byte[] frame(byte[] cmd) {
        // Size is cmd.length plus two header bytes, one length byte and one checksum byte; a
        // 3-byte payload makes a 7-byte frame.
        byte[] datagram = new byte[cmd.length + 3 + 1];
        //Copy the header flag into the datagram.
        System.arraycopy(HEADER, 0, datagram, 0, HEADER.length);
        //Copy the length of cmd into the datagram.
        System.arraycopy(new byte[]{(byte) cmd.length}, 0, datagram, HEADER.length, 1);
        //Copy the cmd itself into the datagram.
        System.arraycopy(cmd, 0, datagram, 3, cmd.length);
        //Compute the checksum over the datagram.
        byte[] checkSum = new byte[]{checksum(datagram)};
        //Copy the checksum value into the last byte of the datagram.
        System.arraycopy(checkSum, 0, datagram, cmd.length + 3, 1);
        return datagram;
    }

    //Checksum: zero minus every byte after the header.
    private static byte checksum(byte[] datagram) {
        byte checkSum = (byte) 0;//check sum value
        // Because the result is zero minus the rest, all bytes from index 2 through the checksum
        // sum to 0 modulo 256. For FF 55 01 54 AB, 0x01 + 0x54 + 0xAB = 0x100.
        for (int i = 2; i < datagram.length; i++) {
            checkSum -= datagram[i];
        }
        return checkSum;
    }

    public static byte[] setFrequencyDivisionType(final int type) {
        // Subcommand 0x00 under code 0xA7 with a zero pad. The generic 0xA7 builders below take
        // the subcommand from the caller and check nothing about it.
        byte[] cmd = new byte[]{(byte) 0xA7, 0x00, 0x00, (byte) type};
        return frame(cmd);
    }

    public static byte[] setSpeakerSettings(final byte subCommand, final byte first, final byte second) {
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, first, second};
        return frame(cmd);
    }

    public static byte[] setCrossover(final byte subCommand, final byte[] values) {
        // Reads only values[0] and values[1]: extra entries are ignored, a shorter array throws
        // ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, values[0], values[1]};
        return frame(cmd);
    }

    public static byte[] setSlope(final byte subCommand, final byte first, final byte second) {
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, first, second};
        return frame(cmd);
    }

    public static byte[] setFreqDelay(final byte subCommand, final byte value) {
        // Same four-byte shape as the other 0xA7 setters, with a fixed 0x00 before the single
        // value byte.
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, (byte) 0x00, value};
        return frame(cmd);
    }

    public static byte[] setFreqVolume(final byte subCommand, final byte value) {
        byte[] cmd = new byte[]{(byte) 0XA7, subCommand, (byte) 0x00, value};
        return frame(cmd);
    }

    public static byte[] selectPreset(final byte value) {
        byte[] cmd = new byte[]{(byte) 0xAB, 0x00, value};
        return frame(cmd);
    }

    public static byte[] saveStore(final byte value) {
        byte[] cmd = new byte[]{(byte) 0xAB, 0x01, value};
        return frame(cmd);
    }

    public static byte[] useStore(final byte value) {
        byte[] cmd = new byte[]{(byte) 0xAB, 0x02, value};
        return frame(cmd);
    }

    // Two bytes, big-endian.
    public static byte[] toShortBytes(final int value) {
        // The short cast keeps the low 16 bits, so 1000 gives 03 E8, -1 gives FF FF and 70000
        // gives 11 70.
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.putShort((short) value);
        return bb.array();
    }
}
