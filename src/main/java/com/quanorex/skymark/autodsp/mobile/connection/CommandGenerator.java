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

    public static byte[] setFlagBypass(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0x92, (byte) 0x62,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setLevel(final int set) {
        byte[] cmd = new byte[]{(byte) 0x91, (byte) set};
        return frame(cmd);
    }

    public static byte[] setDualValue(final int disable, final int enable) {
        byte[] cmd = new byte[]{(byte) 0x94, (byte) disable, (byte) enable};
        return frame(cmd);
    }

    public static byte[] emptyFlagCommand(final boolean isBlockPassed) {
        byte[] cmd = {};
        return frame(cmd);
    }

    public static byte[] setRangePair(final int set, final int disable) {
        byte[] cmd = new byte[]{(byte) 0x92, (byte) set,
                (byte) (disable)};
        return frame(cmd);
    }

    public static byte[] setAdvanceSoundDB(final int set, final int disable,
                                         final int enable, final int mHertz, final int amount) {
        byte[] cmd = new byte[7];
        byte[] cmd_t = new byte[]{(byte) 0x92, (byte) set,
                (byte) disable, (byte) enable};
        System.arraycopy(cmd_t, 0, cmd, 0, 4);
        byte[] value = CommandGenerator.toShortBytes(mHertz);
        System.arraycopy(value, 0, cmd, 4, 2);

        cmd_t = new byte[]{(byte) amount};

        System.arraycopy(cmd_t, 0, cmd, 6, 1);

        Log.v(TAG, "cmdSetAdvanceSoundDB: " + com.quanorex.skymark.autodsp.mobile.util.AppUtils.bytesToHexString(CommandGenerator.frame(cmd)));
        return frame(cmd);
    }

    public static byte[] setMuteFlag(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0x98, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setPairTwo(final int disable, final int enable) {
        byte[] cmd = new byte[]{(byte) 0x98, (byte) disable, (byte) enable};
        return frame(cmd);
    }

    public static byte[] setIndexFlag(final int set, final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0x99, (byte) set,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSelectOne(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x01, (byte) set};
        return frame(cmd);
    }

    public static byte[] setFlagTwo(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x02,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setIndexThree(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x03, (byte) set};
        return frame(cmd);
    }

    public static byte[] setValueFour(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x04, (byte) set};
        return frame(cmd);
    }

    public static byte[] setCSAutoFocusCenterBypassGain(final int set) {
        Log.v(TAG, "cmdSetCSAutoFocusCenterBypassGain: " + set);
        byte[] cmd = new byte[]{(byte) 0xA0, 0x05, (byte) set};
        return frame(cmd);
    }

    public static byte[] setFlagSeven(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x07,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setFlagEight(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x08,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setValueNine(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x09, (byte) set};
        return frame(cmd);
    }

    public static byte[] setFlagEleven(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0B,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setValueTwelve(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0C, (byte) set};
        return frame(cmd);
    }

    public static byte[] setFlagFourteen(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0E,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setValueFifteen(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x0F, (byte) set};
        return frame(cmd);
    }

    public static byte[] setValueSixteen(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x10, (byte) set};
        return frame(cmd);
    }

    public static byte[] setValueSeventeen(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x11, (byte) set};
        return frame(cmd);
    }

    public static byte[] setValueEighteen(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x12, (byte) set};
        return frame(cmd);
    }

    public static byte[] setValueTwenty(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x14, (byte) set};
        return frame(cmd);
    }

    public static byte[] setValueTwentyOne(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x15, (byte) set};
        return frame(cmd);
    }

    public static byte[] setFlagTwentyTwo(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x16,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setFlagTwentyThree(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x17,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setFlagTwentyFour(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x18,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setFlagTwentyFive(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x19,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setValueTwentySix(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA0, 0x1a, (byte) set};
        return frame(cmd);
    }

    public static byte[] setFlagSub0(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x00, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubValue1(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x01, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue2(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x02, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue3(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x03, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue4(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x04, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubLoggedValue16(final int disable) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x10};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);
        Log.v(TAG, disable + "");
        byte[] value = CommandGenerator.toShortBytes(disable);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue17(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x11};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubValue18(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x12, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue19(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x13, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubPairValue32(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x20};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue33(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x21};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubValue34(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x22, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue35(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x23, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubPairValue48(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x30};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue49(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x31};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubValue50(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x32, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue51(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x33, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubFlag80(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x50, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubValue81(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x51, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue82(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x52, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue83(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x53, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue84(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x54, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setFloatValue85(final float set) {
        byte[] cmd = new byte[]{(byte) 0xA1, 0x55, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubPairValue86(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA1, 0x56};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubFlag94(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x00, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubPairValue1(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x01};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue2(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x02};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue3(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x03};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue4(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x04};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue5(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x05};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue6(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x06};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue11(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x0b};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue7(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x07};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue8(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA2, 0x08};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubFlag16(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x10, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubValue17(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x11, 0x00, (byte) set};
        return frame(cmd);
    }


    public static byte[] setSubValue18b(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x12, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue19b(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x13, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue20(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x14, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue21(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x15, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue22(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x16, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue23(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x17, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue24(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x18, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue25(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x19, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue26(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1a, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue27(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1b, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue28(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1c, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue29(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x1d, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubFlag32(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x20, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubValue33(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x21, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue34b(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x22, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubValue35b(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA2, 0x23, 0x00, (byte) set};
        return frame(cmd);
    }

    // Values 1..8 select presets 1..8 (A4 10 n) and 9..12 presets 9..12 (A4 20 n-8); anything
    // else yields an empty frame.
    public static byte[] setSubRangeValue16(final int set) {
        byte[] cmd;
        if (set >= 1 && set <= 8) {
            cmd = new byte[]{(byte) 0xA4, 0x10, (byte) set};
            return frame(cmd);
        } else if (set >= 9 && set <= 12) {
            cmd = new byte[]{(byte) 0xA4, 0x20, (byte) (set - 8)};
            return frame(cmd);
        } else {
            cmd = new byte[]{};
            return frame(cmd);
        }
    }

    public static byte[] setSubValue1Alt(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x01, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setSubFlag2(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x02, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubFlag16b(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x10, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubPairValue17b(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x11};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue18(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x12};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubFlag19(final boolean isBlockPassed) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x13, 0x00,
                (byte) (isBlockPassed == false ? 0 : 1)};
        return frame(cmd);
    }

    public static byte[] setSubPairValue20(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x14};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }

    public static byte[] setSubPairValue21(final int set) {
        byte[] cmd = new byte[4];
        byte[] cmd_t = new byte[]{(byte) 0xA7, 0x15};

        System.arraycopy(cmd_t, 0, cmd, 0, 2);

        byte[] value = CommandGenerator.toShortBytes(set);
        System.arraycopy(value, 0, cmd, 2, 2);
        return frame(cmd);
    }


    public static byte[] queryStores() {
        byte[] cmd = {(byte) 0xAB, (byte) 0xFF, 0x01};
        return frame(cmd);
    }

    public static byte[] enterMcuUpgradeMode() {
        byte[] cmd = {(byte) 0xA3, 0x01, 0x00};
        return frame(cmd);
    }


    ///////////////////////////
    //Upgrade mcu command//
    ///////////////////////////
    public static byte[] sendMCUPackageCount(final int packageCount) {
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
        byte[] cmd = {(byte) 0xA3, 0x04};
        return frame(cmd);
    }

    public static byte[] exitMcuUpgradeMode() {
        byte[] cmd = {(byte) 0xA3, 0x01, 0x01};
        return frame(cmd);
    }

    public static byte[] resetSimpleEq() {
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

    private static final byte REGISTER_UPLOAD_VEHICLE_INFO = (byte) 0XA9;

    // Phone send car info to DSP
    public static byte[] importCarTypeParameterInfo(final String carTypes, final int count) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4 + carTypes.getBytes().length);
        byteBuffer.put(REGISTER_UPLOAD_VEHICLE_INFO);
        byteBuffer.put((byte) 0x00);
        Log.d(TAG, "cmdImportCarTypeParameterInfo:" + carTypes);
        byteBuffer.put(carTypes.getBytes());
        byteBuffer.putShort((short) count);
        return frame(byteBuffer.array());
    }

    // Phone send car parameter data to DSP
    public static byte[] importCarTypeParameterData(final String carType, final int fragment, final byte[] data) {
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
        for (int i = 2; i < datagram.length; i++) {
            checkSum -= datagram[i];
        }
        return checkSum;
    }

    public static byte[] setSubPairValue0(final int set) {
        byte[] cmd = new byte[]{(byte) 0xA7, 0x00, 0x00, (byte) set};
        return frame(cmd);
    }

    public static byte[] setRawThreeBytes(final byte subCommand, final byte first, final byte second) {
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, first, second};
        return frame(cmd);
    }

    public static byte[] setRawByteAndArray(final byte subCommand, final byte[] values) {
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, values[0], values[1]};
        return frame(cmd);
    }

    public static byte[] setRawThreeBytesB(final byte subCommand, final byte first, final byte second) {
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, first, second};
        return frame(cmd);
    }

    public static byte[] setRawTwoBytes(final byte subCommand, final byte value) {
        byte[] cmd = new byte[]{(byte) 0xA7, subCommand, (byte) 0x00, value};
        return frame(cmd);
    }

    public static byte[] setRawTwoBytesB(final byte subCommand, final byte value) {
        byte[] cmd = new byte[]{(byte) 0XA7, subCommand, (byte) 0x00, value};
        return frame(cmd);
    }

    public static byte[] setRawOneByteA(final byte value) {
        byte[] cmd = new byte[]{(byte) 0xAB, 0x00, value};
        return frame(cmd);
    }

    public static byte[] setRawOneByteB(final byte value) {
        byte[] cmd = new byte[]{(byte) 0xAB, 0x01, value};
        return frame(cmd);
    }

    public static byte[] setRawOneByteC(final byte value) {
        byte[] cmd = new byte[]{(byte) 0xAB, 0x02, value};
        return frame(cmd);
    }

    // Two bytes, big-endian.
    public static byte[] toShortBytes(final int value) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.putShort((short) value);
        return bb.array();
    }
}
