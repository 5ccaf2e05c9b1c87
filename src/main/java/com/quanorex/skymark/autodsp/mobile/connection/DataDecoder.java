/*
 * Decodes response frames from the connected audio device into shared model objects and posts them
 * on the default EventBus. decodeData reads the command byte at index 3 and hands the frame to one
 * decoder. That decoder usually reads a tag at index 4 and values from index 5 onward, and nested
 * decoders pick a single field by that tag. The models (volume, delay, crossover division, presets
 * and so on) arrive through setters, are changed in place, and the same instance is posted again.
 * So each setter a frame kind relies on must be called before such a frame arrives. Some state
 * lasts between frames: the sound-field band arrays, the SimpleMode gain array and the MCU package
 * counter.
 */
package com.quanorex.skymark.autodsp.mobile.connection;

import android.content.Context;
import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.CSAuto;
import com.quanorex.skymark.autodsp.mobile.modle.CarModel;
import com.quanorex.skymark.autodsp.mobile.modle.Compressor;
import com.quanorex.skymark.autodsp.mobile.modle.DBB;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;
import com.quanorex.skymark.autodsp.mobile.modle.FreqDelay;
import com.quanorex.skymark.autodsp.mobile.modle.FreqDelayTotal;
import com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;
import com.quanorex.skymark.autodsp.mobile.modle.HighLowPass;
import com.quanorex.skymark.autodsp.mobile.modle.InputSignal;
import com.quanorex.skymark.autodsp.mobile.modle.Limiter;
import com.quanorex.skymark.autodsp.mobile.modle.OutputPolarity;
import com.quanorex.skymark.autodsp.mobile.modle.SEstore;
import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;
import com.quanorex.skymark.autodsp.mobile.modle.SoundDB;
import com.quanorex.skymark.autodsp.mobile.modle.SoundMix;
import com.quanorex.skymark.autodsp.mobile.modle.Subwoofer;
import com.quanorex.skymark.autodsp.mobile.modle.UseSE;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;
import com.quanorex.skymark.autodsp.mobile.modle._3DEnhancement;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.MCUUpgradeEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.ParameterIOEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.SoundDBEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.WarmingEvent;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 协议数据解析
 */

public class DataDecoder {
    private final String logTag = getClass().getName();
    /**
     * Counts repeated requests for one MCU package number. decodeMcuPackageNumber resets it to 0
     * whenever it posts and lets it climb to 5 before it posts again.
     */
    private int packageRetryCount;

    /**
     * Used to load resource arrays for crossover rows and subwoofer frequencies and strings for
     * upgrade messages. It is also handed to each WarmingEvent.
     */
    private Context context;
    /**
     * One instance is reused for every import and export step. Each step overwrites its step tag
     * and the fields it carries, then posts the same object, so fields set by an earlier step stay
     * in place.
     */
    private ParameterIOEvent parameterEvent;
    private SimpleMode simpleMode;
    private Volume volume;
    private SoundMix soundMix;
    private OutputPolarity outputPolarity;
    private HighLowPass highLowPass;
    private Subwoofer subwoofer;
    private InputSignal inputSignal;
    private FrequencyDivision frequencyDivision;

    /**
     * Only the context and the parameter event are set here. Every model field stays null until
     * its setter is called, and the decoders dereference them without null checks.
     */
    public DataDecoder(Context context) {
        this.context = context;
        parameterEvent = new ParameterIOEvent();
    }

    /**
     * Needed before sound-effect frames (command -111) and SimpleMode gain frames (command -110
     * with length byte 3), which both write into this object.
     */
    public void setSimpleMode(SimpleMode simpleMode) {
        this.simpleMode = simpleMode;
    }

    /**
     * Needed before any CS-Auto frame (command -96). Its decoder writes to and posts this object
     * for every tag, including unknown ones.
     */
    public void setCsAuto(CSAuto csAuto) {
        this.csAuto = csAuto;
    }

    /**
     * Needed before volume frames (command -108). decodeVolume posts this object after every
     * frame.
     */
    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * Needed before command -95 frames with tags below 64, which update and post this object.
     */
    public void setDbb(DBB dbb) {
        this.dbb = dbb;
    }

    /**
     * Needed before command -95 frames with tags 64 to 95, which update and post this object.
     */
    public void set3DEnhancement(_3DEnhancement enhancement) {
        enhancement3D = enhancement;
    }

    /**
     * Needed before command -94 frames with tags below 16, the delay range.
     */
    public void setDelay(Delay delay) {
        this.delay = delay;
    }

    /**
     * Needed before command -94 frames with tags 16 to 31, the compressor range.
     */
    public void setCompressor(Compressor compressor) {
        this.compressor = compressor;
    }

    /**
     * Needed before command -94 frames with tags 32 to 47, the limiter range.
     */
    public void setLimiter(Limiter limiter) {
        this.limiter = limiter;
    }

    /**
     * Needed before preset frames (command -92), which rewrite the preset flags and post this
     * object.
     */
    public void setCarModel(CarModel carModel) {
        this.carModel = carModel;
    }

    /**
     * Needed before command -110 frames. It receives the master switch and each channel's band
     * arrays.
     */
    public void setSoundDb(SoundDB soundDb) {
        this.soundDb = soundDb;
    }

    /**
     * Needed before mixing frames (command -104). This object is posted after every such frame.
     */
    public void setSoundMix(SoundMix soundMix) {
        this.soundMix = soundMix;
    }

    /**
     * Needed before output polarity frames (command -103).
     */
    public void setOutputPolarity(OutputPolarity outputPolarity) {
        this.outputPolarity = outputPolarity;
    }

    /**
     * Needed before crossover frames with tags 16 to 21, which go to decodeHighLowPass instead of
     * the division.
     */
    public void setHighLowPass(HighLowPass highLowPass) {
        this.highLowPass = highLowPass;
    }

    /**
     * Needed before crossover frames with tags 1 and 2, which go to decodeSubwoofer.
     */
    public void setSubwoofer(Subwoofer subwoofer) {
        this.subwoofer = subwoofer;
    }

    /**
     * Needed before signal strength frames (command -107).
     */
    public void setInputSignal(InputSignal inputSignal) {
        this.inputSignal = inputSignal;
    }

    /**
     * The WiFi module decoders (commands 72, 73 and 74) and decodeDeviceInfo (command 84) all
     * change and post this one instance. It must be set before any of those frames arrive.
     */
    public void setFirmwareUpgradeEvent(FirmwareUpgradeEvent event) {
        this.firmwareUpgradeEvent = event;
    }

    /**
     * MCU 上一包请求包号
     */
    private int lastPackageNumber = -1;

    /**
     * 解析返回数据
     */
    public void decodeData(byte[] msgBytes) {
        // The command byte at index 3 is compared as a signed Java byte, so values from 0x80 up
        // appear negative: -111 is 0x91 and -85 is 0xAB. A command byte that matches no case is
        // ignored. Each decoder reads fixed offsets, so a frame shorter than the offsets its
        // decoder reads throws ArrayIndexOutOfBoundsException.
        Log.v("DataDecoder", "decodeData: " + AppUtils.bytesToHexString(msgBytes));
        switch (msgBytes[3]) {
            case -111:
                //声场
                decodeSoundEffect(msgBytes);
                break;
            case -110:
                //音频参数
                decodeSoundDb(msgBytes);
                break;
            case -108:
                //音量
                decodeVolume(msgBytes);
                break;
            case -107:
                //信号强度
                decodeSignalStrength(msgBytes);
                break;
            case -104:
                //混音
                decodeSoundMix(msgBytes);
                break;
            case -103:
                //输出极性
                decodeOutputPolarity(msgBytes);
                break;
            case -96:
                //CS-Auto
                decodeCSAutoParam(msgBytes);
                break;
            case -95:
                //DBB和3D增强
                decodeDbbAndEnhancement(msgBytes);
                break;
            case -94:
                //延时、压限
                decodeDelay(msgBytes);
                break;
            case -93:
                //MCU升级步骤
                decodeMcuUpgradeStep(msgBytes);
                break;
            case -92:
                //预设开关
                decodePresetState(msgBytes);
                break;
            case -91:
                //MCU 告警信息；心跳包；版本信息
                decodeMcuWarmingInfo(msgBytes);
                break;
            case -89:
                //分频
                decodeFrequencyDivision(msgBytes);
                break;
            case -87:
                //参数导入、导出
                decodeParameterImport(msgBytes);
                break;
            case 84:
                //设备信息
                decodeDeviceInfo(msgBytes);
                break;
            case 73:
                //获取wifi模块升级状态
                decodeFirmwareUpgradeStatus(msgBytes);
                break;
            case 74:
                //WiFi模块升级进度
                decodeUpgradeProgress(msgBytes);
                break;
            case 72:
                //获取WiFi模块固件版本号
                decodeWifiFirmwareVersion(msgBytes);
                break;
            case -85:
                //SEstore
                decodeSEstore(msgBytes);
                break;
        }
    }

    /**
     * 解析SEstore
     */
    private void decodeSEstore(byte[] msgBytes) {
        // Byte 4 picks the report kind: 1 carries a bitmask of stored sound effects in byte 5, and
        // 2 carries the effect in use. Any other value posts nothing.
        byte baseType = msgBytes[4];
        byte seStoreType = msgBytes[5];
        Map<Integer, Boolean> seMap = new HashMap<>();

        switch (baseType) {

            case 1:
                // 低三位分别对应 SE1、SE2、SE3
                switch (seStoreType) {
                    // Each case spells out bits 0, 1 and 2 of the value as SE1, SE2 and SE3. For
                    // example, 5 (binary 101) marks SE1 and SE3 stored and SE2 not stored. A value
                    // outside 0 to 7 matches no case, so an empty map is posted.
                    case 0:
                        seMap.put(1, false);
                        seMap.put(2, false);
                        seMap.put(3, false);
                        break;
                    case 1:
                        seMap.put(1, true);
                        seMap.put(2, false);
                        seMap.put(3, false);
                        break;
                    case 2:
                        seMap.put(1, false);
                        seMap.put(2, true);
                        seMap.put(3, false);
                        break;
                    case 3:
                        seMap.put(1, true);
                        seMap.put(2, true);
                        seMap.put(3, false);
                        break;
                    case 4:
                        seMap.put(1, false);
                        seMap.put(2, false);
                        seMap.put(3, true);
                        break;
                    case 5:
                        seMap.put(1, true);
                        seMap.put(2, false);
                        seMap.put(3, true);
                        break;
                    case 6:
                        seMap.put(1, false);
                        seMap.put(2, true);
                        seMap.put(3, true);
                        break;
                    case 7:
                        seMap.put(1, true);
                        seMap.put(2, true);
                        seMap.put(3, true);
                        break;
                }
                EventBus.getDefault().post(new SEstore(seMap));
                Log.d(logTag, "decodeSEstore: --发送---");
                break;
            case 2:
                // Byte 5 is passed through as read, signed and without a range check.
                EventBus.getDefault().post(new UseSE(seStoreType));
                break;
        }

    }

    /**
     * 解析分频
     */
    private void decodeFrequencyDivision(byte[] msgBytes) {
        // Byte 4 is the crossover tag. It decides which division field the frame updates and
        // whether the division is posted at all.
        byte crossoverType = msgBytes[4];

        Log.d(logTag, "decodeFrequencyDivision: ------->" + crossoverType);
        // Tags 1 and 2 are the subwoofer and 16 to 21 the high/low-pass filters; each posts its own
        // model instead of the division. Tag 0 carries the division type in byte 6.
        if (crossoverType == 1 || crossoverType == 2) {
            decodeSubwoofer(msgBytes);
            return;
        }
        if (crossoverType >= 16 && crossoverType <= 21) {
            decodeHighLowPass(msgBytes);
            return;
        }
        // The type stored here decides which tables later speaker and volume frames use. Type 1
        // selects the three-way tables with ten speakers, and any other type selects the two-way
        // tables with eight.
        if (crossoverType == 0) {
            frequencyDivision.setType(msgBytes[6]);
        }
        // Tags 39 to 52 switch a speaker (byte 5 phase, byte 6 0 on / 1 off), 65 to 78 set its
        // volume and 97 to 106 its delay tap (byte 6), as FrequencyDivisionActivity,
        // FreqVolumeAdapter and FreqDelayActivity send them.
        if (crossoverType >= 39 && crossoverType <= 52) {
            decodeSpeaker(msgBytes);
        } else if (crossoverType >= 65 && crossoverType <= 78) {
            decodeSpeakerVolume(msgBytes);
        } else if (crossoverType >= 97 && crossoverType <= 106) {
            decodeSpeakerDelay(msgBytes);
        }
        // Odd tags 23 to 37 carry crossover frequencies and even tags 24 to 38 carry slopes, two
        // tags per channel. These ranges do not overlap the speaker, volume and delay ranges
        // above, so at most one of these decoders runs for a frame.
        switch (crossoverType) {
            case 23:
            case 25:
            case 27:
            case 29:
            case 31:
            case 33:
            case 35:
            case 37:
                decodeCrossoverPoint(msgBytes);
                break;
            case 24:
            case 26:
            case 28:
            case 30:
            case 32:
            case 34:
            case 36:
            case 38:
                decodeCrossoverSlope(msgBytes);
                break;
        }
        // Posted for every division tag, including ones that changed nothing.
        EventBus.getDefault().post(frequencyDivision);
    }

    /**
     * A speaker of the current division type: its state goes into the division, and a FreqSpeaker
     * with its row in that type's phase list is posted.
     */
    private void decodeSpeaker(byte[] msgBytes) {
        // Byte 4 is looked up in a resource array of command codes. The position of the match
        // picks the speaker in the parallel array below, so both must list speakers in the same
        // order. The resource array must not be longer than the speaker array: ten entries for
        // three-way, eight for two-way.
        FrequencyDivision d = frequencyDivision;
        boolean threeWay = d.getType() == 1;
        int[] codes = context.getResources().getIntArray(threeWay ? R.array.array_phaseCommand_3 : R.array.array_phaseCommand_2);
        FreqSpeaker[] speakers = threeWay
                ? new FreqSpeaker[]{d.frontLeftTreble, d.frontLeftAlto, d.frontLeftBass, d.frontRightTreble, d.frontRightAlto,
                d.frontRightBass, d.rearLeftTreble, d.rearLeftBass, d.rearRightTreble, d.rearRightBass}
                : new FreqSpeaker[]{d.frontLeftTreble, d.frontLeftBass, d.frontRightTreble, d.frontRightBass,
                d.rearLeftTreble, d.rearLeftBass, d.rearRightTreble, d.rearRightBass};
        // Every code is scanned. Each match updates the division's speaker and also posts a new
        // FreqSpeaker carrying the row index. For example, a match at position 2 of the two-way
        // table updates frontRightTreble and posts row 2.
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == msgBytes[4]) {
                // A zero in byte 6 means the speaker is working; any other value switches it off.
                speakers[i].setWork(msgBytes[6] == 0);
                speakers[i].setDividerPhase(msgBytes[5]);
                FreqSpeaker item = new FreqSpeaker(i, msgBytes[4], msgBytes[5]);
                item.setWork(msgBytes[6] == 0);
                EventBus.getDefault().post(item);
            }
        }
    }

    /** An output volume of the current division type, posted with its row in that type's volume list. */
    private void decodeSpeakerVolume(byte[] msgBytes) {
        // Only a FreqVolume event is posted here and the division is not changed, although
        // decodeFrequencyDivision still posts it afterwards.
        int[] codes = context.getResources().getIntArray(frequencyDivision.getType() == 1
                ? R.array.array_volumeCommand_3 : R.array.array_volumeCommand_2);
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == msgBytes[4]) {
                // Masking with 0xFF reads byte 6 as unsigned, so 0xC8 gives 200 rather than -56.
                EventBus.getDefault().post(new FreqVolume(i, msgBytes[4], msgBytes[6] & 0xFF));
            }
        }
    }

    /** A speaker's delay tap, into the FreqDelay of that type. */
    private void decodeSpeakerDelay(byte[] msgBytes) {
        // The ten delays are matched by their own type against byte 4, not by position, so any
        // delay whose type equals the tag receives the tap. Nothing is posted here; the caller
        // posts the division.
        FreqDelayTotal t = frequencyDivision.getFreqDelayTotal();
        for (FreqDelay delay : new FreqDelay[]{t.getFrontLeftTrebleDelay(), t.getFrontLeftAltoDelay(), t.getFrontLeftBassDelay(),
                t.getFrontRightTrebleDelay(), t.getFrontRightAltoDelay(), t.getFrontRightBassDelay(), t.getRearLeftTrebleDelay(),
                t.getRearLeftBassDelay(), t.getRearRightTrebleDelay(), t.getRearRightBassDelay()}) {
            if (delay.getType() == msgBytes[4]) {
                delay.setTap(msgBytes[6] & 0xFF);
            }
        }
    }

    /**
     * Subwoofer: tag 1 is the frequency index (byte 6) into R.array.subwoofer_frequency, tag 2 the
     * switch.
     */
    private void decodeSubwoofer(byte[] msgBytes) {
        // Any tag other than 1 is treated as the switch. From decodeFrequencyDivision that means
        // tag 2.
        if (msgBytes[4] == 1) {
            String[] frequencies = context.getResources().getStringArray(R.array.subwoofer_frequency);
            // Byte 6 is signed, so a value of 0x80 or more is negative and fails the range check.
            // An out-of-range index leaves the previous frequency in place, but the subwoofer is
            // still posted.
            int index = msgBytes[6];
            if (index >= 0 && index < frequencies.length) {
                subwoofer.setFrequency(frequencies[index]);
            }
        } else {
            subwoofer.setSubwooferSwitchOn(msgBytes[6] != 0);
        }
        EventBus.getDefault().post(subwoofer);
    }

    /**
     * High/low-pass: tags 16 to 18 are the low-pass switch (byte 6), frequency (bytes 5 and 6)
     * and Q (bytes 5 and 6, hundredths); 19 to 21 the same for the high-pass.
     */
    private void decodeHighLowPass(byte[] msgBytes) {
        // The two-byte value is built for every tag, but the switch tags 16 and 19 look only at
        // byte 6.
        int value = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        switch (msgBytes[4]) {
            case 16:
                highLowPass.setLowPassOn(msgBytes[6] != 0);
                break;
            case 17:
                highLowPass.setLowPassFrequency(value);
                break;
            case 18:
                // The Q arrives in hundredths, so a combined value of 70 becomes 0.7. The same
                // scaling applies to tag 21.
                highLowPass.setLowPassQValue(value / 100.0f);
                break;
            case 19:
                highLowPass.setHighPassOn(msgBytes[6] != 0);
                break;
            case 20:
                highLowPass.setHighPassFrequency(value);
                break;
            case 21:
                highLowPass.setHighPassQValue(value / 100.0f);
                break;
        }
        // Posted for every tag 16 to 21. These are the only tags decodeFrequencyDivision routes
        // here.
        EventBus.getDefault().post(highLowPass);
    }

    /**
     * 分频点斜率解析
     */
    private void decodeCrossoverSlope(byte[] msgBytes) {
        // Byte 5 goes into the channel's slope type and byte 6 into its first or second slope.
        // Both tags of a channel write the same slope type, so byte 5 of whichever frame arrives
        // later wins.
        byte crossoverType = msgBytes[4];
        byte crossoverHighSlope = msgBytes[5];
        byte crossoverLowSlope = msgBytes[6];
        byte slopValue;

        // Tags 24 and 26 are front-left, 28 and 30 front-right, 32 and 34 rear-left, 36 and 38
        // rear-right. The lower tag of each pair sets slope 1. Nothing is posted here;
        // decodeFrequencyDivision posts the division afterwards.
        switch (crossoverType) {
            case 24:
                frequencyDivision.frontLeft.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.frontLeft.setSlope1(slopValue);
                break;

            case 26:
                frequencyDivision.frontLeft.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.frontLeft.setSlope2(slopValue);
                break;
            case 28:
                frequencyDivision.frontRight.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.frontRight.setSlope1(slopValue);
                break;

            case 30:
                frequencyDivision.frontRight.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.frontRight.setSlope2(slopValue);
                break;
            case 32:
                frequencyDivision.rearLeft.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.rearLeft.setSlope1(slopValue);
                break;
            case 34:
                frequencyDivision.rearLeft.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.rearLeft.setSlope2(slopValue);
                break;
            case 36:
                frequencyDivision.rearRight.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.rearRight.setSlope1(slopValue);

                break;
            case 38:
                frequencyDivision.rearRight.setSlopeType(crossoverHighSlope);
                slopValue = crossoverLowSlope;
                frequencyDivision.rearRight.setSlope2(slopValue);
                break;
        }
    }

    /**
     * 分频点频率解析（高位、低位合成总频率）
     */
    private void decodeCrossoverPoint(byte[] msgBytes) {
        // The combined value is stored with no scaling into crossover 1 or 2 of the channel that
        // the tag selects.
        int frequency = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        Log.d("DataDecoder",
                "decodeCrossoverPoint: " + msgBytes[4] + "\n高位-->" + msgBytes[5] + "\n低位-->"
                        + msgBytes[6] + "\n总频率-->" + frequency);
        // Pairs 23/25, 27/29, 31/33 and 35/37 map to front-left, front-right, rear-left and
        // rear-right. The lower tag of each pair sets crossover 1.
        switch (msgBytes[4]) {
            case 23:
                frequencyDivision.frontLeft.setCrossover1(frequency);
                break;
            case 25:
                frequencyDivision.frontLeft.setCrossover2(frequency);
                break;
            case 27:
                frequencyDivision.frontRight.setCrossover1(frequency);
                break;
            case 29:
                frequencyDivision.frontRight.setCrossover2(frequency);
                break;
            case 31:
                frequencyDivision.rearLeft.setCrossover1(frequency);
                break;
            case 33:
                frequencyDivision.rearLeft.setCrossover2(frequency);
                break;
            case 35:
                frequencyDivision.rearRight.setCrossover1(frequency);
                break;
            case 37:
                frequencyDivision.rearRight.setCrossover2(frequency);
                break;
        }
    }

    /**
     * Preset model. decodePresetState rewrites its flags and posts it, so it must be set before
     * command -92 frames.
     */
    private CarModel carModel;

    /**
     * MCU 升级模块解析
     */
    private void decodeMcuUpgradeStep(byte[] msgBytes) {
        // Tag 1 covers entering, leaving and requesting upgrade mode, and tag 2 covers package
        // requests. Other tags do nothing.
        byte mcuTagKey = msgBytes[4];

        switch (mcuTagKey) {
            case 1://MCU进入或退出升级模式
                decodeMcuUpgradeMode(msgBytes);
                break;
            case 2:
                decodeMcuPackageNumber(msgBytes);
                break;

        }
    }

    /**
     * 解析预设开关
     */
    private void decodePresetState(byte[] msgBytes) {
        // Tag 16 reports which of presets 1 to 8 is on, and tag 32 which of presets 9 to 12 is on.
        // The groups are independent: a frame for one group leaves the other group's flags as they
        // were. carModel is posted after the switch even for an unknown tag.
        byte presetType = msgBytes[4];
        switch (presetType) {
            case 16:
                decodePreset1To8(msgBytes);
                break;
            case 32:
                decodePreset9To12(msgBytes);
                break;
        }
        //更新预设UI
        EventBus.getDefault().post(carModel);
    }

    /**
     * 解析预设1-8开关
     */
    private void decodePreset1To8(byte[] msgBytes) {
        // Byte 5 is a position counted from 1. For 3, preset 3 is switched on and presets 1, 2 and
        // 4 to 8 are switched off. A value of 0 or above 8 matches no index and switches all eight
        // off.
        int presetOnPosition = msgBytes[5];
        for (int presetIndex = 1; presetIndex < 9; presetIndex++) {
            if (presetIndex == presetOnPosition) {
                setPresetOn(presetIndex, msgBytes[5]);
            } else {
                setPresetOff(presetIndex);
            }
        }
    }

    /**
     * 设置预设On
     */
    private void setPresetOn(int presetIndex, byte presetOn) {
        //当前开启
        switch (presetIndex) {
            // Index 1 to 8 maps directly to presets 1 to 8. Any other index falls through every
            // case and changes nothing.
            case 1:
                carModel.setIsPreset1On(true);
                break;
            case 2:
                carModel.setIsPreset2On(true);
                break;
            case 3:
                carModel.setIsPreset3On(true);
                break;
            case 4:
                carModel.setIsPreset4On(true);
                break;
            case 5:
                carModel.setIsPreset5On(true);
                break;
            case 6:
                carModel.setIsPreset6On(true);
                break;
            case 7:
                carModel.setIsPreset7On(true);
                break;
            case 8:
                carModel.setIsPreset8On(true);
                break;
        }
    }

    /**
     * 设置预设Off
     */
    private void setPresetOff(int presetIndex) {
        //非当前开启
        switch (presetIndex) {
            // Uses the same mapping as setPresetOn but writes false.
            case 1:
                carModel.setIsPreset1On(false);
                break;
            case 2:
                carModel.setIsPreset2On(false);
                break;
            case 3:
                carModel.setIsPreset3On(false);
                break;
            case 4:
                carModel.setIsPreset4On(false);
                break;
            case 5:
                carModel.setIsPreset5On(false);
                break;
            case 6:
                carModel.setIsPreset6On(false);
                break;
            case 7:
                carModel.setIsPreset7On(false);
                break;
            case 8:
                carModel.setIsPreset8On(false);
                break;
        }
    }

    /**
     * 解析预设9-12开关
     */
    private void decodePreset9To12(byte[] msgBytes) {
        // Byte 5 counts from 1 within this group, so 2 switches preset 10 on and presets 9, 11 and
        // 12 off. A value of 0 or above 4 switches all four off.
        int presetOnState = msgBytes[5];
        for (int presetIndex = 1; presetIndex < 5; presetIndex++) {
            if (presetIndex == presetOnState) {
                //第几个预设开启
                setPreset9To12On(presetIndex);
            } else {
                //预设关闭
                setPreset9To12Off(presetIndex);
            }
        }
    }

    /**
     * 设置Preset 9 to 12 On
     */
    private void setPreset9To12On(int presetIndex) {
        //当前开启
        switch (presetIndex) {
            // Index 1 to 4 maps to presets 9 to 12. Other indexes change nothing.
            case 1: // Preset9
                carModel.setIsPreset9On(true);
                break;
            case 2:
                carModel.setIsPreset10On(true);
                break;
            case 3:
                carModel.setIsPreset11On(true);
                break;
            case 4:
                carModel.setIsPreset12On(true);
                break;
        }
    }

    /**
     * 设置Preset 9 to 12 OFF
     */
    private void setPreset9To12Off(int presetIndex) {
        //当前关闭
        switch (presetIndex) {
            case 1: // Preset9
                carModel.setIsPreset9On(false);
                break;
            case 2:
                carModel.setIsPreset10On(false);
                break;
            case 3:
                carModel.setIsPreset11On(false);
                break;
            case 4:
                carModel.setIsPreset12On(false);
                break;
        }
    }

    /**
     * 解析MCU告警、心跳包、版本信息
     */
    private void decodeMcuWarmingInfo(byte[] msgBytes) {
        // Byte 4 picks 16 for a warning, 32 for a heartbeat and 48 for a version string. Other
        // values are ignored.
        Log.v("DataDecoder", "decodeMCUWarmingHeartBeatVersionInfo: " + AppUtils.bytesToHexString(msgBytes));
        byte warmingKey = msgBytes[4];
        switch (warmingKey) {
            case 16:
                decodeWarmingEvent(msgBytes);
                break;
            case 32:
                decodeHeartBeat(msgBytes);
                break;
            case 48:
                decodeMcuVersion(msgBytes);
                break;
        }
    }

    /**
     * MCU 告警消息
     */
    private void decodeWarmingEvent(byte[] msgBytes) {
        // Byte 5 is the warning code and is passed as read, together with the context.
        EventBus.getDefault().post(new WarmingEvent(context, msgBytes[5]));
    }

    private void decodeHeartBeat(byte[] msgBytes) {

    }

    /**
     * 解析MCU 版本号
     */
    private void decodeMcuVersion(byte[] msgBytes) {
        // The text starts at byte 5. findStringLength measures it up to the first zero byte, or
        // from the length byte when the frame has no zero. A negative length, or one that would
        // run past the end of the frame, drops the frame without a post.
        int length = findStringLength(msgBytes);
        if (length < 0 || length > msgBytes.length - 5) {
            return;
        }
        byte[] data = new byte[length];
        System.arraycopy(msgBytes, 5, data, 0, length);
        String mcuVersion = "";
        try {
            // UTF-8 is a charset every Java platform must support, so the empty-string fallback is
            // not expected to be used.
            mcuVersion = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A new event is built for each version frame, unlike the shared firmware and parameter
        // events.
        MCUUpgradeEvent event = new MCUUpgradeEvent();
        event.setStepTag(MCUUpgradeEvent.MCUVersionInfo);
        event.setMcuVersion(mcuVersion);
        EventBus.getDefault().post(event);
    }

    /**
     * 解析MCU升级模式
     */
    private void decodeMcuUpgradeMode(byte[] msgBytes) {
        // Byte 5 picks 0 for enter, 1 for leave and 3 for a request from the device to enter. Any
        // other value posts nothing.
        byte mcuUpgradeModType = msgBytes[5];
        switch (mcuUpgradeModType) {
            case 0:
                Log.v("DataDecoder", "decodeMCUEnterOrSignOutUpgradeMode: 进入升级模式");
                MCUUpgradeEvent event = new MCUUpgradeEvent();
                event.setStepTag(MCUUpgradeEvent.EnterMCUUpgradeMod);
                event.setDescription(context.getString(R.string.enter_mcu_upgrade_mode));
                EventBus.getDefault().post(event);
                break;

            case 1:
                Log.v("DataDecoder", "decodeMCUEnterOrSignOutUpgradeMode: 退出升级模式");
                MCUUpgradeEvent signOutEvent = new MCUUpgradeEvent();
                signOutEvent.setStepTag(MCUUpgradeEvent.SignOutMCUUpgradeMod);
                signOutEvent.setDescription(context.getString(R.string.sigout_mcu_upgrade));
                EventBus.getDefault().post(signOutEvent);
                break;

            case 3:
                decodeMcuEnterUpgrade(msgBytes);
                break;
        }
    }

    /**
     * 解析MCU包号
     */
    private void decodeMcuPackageNumber(byte[] msgBytes) {
        // Bytes 5 and 6 are handed to AppUtils.bytesToInt in that order to form the requested
        // package number.
        byte packageLow = msgBytes[6];
        byte packageHigh = msgBytes[5];

        byte[] temp = new byte[]{packageHigh, packageLow};
        int packageNumber = AppUtils.bytesToInt(temp);
        Log.v("DataDecoder", "decodeMCURequestPackageNumber: " + packageNumber);

        // 同一包号重复请求时计数，达到 5 次后重新发出事件
        if (packageNumber == lastPackageNumber && packageRetryCount != 5) {
            // A repeat of the last number only counts up and posts nothing. The count climbs from
            // 1 to 5 over the next five repeats.
            packageRetryCount++;
        } else {
            // Reached for a new number, or for a repeat that finds the count at 5. So the first
            // request for N posts, the next five repeats of N post nothing, and the sixth repeat
            // posts again and resets the count. lastPackageNumber starts at -1, so the first
            // request posts unless it decodes to -1.
            lastPackageNumber = packageNumber;
            packageRetryCount = 0;
            MCUUpgradeEvent event1 = new MCUUpgradeEvent();
            event1.setStepTag(MCUUpgradeEvent.RequestUpgradePackageNumber);
            event1.setDescription(context.getString(R.string.get_mcu_upgrade_package_number));
            event1.setPackageNumber(lastPackageNumber);
            EventBus.getDefault().post(event1);
        }
    }

    /**
     * 解析请求进入MCU升级模式
     */
    private void decodeMcuEnterUpgrade(byte[] msgBytes) {
        // Nothing past the tag bytes is read. Only the step tag tells subscribers the device wants
        // upgrade mode.
        MCUUpgradeEvent event = new MCUUpgradeEvent();
        Log.v("DataDecoder", "decodeMCURequestEnterUpgradeMode: ");
        event.setStepTag(MCUUpgradeEvent.MCURequestUpgradeMode);
        EventBus.getDefault().post(event);
    }

    /**
     * 获取WiFi模块固件版本号
     */
    private void decodeWifiFirmwareVersion(byte[] msgBytes) {
        // Everything from byte 4 up to the checksum is the version text, decoded with the
        // platform default charset.
        byte[] data = new byte[msgBytes.length - 5];
        // The text runs from byte 4 and leaves out the last byte. A 12-byte frame copies bytes 4
        // to 10, and a frame shorter than 5 bytes gives a negative size and throws
        // NegativeArraySizeException.
        System.arraycopy(msgBytes, 4, data, 0, data.length);
        String version = new String(data);
        // The pattern drops only characters outside ASCII, including replacement characters for
        // bytes the default charset cannot map. CR, LF and other ASCII control characters stay in
        // the string.
        String replaceCRLF = version.replaceAll("[^\\p{ASCII}]", "");

        // The shared event is changed and posted again. Its status tells subscribers which field
        // is new.
        firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_GET_CURRENT_VERSION);
        firmwareUpgradeEvent.setCurrentVersion(replaceCRLF);

        Log.v("DataDecoder", "decodeWifiFirmwareVersionInfo: " + replaceCRLF);
        EventBus.getDefault().post(firmwareUpgradeEvent);

    }

    /**
     * Shared event supplied from outside. The WiFi-module decoders and decodeDeviceInfo overwrite
     * its status and one value field each time, so subscribers should read it by status.
     */
    private FirmwareUpgradeEvent firmwareUpgradeEvent;

    /**
     * 获取设备信息
     */
    public void decodeDeviceInfo(byte[] msgBytes) {
        // Byte 2 minus 1 is the text length, starting at byte 4; for example, byte 2 of 9 copies
        // bytes 4 to 11. Byte 2 is signed, so 0x80 and above give a negative length and the frame
        // is dropped. A length that would pass the end of the frame is dropped too.
        int deviceInfoLength = msgBytes[2] - 1;
        if (deviceInfoLength < 0 || deviceInfoLength > msgBytes.length - 4) {
            return;
        }
        byte[] hardwareInfoBytes = new byte[deviceInfoLength];
        System.arraycopy(msgBytes, 4, hardwareInfoBytes, 0, deviceInfoLength);
        //解析硬件版本号
        String hardware = new String(hardwareInfoBytes);
        try {
            // The calling thread sleeps 100 ms before the post. If it is interrupted, the stack
            // trace is printed and nothing is posted.
            Thread.sleep(100);
            firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_GET_HARDWARE_VERSION);
            firmwareUpgradeEvent.setHardwareVersion(hardware);
            Log.v("DataDecoder", "decodeDeviceInfo: " + hardware);
            EventBus.getDefault().post(firmwareUpgradeEvent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析WIFI模块升级状态。
     */
    private void decodeFirmwareUpgradeStatus(byte[] msgBytes) {

        Log.v("DataDecoder", "onFirmwareUpgradeEvent: " + AppUtils.bytesToHexString(msgBytes));
        byte upgradeCode = msgBytes[4];
        // Codes -2 to 3 map to statuses. Any other code keeps the previous status, and the event
        // is posted either way.
        switch (upgradeCode) {
            case -2:
                firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_SIGNATURE_WRONG);
                break;
            case -1:
                firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_UPGRADE_FAIL);
                break;
            case 0:
                firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_TRANSFER_START);
                break;
            case 1:
                firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_TRANSFER_FINISH);
                break;
            case 2:
                firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_UPGRADE_START);
                break;
            case 3:
                firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_UPGRADE_FINISH);
                break;
        }
        Log.v("DataDecoder", "onFirmwareUpgradeEvent: " + firmwareUpgradeEvent.getStatus());
        EventBus.getDefault().post(firmwareUpgradeEvent);
    }

    /**
     * 解析WIFI模块升级进度
     */
    private void decodeUpgradeProgress(byte[] msgBytes) {
        // Byte 4 is passed as read, signed and without scaling, along with the progress status.
        byte prograss = msgBytes[4];
        firmwareUpgradeEvent.setStatus(FirmwareUpgradeEvent.STATUS_UPGRADE_PROGRESS);
        firmwareUpgradeEvent.setUpgradeProgress(prograss);
        EventBus.getDefault().post(firmwareUpgradeEvent);
    }


    /**
     * 解析导入导出的解析
     */
    private void decodeParameterImport(byte[] msgBytes) {
        // Tags 1, 3, 5 and 7 are handled. Other tags post nothing.
        byte parameterTag = msgBytes[4];
        switch (parameterTag) {
            case 1:
                //参数导入块
                decodeParameterImportBlock(msgBytes);
                break;
            case 3:
                //导入参数状态
                decodeParameterImportStatus(msgBytes);
                break;
            case 5:
                //参数导出信息
                decodeParameterExportInfo(msgBytes);
                break;
            case 7:
                //参数导出数据
                decodeParameterExportData(msgBytes);
                break;
        }
    }

    /**
     * 解析参数导入块
     */
    private void decodeParameterImportBlock(byte[] msgBytes) {
        // The car type is the 8 bytes at 5 to 12, decoded as UTF-8 without trimming, so padding
        // bytes stay in the string. The block number is byte 13, so the frame needs at least 14
        // bytes.
        String carType = bytesToString(msgBytes, 5, 8);
        byte blockNumber = msgBytes[13];

        parameterEvent.setStepTag(ParameterIOEvent.RequestParameterBlockNum);
        parameterEvent.setCarType(carType);
        parameterEvent.setBlockNum(blockNumber);
        Log.d("DataDecoder", "decodeParameterImportBlock:" + carType);
        Log.d("DataDecoder", "decodeParameterImportBlock:" + blockNumber);
        EventBus.getDefault().post(parameterEvent);
    }

    /**
     * 解析参数导入信息
     */
    private void decodeParameterImportStatus(byte[] msgBytes) {
        // Byte 5 is the status, stored signed on the shared event.
        byte importStatus = msgBytes[5];
        Log.d("DataDecoder", "decodeParameterImportStatus:" + importStatus);
        parameterEvent.setStepTag(ParameterIOEvent.ImportParameterStatus);
        parameterEvent.setImportParameterStatus(importStatus);

        EventBus.getDefault().post(parameterEvent);
    }

    /**
     * 解析参数导出信息
     */
    private void decodeParameterExportInfo(byte[] msgBytes) {
        // Same 8-byte car type at 5 to 12. Bytes 13 and 14 give the total parameter length, so the
        // frame needs at least 15 bytes.
        String carType = bytesToString(msgBytes, 5, 8);
        int parameterLength = AppUtils.bytesToInt(new byte[]{msgBytes[13], msgBytes[14]});

        Log.d("DataDecoder", "decodeParameterExportInfoResponse:" + AppUtils.bytesToHexString(carType.getBytes()));
        Log.d("DataDecoder", "decodeParameterExportInfoResponse:" + parameterLength);

        parameterEvent.setStepTag(ParameterIOEvent.ExportParameterInfoResponse);
        parameterEvent.setCarType(carType);
        parameterEvent.setCarTypeParameterLength(parameterLength);
        EventBus.getDefault().post(parameterEvent);
    }

    /**
     * 解析参数导出
     */
    private void decodeParameterExportData(byte[] msgBytes) {

        // Byte 2 is read as unsigned here, so -56 becomes 200.
        int unsignedByte = msgBytes[2];
        int dataLength = unsignedByte < 0 ? (unsignedByte + 256) : unsignedByte;
        String carType = bytesToString(msgBytes, 5, 8);
        byte blockNumber = msgBytes[13];

        parameterEvent.setStepTag(ParameterIOEvent.ExportParameterDataResponse);
        parameterEvent.setCarType(carType);
        parameterEvent.setBlockNum(blockNumber);

        //参数导出数据
        int parameterDataIndex = 4 + 1 + 8 + 1;
        // Data starts at 14, after the 4 header bytes, the tag, 8 car-type bytes and the block
        // number. Its length is byte 2 minus 11, so byte 2 of 75 copies 64 bytes, from 14 to 77.
        int parameterDataLength = dataLength - 1 - 1 - 8 - 1;//params_length-number-car_type-block_number
        // The step tag, car type and block number are already written to the shared event, so a
        // rejected frame leaves them changed without a post.
        if (parameterDataLength < 0 || parameterDataLength > msgBytes.length - parameterDataIndex) {
            return;
        }
        byte[] parameterDataBytes = new byte[parameterDataLength];

        Log.d("DataDecoder", "decodeParameterExportDataResponse:" + blockNumber);

        System.arraycopy(msgBytes, parameterDataIndex, parameterDataBytes, 0, parameterDataLength);
        parameterEvent.setParameterData(parameterDataBytes);

        Log.d("DataDecoder", "decodeParameterExportDataResponse:" + AppUtils.bytesToHexString(parameterDataBytes));
        EventBus.getDefault().post(parameterEvent);
    }

    /**
     * 字节数组转字符串
     */
    private String bytesToString(byte[] msgBytes, int startIndex, int stringLength) {
        // Copies exactly stringLength bytes from startIndex, and a range past the end throws
        // ArrayIndexOutOfBoundsException. Zero bytes inside the range become characters; they do
        // not end the string.
        byte[] data = new byte[stringLength];
        System.arraycopy(msgBytes, startIndex, data, 0, stringLength);
        String carType = "";
        try {
            carType = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.v("DataDecoder", "getRealData: " + e);
        }
        return carType;
    }

    /**
     * Byte 4 names one output as a single bit and byte 5 gives its polarity.
     */
    private void decodeOutputPolarity(byte[] msgBytes) {
        //0x01	0000 0001 前左
        //0x02	0000 0010 Fr Polar
        //0x04	0000 0100 RL Polar
        //0x08	0000 1000 Rr Polar
        byte polarType = msgBytes[4];

        // Any nonzero byte 5 counts as positive polarity.
        boolean isPositivePolar = false;
        if (msgBytes[5] != 0) {
            isPositivePolar = true;
        }

        // Only the single-bit values 1, 2, 4 and 8 match, so a combined value such as 3 updates
        // nothing. outputPolarity is posted for every frame.
        switch (polarType) {
            case 1:
                outputPolarity.setFrontLeftOn(isPositivePolar);
                break;
            case 2:
                outputPolarity.setFrontRightOn(isPositivePolar);
                break;
            case 4:
                outputPolarity.setRearLeftOn(isPositivePolar);
                break;
            case 8:
                outputPolarity.setReartRightOn(isPositivePolar);
                break;
        }
        EventBus.getDefault().post(outputPolarity);
    }


    /**
     * 解析混音相关，处理响应；
     * 0x01	0000 0001	FL增益
     * 0x02	0000 0010	FR增益
     * 0x04	0000 0100	RL增益
     * 0x08	0000 1000	RR增益
     * 0x00	0000 0000	混音开关
     * */
    private void decodeSoundMix(byte[] msgBytes) {

        // Byte 4 picks the switch (0) or one channel's gain (1, 2, 4, 8). Gains are stored as the
        // signed byte 5, so 0xFF is stored as -1. The mix is posted even for an unknown tag.
        byte mixType = msgBytes[4];
        switch (mixType) {
            case 0://混音开关
                soundMix.setSoundSwithOn(msgBytes[5] != 0);
                break;
            case 1://FL增益
                soundMix.setFrontLeftGain(msgBytes[5]);
                break;
            case 2://FR增益
                soundMix.setFrontRightGain(msgBytes[5]);
                break;
            case 4://RL增益
                soundMix.setRearLeftGain(msgBytes[5]);
                break;
            case 8://RR增益
                soundMix.setRearRightGain(msgBytes[5]);
                break;

        }
        EventBus.getDefault().post(soundMix);

    }

    private SoundDB soundDb;

    /**
     * Tags 40 to 49 of a SimpleMode gain frame map to slots 0 to 9 of soundDbGains.
     */
    private final static int SOUND_DB_GAIN_START_INDEX = 40; //40开始

    /**
     * 声场模块。（解析头单透传至APP的数据）包括5个通道的具体参数和总开关：
     * 1. F、Q、Gain
     * 2. 总开关
     */
    private void decodeSoundDb(byte[] msgBytes) {
        //00:ALL;01:FL;02:FR;04:RL;08:RR
        byte channelTag = msgBytes[4];
        // Tag 98 only sets the master switch, from any nonzero byte 5, and posts nothing. Tags 96
        // and 97 are ignored.
        if (channelTag == 98) {
            //SoundDB 总开关
            boolean soundDbOn = false;
            if (msgBytes[5] != 0) {
                soundDbOn = true;
            }
            soundDb.setAdvanceSoundSwitch(soundDbOn);
        } else if (channelTag != 96 && channelTag != 97) {
            // A length byte of 3 marks a SimpleMode gain frame. Any other length is read as a
            // per-band channel frame and dispatched on tag 0, 1, 2, 4 or 8.
            if (msgBytes[2] == 3) {
                //SimpleMode增益
                decodeSoundDbGain(msgBytes);
            } else {
                //SoundDB 参数
                switch (channelTag) {
                    case 0:
                        //SOUND ALL
                        decodeSoundDbChannel(msgBytes, allSoundGains, allSoundQs, allSoundShifts, 0);
                        break;
                    case 1:
                        //FL
                        decodeSoundDbChannel(msgBytes, flSoundGains, flSoundQs, flSoundShifts, 1);
                        break;
                    case 2:
                        //FR
                        decodeSoundDbChannel(msgBytes, frSoundGains, frSoundQs, frSoundShifts, 2);
                        break;
                    case 4:
                        //RL
                        decodeSoundDbChannel(msgBytes, rlSoundGains, rlSoundQs, rlSoundShifts, 4);
                        break;
                    case 8:
                        //RR
                        decodeSoundDbChannel(msgBytes, rrSoundGains, rrSoundQs, rrSoundShifts, 8);
                        break;
                }
            }
        }
    }

    /**
     * Ten gains kept between frames. Each frame updates one slot, and the whole array is handed to
     * simpleMode.
     */
    int[] soundDbGains = new int[10];

    private void decodeSoundDbGain(byte[] msgBytes) {
        // For tag 45 the slot is 5. Tags outside 40 to 49 are dropped.
        int gainIndex = msgBytes[4] - SOUND_DB_GAIN_START_INDEX;
        if (gainIndex < 0 || gainIndex >= soundDbGains.length) {
            return;
        }
        // Stored as the signed byte, so 0xFE is stored as -2.
        soundDbGains[gainIndex] = msgBytes[5];
        simpleMode.setSoundDBGain(soundDbGains);
        // simpleMode is posted only for the last slot, tag 49, so a run of tags 40 to 49 produces
        // one post. Frames for other slots update it without a post.
        if (msgBytes[4] == 49) {
            EventBus.getDefault().post(simpleMode);
        }
    }

    //SoundDB All、FL、FR、RL、RR
    int[] allSoundGains = new int[31];
    /**
     * Each channel keeps 31 bands of gain, Q and shift that last between frames. A band frame
     * changes one slot and the full arrays are passed on.
     */
    int[] allSoundQs = new int[31];
    int[] allSoundShifts = new int[31];
    int[] flSoundGains = new int[31];
    int[] flSoundQs = new int[31];
    int[] flSoundShifts = new int[31];
    int[] frSoundGains = new int[31];
    int[] frSoundQs = new int[31];
    int[] frSoundShifts = new int[31];
    int[] rlSoundGains = new int[31];
    int[] rlSoundQs = new int[31];
    int[] rlSoundShifts = new int[31];
    int[] rrSoundGains = new int[31];
    int[] rrSoundQs = new int[31];
    int[] rrSoundShifts = new int[31];


    /**
     * SoundDB 参数解析
     */
    private void decodeSoundDbChannel(byte[] msgBytes, int[] gains, int[] qs, int[] shifts, int channel) {
        // The band is byte 5 (0 to 30), the gain byte 6 signed, the Q bytes 7 and 8 combined, and
        // the shift byte 9 signed, so the frame needs at least 10 bytes. A band outside the arrays
        // is dropped.
        int band = msgBytes[5];
        if (band < 0 || band >= gains.length || band >= qs.length || band >= shifts.length) {
            return;
        }
        gains[band] = msgBytes[6];
        qs[band] = bytesToInt(new byte[]{msgBytes[7], msgBytes[8]});
        shifts[band] = msgBytes[9];
        if (gains.length == 31) {
            // Channel codes 0, 1, 2, 4 and 8 select All, FL, FR, RL and RR. The same code goes
            // into the SoundDBEvent, which is posted after every band frame.
            switch (channel) {
                case 0:
                    soundDb.setSoundGainAll(gains);
                    soundDb.setSoundQAll(qs);
                    soundDb.setSoundShiftAll(shifts);
                    Log.v("DataDecoder", "decodeSoundDbByChannel:ALL: " + Arrays.toString(gains));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:ALL: " + Arrays.toString(qs));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:ALL: " + Arrays.toString(shifts));
                    EventBus.getDefault().post(new SoundDBEvent(0));
                    break;
                case 1:
                    soundDb.setSoundGainFl(gains);
                    soundDb.setSoundQFl(qs);
                    soundDb.setSoundShiftFl(shifts);
                    Log.v("DataDecoder", "decodeSoundDbByChannel:FL: " + Arrays.toString(gains));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:FL: " + Arrays.toString(qs));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:FL: " + Arrays.toString(shifts));
                    EventBus.getDefault().post(new SoundDBEvent(1));
                    break;
                case 2:
                    soundDb.setSoundGainFr(gains);
                    soundDb.setSoundQFr(qs);
                    soundDb.setSoundShiftFr(shifts);
                    Log.v("DataDecoder", "decodeSoundDbByChannel:FR: " + Arrays.toString(gains));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:FR: " + Arrays.toString(qs));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:FR: " + Arrays.toString(shifts));
                    EventBus.getDefault().post(new SoundDBEvent(2));
                    break;
                case 4:
                    soundDb.setSoundGainRl(gains);
                    soundDb.setSoundQRl(qs);
                    soundDb.setSoundShiftRl(shifts);
                    Log.v("DataDecoder", "decodeSoundDbByChannel:RL: " + Arrays.toString(gains));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:RL: " + Arrays.toString(qs));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:RL: " + Arrays.toString(shifts));
                    EventBus.getDefault().post(new SoundDBEvent(4));
                    break;
                case 8:
                    soundDb.setSoundGainRr(gains);
                    soundDb.setSoundQRr(qs);
                    soundDb.setSoundShiftRr(shifts);
                    Log.v("DataDecoder", "decodeSoundDbByChannel:RR: " + Arrays.toString(gains));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:RR: " + Arrays.toString(qs));
                    Log.v("DataDecoder", "decodeSoundDbByChannel:RR: " + Arrays.toString(shifts));
                    EventBus.getDefault().post(new SoundDBEvent(8));
                    break;
            }
        }
    }

    /**
     * 声场模块。
     * <br>
     * 声场索引解析
     */
    private void decodeSoundEffect(byte[] msgBytes) {
        // Byte 5 is widened as unsigned, so -1 becomes 255. The value is stored in simpleMode and
        // nothing is posted here.
        int sounfFieldIndex = msgBytes[5];
        if (sounfFieldIndex < 0) {
            sounfFieldIndex = sounfFieldIndex & 0xFF;
        }
        simpleMode.setSoundEffect(sounfFieldIndex);
    }

    /**
     * Volume 模块。音量部分。包括总音量和四个声道+sub+中置的音量。
     */
    private void decodeVolume(byte[] msgBytes) {

        //00	0000 0000	总音量
        //01	0000 0001	FL音量
        //02	0000 0010	FR音量
        //04	0000 0100	RL音量
        //08	0000 1000	RR音量
        //10	0001 0000	SUB音量
        //11	0001 0001	CEN音量

        int volumePart = unsignedByte(msgBytes[4]);

        // Levels are stored as the signed byte 5. Only total, subwoofer and center also post a
        // FreqVolume, with rows 0, -1 and -2, while volume itself is posted for every tag, unknown
        // ones included.
        switch (volumePart) {
            case 0://总音量
                volume.setTotalVolume(msgBytes[5]);
                EventBus.getDefault().post(new FreqVolume(0, (byte) volumePart, msgBytes[5]));
                break;
            case 1://FL音量
                volume.setFrontLeftVolume(msgBytes[5]);
                break;
            case 2://FR音量
                volume.setFrontRightVolume(msgBytes[5]);
                break;
            case 4://RL音量
                volume.setRearLeftVolume(msgBytes[5]);
                break;
            case 8://RR音量
                volume.setRearRightVolume(msgBytes[5]);
                break;
            case 16://SUB音量
                volume.setSubwooferVolume(msgBytes[5]);
                EventBus.getDefault().post(new FreqVolume(-1, (byte) volumePart, msgBytes[5]));
                //低音炮音量
                break;
            case 17: //CEN
                volume.setMiddleVolume(msgBytes[5]);
                EventBus.getDefault().post(new FreqVolume(-2, (byte) volumePart, msgBytes[5]));
                break;
        }
        EventBus.getDefault().post(volume);//更新Volume UI
    }

    /**
     * 解析输入信号强度
     */
    private void decodeSignalStrength(byte[] msgBytes) {
        //01	0000 0001	强信号
        //02	0000 0010	弱信号
        byte signalType = msgBytes[4];
        // Strong and weak signal are kept mutually exclusive. Any other byte leaves both flags
        // unchanged and still posts.
        switch (signalType) {
            case 1:
                inputSignal.setStrongSignalOn(true);
                inputSignal.setWeakSignalOn(false);
                break;
            case 2:
                inputSignal.setStrongSignalOn(false);
                inputSignal.setWeakSignalOn(true);
                break;
        }
        EventBus.getDefault().post(inputSignal);
    }

    /**
     * 解析CS-AUTO参数部分
     */
    private void decodeCSAutoParam(byte[] msgBytes) {
        // Tags 1 to 26 except 19 are decoded, each from byte 5. csAuto is posted after the switch,
        // so an unknown tag posts it unchanged.
        byte tag = msgBytes[4];
        switch (tag) {
            case 1:
                //0x01	0000 0001 输入接口Gain
                decodeInputGain(msgBytes);
                break;
            case 2:
                //0x02	0000 0010 Full Bandwidth Center
                decodeMixingFullBandwidth(msgBytes);
                break;
            case 3:
                //0x03	0000 0011 Center to Rear
                decodeMixingCenter2Rear(msgBytes);
                break;
            case 4:
                //0x04	0000 0100	Front to Rear
                decodeMixingFront2Rear(msgBytes);
                break;
            case 5:
                //0x05	0000 0101	Focus Center Bypass Gain
                decodeFocusCenterBypassGain(msgBytes);
                break;
            case 6:
                //0x06	0000 0110	Focus Center Center Level
                decodeFocusCenterLevel(msgBytes);
                break;
            case 7:
                //0x07	0000 0111	Focus Center
                decodeFocusCenterSwitch(msgBytes);
                break;
            case 8:
                //0x08	0000 1000	Center
                decodeMixingPhantom(msgBytes);
                break;
            case 9:
                //0x09	0000 1001	Take Focus Front Bypass GainTake
                decodeFocusFrontBypassGain(msgBytes);
                break;
            case 10:
                //0x0A	0000 1010	Focus Front Level
                decodeFocusFrontLevel(msgBytes);
                break;
            case 11:
                //0x0B	0000 1011	Focus
                decodeFocusFrontSwitch(msgBytes);
                break;
            case 12:
                //0x0C	0000 1100	Focus Rear Bypass Gain
                decodeFocusRearBypassGain(msgBytes);
                break;
            case 13:
                //0x0D	0000 1101	Focus Rear Level
                decodeFocusRearLevel(msgBytes);
                break;
            case 14:
                //	0x0E	0000 1110	Focus Rear
                decodeFocusRearSwitch(msgBytes);
                break;
            case 15:
                //0x0F	0000 1111	TruBass Sub Spaker Size
                decodeTruBassSubSpeakerSize(msgBytes);
                break;
            case 16:
                //0x10	0001 0000	TruBass Front Speaker Size
                decodeTruBassFrontSpeakerSize(msgBytes);
                break;
            case 17:
                //0x11	0001 0001	TruBass Rear Speaker Size
                decodeTruBassRearSpeakerSize(msgBytes);
                break;
            case 18:
                //0x12	0001 0010	TruBass Rear Control
                decodeTruBassRearControl(msgBytes);
                break;
            case 20:
                //0x14	0001 0100	TruBass Front Control
                decodeTruBassFrontControl(msgBytes);
                break;
            case 21:
                //0x15	0001 0101	TruBass Sub Control
                decodeTruBassSubControl(msgBytes);
                break;
            case 22:
                //0x16	0001 0110	Sub
                decodeTruBassSubOn(msgBytes);
                break;
            case 23:
                //0x17	0001 0111	Front
                decodeTruBassFrontOn(msgBytes);
                break;
            case 24:
                //	0x18	0001 1000	Rear
                decodeTruBassRearOn(msgBytes);
                break;
            case 25:
                //0x19	0001 1001	CS-Auto Bypass
                decodeCSAutoBypass(msgBytes);
                break;
            case 26:
                //0x1A	0001 1010	CS-Auto Mode
                decodeCSAutoMode(msgBytes);
                break;
        }

        //更新UI显示
        EventBus.getDefault().post(csAuto);
    }

    private CSAuto csAuto;

    /**
     * CS AUTO 模式
     */
    private void decodeCSAutoMode(byte[] msgBytes) {
        // Bytes 0, 1 and 2 set the three mode flags so that exactly one is on. Any other byte
        // leaves them as they were.
        byte csAutoMode = msgBytes[5];
        switch (csAutoMode) {
            case 0:
                csAuto.setIsCSAutoModeCinemaOn(true);
                csAuto.setIsCSAutoModeMusic(false);
                csAuto.setIsCSAutoModeMono(false);
                break;
            case 1:
                csAuto.setIsCSAutoModeCinemaOn(false);
                csAuto.setIsCSAutoModeMusic(true);
                csAuto.setIsCSAutoModeMono(false);
                break;
            case 2:
                csAuto.setIsCSAutoModeCinemaOn(false);
                csAuto.setIsCSAutoModeMusic(false);
                csAuto.setIsCSAutoModeMono(true);
                break;
        }
    }

    /**
     * CS AUTO 输入接口Gain
     */
    private void decodeInputGain(byte[] msgBytes) {
        // Byte 5 is read as unsigned, divided by 100 and rounded to 2 places, so 255 gives 2.55.
        int inputGainValue = unsignedByte(msgBytes[5]);
        float value = inputGainValue / 100.0f;
        csAuto.setInputGain(roundFloat(value, 2));
    }

    /**
     * MixingFullBandwidth
     */
    private void decodeMixingFullBandwidth(byte[] msgBytes) {
        // Any nonzero byte 5 means on. The other CS-Auto switches follow the same rule.
        boolean mixingFullBandwithOn = false;
        if (msgBytes[5] != 0) {
            mixingFullBandwithOn = true;
        }
        csAuto.setMixingFullBandwithCenter(mixingFullBandwithOn);
    }

    /**
     * Center 2 Rear
     */
    private void decodeMixingCenter2Rear(byte[] msgBytes) {
        // Mixing levels are hundredths, unsigned and rounded to 2 places, as for the input gain.
        int mixingCenter2RearValue = unsignedByte(msgBytes[5]);
        float value = mixingCenter2RearValue / 100.0f;
        csAuto.setMixingCenter2Rear(roundFloat(value, 2));
    }

    /**
     * FRONT 2 REAR
     */
    private void decodeMixingFront2Rear(byte[] msgBytes) {
        int mixingFront2RearValue = unsignedByte(msgBytes[5]);
        float value = mixingFront2RearValue / 100.0f;
        csAuto.setMixingFront2Rear(roundFloat(value, 2));
    }

    /**
     * FocusCenter Bypass Gain
     */
    private void decodeFocusCenterBypassGain(byte[] msgBytes) {
        // The center focus gain and level are rounded to 2 places through roundFloat.
        int focusCenterBypassGain = unsignedByte(msgBytes[5]);
        float value = focusCenterBypassGain / 100.0f;
        csAuto.setFocusCenterBypassGain(roundFloat(value, 2));
    }

    /**
     * FocusCenter Center Level
     */
    private void decodeFocusCenterLevel(byte[] msgBytes) {
        int focusCenterLevel = unsignedByte(msgBytes[5]);
        float value = focusCenterLevel / 100.0f;
        csAuto.setFocusCenterLevel(roundFloat(value, 2));
    }

    /**
     * FocuCenter Switch
     */
    private void decodeFocusCenterSwitch(byte[] msgBytes) {
        boolean focusCenterOn = false;
        if (msgBytes[5] != 0) {
            focusCenterOn = true;
        }
        csAuto.setFocusCenterSw(focusCenterOn);
    }

    /**
     * Mixing Phantom
     */
    private void decodeMixingPhantom(byte[] msgBytes) {
        boolean mixingPhantomIsOn = false;
        if (msgBytes[5] != 0) {
            mixingPhantomIsOn = true;
        }
        csAuto.setMixingPhantom(mixingPhantomIsOn);
    }

    /**
     * CS-AUTO FOCUS FRONT BYPASS GAIN
     */
    private void decodeFocusFrontBypassGain(byte[] msgBytes) {
        // Unlike the center values, the front and rear focus values are divided by 100 without
        // roundFloat, so 29 is stored as the float closest to 0.29.
        int focusFrontBypassGain = unsignedByte(msgBytes[5]);
        float value = focusFrontBypassGain / 100.0f;
        csAuto.setFocusFrontBypassGain(value);
    }

    /**
     * FOCUS FRONT LEVEL
     */
    private void decodeFocusFrontLevel(byte[] msgBytes) {
        int focusFrontLevel = unsignedByte(msgBytes[5]);
        float value = focusFrontLevel / 100.0f;
        csAuto.setFocusFrontLevel(value);
    }

    /**
     * CS-AUTO FRONT Switch IS ON/OFF
     */
    private void decodeFocusFrontSwitch(byte[] msgBytes) {
        boolean focusFrontSwIsOn = false;
        if (msgBytes[5] != 0) {
            focusFrontSwIsOn = true;
        }
        csAuto.setFocusFrontSw(focusFrontSwIsOn);
    }

    /**
     * CS-AUTO REAR BPYPASS GAIN
     */
    private void decodeFocusRearBypassGain(byte[] msgBytes) {
        int focusRearByPassGain = unsignedByte(msgBytes[5]);
        float value = focusRearByPassGain / 100.0f;
        csAuto.setFocusRearBypassGain(value);
    }

    /**
     * CS-AUTO FOCUS REAR LEVEL
     */
    private void decodeFocusRearLevel(byte[] msgBytes) {
        int focusRearLevel = unsignedByte(msgBytes[5]);
        float value = focusRearLevel / 100.0f;
        csAuto.setFocusRearLevel(value);
    }

    /**
     * CS-AUTO FOCUS REAR Switch IS ON/OFF
     */
    private void decodeFocusRearSwitch(byte[] msgBytes) {
        boolean focusRearSwIsOn = false;
        if (msgBytes[5] != 0) {
            focusRearSwIsOn = true;
        }
        csAuto.setFocusRearSw(focusRearSwIsOn);
    }

    /**
     * CS-AUTO TRUBASS SUB WOOFER SPEAKER SIZE
     */
    private void decodeTruBassSubSpeakerSize(byte[] msgBytes) {
        // The step value comes from AppConstants for the signed byte 5 and gets an Hz suffix to
        // form the key stored in csAuto. Front and rear sizes work the same way.
        String hzKey = AppConstants.getStepValue(msgBytes[5]) + "Hz";
        csAuto.setTruBassSubWooferSpeakerSize(hzKey);
    }

    /**
     * CS-AUTO TRUBASS FRONT SPEAKER SIZE
     */
    private void decodeTruBassFrontSpeakerSize(byte[] msgBytes) {
        String hzKey = AppConstants.getStepValue(msgBytes[5]) + "Hz";

        csAuto.setTruBassFrontSpeakerSize(hzKey);
    }

    /**
     * CS-AUTO TRUBASS REAR SPAKEER SIZE
     */
    private void decodeTruBassRearSpeakerSize(byte[] msgBytes) {
        String hzKey = AppConstants.getStepValue(msgBytes[5]) + "Hz";
        csAuto.setTruBassRearSpeakerSize(hzKey);
    }

    /**
     * CS-AUTO TRUBASS REAR CONTROL
     */
    private void decodeTruBassRearControl(byte[] msgBytes) {
        // TruBass controls are unsigned hundredths without rounding, so 150 gives 1.5.
        int trubassRearControl = unsignedByte(msgBytes[5]);
        float value = trubassRearControl / 100.0f;
        csAuto.setTruBassRearControl(value);
    }

    /**
     * CS-AUTO TRUBASS FRONT CONTROL
     */
    private void decodeTruBassFrontControl(byte[] msgBytes) {
        int trubassFrontControl = unsignedByte(msgBytes[5]);
        float value = trubassFrontControl / 100.0f;
        csAuto.setTruBassFrontControl(value);
    }

    /**
     * CS-AUTO TRUBASS SUB CONTROL
     */
    private void decodeTruBassSubControl(byte[] msgBytes) {
        int trubassSubControl = unsignedByte(msgBytes[5]);
        float value = trubassSubControl / 100.0f;
        csAuto.setTruBassSubWooferControl(value);
    }

    /**
     * Sub WOOFER is On/Off
     */
    private void decodeTruBassSubOn(byte[] msgBytes) {
        boolean trubassSubIsOn = false;
        if (msgBytes[5] != 0) {
            trubassSubIsOn = true;
        }
        csAuto.setIsTruBassSubWooferOn(trubassSubIsOn);
    }

    /**
     * TruBass FRONT ON/OFF
     */
    private void decodeTruBassFrontOn(byte[] msgBytes) {
        boolean trubassFrontIsOn = false;
        if (msgBytes[5] != 0) {
            trubassFrontIsOn = true;
        }
        csAuto.setIsTruBassFrontOn(trubassFrontIsOn);
    }

    /**
     * TurBass Rear ON/OFF
     */
    private void decodeTruBassRearOn(byte[] msgBytes) {
        boolean trubassRearIsOn = false;
        if (msgBytes[5] != 0) {
            trubassRearIsOn = true;
        }
        csAuto.setIsTruBassRear(trubassRearIsOn);
    }

    /**
     * CS Auto BypassOn
     */
    private void decodeCSAutoBypass(byte[] msgBytes) {
        boolean csAutoBypassIsOn = false;
        if (msgBytes[5] != 0) {
            csAutoBypassIsOn = true;
        }
        csAuto.setIsCSAutoBypassOn(csAutoBypassIsOn);

    }

    private Delay delay;

    /**
     * 解析延时、压限、Limiter参数
     */
    private void decodeDelay(byte[] msgBytes) {
        // Byte 4 picks the field: 0 to 11 for delay, 16 to 29 for compressor, 32 to 35 for
        // limiter. Values come from byte 6 alone or from bytes 5 and 6 combined.
        byte paramType = msgBytes[4];

        switch (paramType) {
            case 0:
                decodeDelaySwitch(msgBytes);
                break;

            case 1:
                decodeFrMaxTap(msgBytes);
                break;
            case 2:
                decodeFrTap(msgBytes);
                break;
            case 3:
                decodeFlMaxTap(msgBytes);
                break;
            case 4:
                decodeFlTap(msgBytes);
                break;
            case 5:
                decodeRrMaxTap(msgBytes);
                break;
            case 6:
                decodeRrTap(msgBytes);
                break;
            case 7:
                decodeRlMaxTap(msgBytes);
                break;
            case 8:
                decodeRlTap(msgBytes);
                break;
            case 10:
                // The subwoofer maximum tap and tap use the same two-byte layout as the channel
                // taps.
                delay.setSubMax(bytesToInt(new byte[]{msgBytes[5], msgBytes[6]}));
                break;
            case 11:
                delay.setSub(bytesToInt(new byte[]{msgBytes[5], msgBytes[6]}));
                break;
            case 16:
                decodeCompressorOn(msgBytes);
                break;
            case 17:
                decodeCompressorAttackTime(msgBytes);
                break;
            case 18:
                decodeCompressorReleaseTime(msgBytes);
                break;
            case 19:
                decodeCompressorBiasGain(msgBytes);
                break;
            case 20:
                decodeCompressorP1Threshold(msgBytes);
                break;
            case 21:
                decodeCompressorP1Ratio(msgBytes);
                break;
            case 22:
                decodeCompressorP2Threshold(msgBytes);
                break;
            case 23:
                decodeCompressorP2Ratio(msgBytes);
                break;
            case 24:
                decodeCompressorP3Threshold(msgBytes);
                break;
            case 25:
                decodeCompressorP3Ratio(msgBytes);
                break;
            case 26:
                decodeCompressorP4Threshold(msgBytes);
                break;
            case 27:
                decodeCompressorP4Ratio(msgBytes);
                break;
            case 28:
                decodeCompressorP5Threshold(msgBytes);
                break;
            case 29:
                decodeCompressorP5Ratio(msgBytes);
                break;
            case 32:
                decodeLimiterOn(msgBytes);
                break;
            case 33:
                decodeLimiterAttackTime(msgBytes);
                break;
            case 34:
                decodeLimiterReleaseTime(msgBytes);
                break;
            case 35:
                decodeLimiterThreshold(msgBytes);
                break;
        }

        // The model posted follows the tag range, not whether a case matched. Tags 9 and 12 to 15
        // post delay unchanged, and tags 48 and above post nothing. Tag bytes from 0x80 up are
        // negative and post delay.
        if (paramType < 16) {
            EventBus.getDefault().post(delay);
        } else if (paramType < 32) {
            EventBus.getDefault().post(compressor);
        } else if (paramType < 48) {
            EventBus.getDefault().post(limiter);
        }
    }

    private Compressor compressor;

    private Limiter limiter;

    /**
     * Compressor ON/OFF
     */
    private void decodeCompressorOn(byte[] msgBytes) {
        // Compressor and limiter switches read byte 6; any nonzero value means on.
        boolean isOn = false;
        if (msgBytes[6] != 0) {
            isOn = true;
        }
        compressor.setIsOn(isOn);
    }

    /**
     * Compressor Attack time
     */
    private void decodeCompressorAttackTime(byte[] msgBytes) {
        // Compressor and limiter times, gains and ratios come from byte 6 read as unsigned, so
        // 0xC8 gives 200.
        int attackTime = unsignedByte(msgBytes[6]);
        compressor.setAttackTime(attackTime);
    }

    /**
     * Compressor Release Time
     */
    private void decodeCompressorReleaseTime(byte[] msgBytes) {
        int releaseTime = unsignedByte(msgBytes[6]);
        compressor.setReleaseTime(releaseTime);
    }


    /**
     * Compressor Bias Gain
     */
    private void decodeCompressorBiasGain(byte[] msgBytes) {
        int biasGain = unsignedByte(msgBytes[6]);
        compressor.setBiasGain(biasGain);
    }

    /**
     * P1 Threshold
     */
    private void decodeCompressorP1Threshold(byte[] msgBytes) {
        // Thresholds arrive as magnitudes and are stored negated, so 20 becomes -20. P2 to P5 and
        // the limiter do the same.
        int p1ThresHold = unsignedByte(msgBytes[6]);
        compressor.setP1Threshold(-p1ThresHold);
        Log.v("DataDecoder", "decodeCompressorP1Threshold: " + msgBytes[6]);
    }

    /**
     * P1 Ratio
     */
    private void decodeCompressorP1Ratio(byte[] msgBytes) {
        int p1Ratio = unsignedByte(msgBytes[6]);
        compressor.setP1Ratio(p1Ratio);
        Log.v("DataDecoder", "decodeCompressorP1Ratio: " + msgBytes[6]);
    }

    /**
     * P2 Threshold
     */
    private void decodeCompressorP2Threshold(byte[] msgBytes) {
        int p2ThresHold = unsignedByte(msgBytes[6]);
        compressor.setP2Threshold(-p2ThresHold);
    }

    /**
     * P2 ratio
     */
    private void decodeCompressorP2Ratio(byte[] msgBytes) {
        int p2Ratio = unsignedByte(msgBytes[6]);
        compressor.setP2Ratio(p2Ratio);
    }

    /**
     * P3 Threshold
     */
    private void decodeCompressorP3Threshold(byte[] msgBytes) {
        int p3ThresHold = unsignedByte(msgBytes[6]);
        compressor.setP3Threshold(-p3ThresHold);
    }

    /**
     * P3 ratio
     */
    private void decodeCompressorP3Ratio(byte[] msgBytes) {
        int p3Ratio = unsignedByte(msgBytes[6]);
        compressor.setP3Ratio(p3Ratio);
    }

    /**
     * P4 Threshold
     */
    private void decodeCompressorP4Threshold(byte[] msgBytes) {
        int p4ThresHold = unsignedByte(msgBytes[6]);
        compressor.setP4Threshold(-p4ThresHold);
    }

    /**
     * P4 Ratio
     */
    private void decodeCompressorP4Ratio(byte[] msgBytes) {
        int p4Ratio = unsignedByte(msgBytes[6]);
        compressor.setP4Ratio(p4Ratio);
    }

    /**
     * P5 Threshold
     */
    private void decodeCompressorP5Threshold(byte[] msgBytes) {
        int p5ThresHold = unsignedByte(msgBytes[6]);
        compressor.setP5Threshold(-p5ThresHold);
    }

    /**
     * P5 Ratio
     */
    private void decodeCompressorP5Ratio(byte[] msgBytes) {
        int p5Ratio = unsignedByte(msgBytes[6]);
        compressor.setP5Ratio(p5Ratio);
    }

    /**
     * Limiter ON/OFF
     */
    private void decodeLimiterOn(byte[] msgBytes) {
        boolean limiterOn = false;
        if (msgBytes[6] != 0) {
            limiterOn = true;
        }
        limiter.setIsOn(limiterOn);
    }

    /**
     * Limiter Attack Time
     */

    private void decodeLimiterAttackTime(byte[] msgBytes) {
        int limiterAttackTime = unsignedByte(msgBytes[6]);
        limiter.setAttackTime(limiterAttackTime);
    }

    /**
     * Limiter Release Time
     */
    private void decodeLimiterReleaseTime(byte[] msgBytes) {
        int limiterReleaseTime = unsignedByte(msgBytes[6]);
        limiter.setReleaseTime(limiterReleaseTime);
    }

    /**
     * Limiter Threshold
     */
    private void decodeLimiterThreshold(byte[] msgBytes) {
        int limiterThreshold = unsignedByte(msgBytes[6]);
        // Stored negated like the compressor thresholds, so 0xC8 gives -200.
        limiter.setThreshold(-limiterThreshold);
    }

    /**
     * DBB model. Tags 0 to 4, 16 to 19, 32 to 35 and 48 to 51 of command -95 write it, and it is
     * posted for any tag below 64.
     */
    private DBB dbb;

    /**
     * DBB Bypass
     */
    private void decodeDbbBypass(byte[] msgBytes) {
        boolean dbbBypassIsOn = false;
        if (msgBytes[6] != 0) {
            dbbBypassIsOn = true;
        }
        dbb.setIsBypassOn(dbbBypassIsOn);
    }

    /**
     * DBB Threshold
     */
    private void decodeDbbThreshold(byte[] msgBytes) {
        // The threshold arrives as a magnitude and is stored negated, so 12 gives -12.
        int dbbThreshold = unsignedByte(msgBytes[6]);
        dbb.setThreshold(-dbbThreshold);
    }

    /**
     * DBB Attack Time
     */
    private void decodeDbbAttackTime(byte[] msgBytes) {
        int dbbAttackTime = unsignedByte(msgBytes[6]);
        dbb.setAttackTime(dbbAttackTime);
    }

    /**
     * DBB Release Time
     */
    private void decodeDbbReleaseTime(byte[] msgBytes) {
        int dbbReleaseTime = unsignedByte(msgBytes[6]);
        dbb.setReleaseTime(dbbReleaseTime);
    }

    /**
     * DBB BIAS GAIN
     */
    private void decodeDbbBiasGain(byte[] msgBytes) {
        int dbbBiasGain = unsignedByte(msgBytes[6]);
        dbb.setBiasGain(dbbBiasGain);
    }

    /**
     * DBB F1 Frequency
     */
    private void decodeF1Frequency(byte[] msgBytes) {
        // The frequency is bytes 5 and 6 combined, with no scaling. F2 and F3 use the same layout.
        int f1Frequency = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        dbb.setF1Frequency(f1Frequency);
    }

    /**
     * DBB F1 q
     */
    private void decodeF1Q(byte[] msgBytes) {
        // The Q arrives in hundredths and is rounded to 2 places, so 125 gives 1.25. F2 and F3
        // work the same way.
        float f1Q = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]}) / 100.0f;
        dbb.setF1Q(roundFloat(f1Q, 2));
    }

    /**
     * DBB F1 Gain
     */
    private void decodeF1Gain(byte[] msgBytes) {
        // Gains and shifts are unsigned byte 6 and are not negated, unlike the threshold.
        int f1Gain = unsignedByte(msgBytes[6]);
        dbb.setF1Gain(f1Gain);
    }

    /**
     * DBB F1 Shift
     */
    private void decodeF1Shift(byte[] msgBytes) {
        int f1Shift = unsignedByte(msgBytes[6]);
        dbb.setF1Shift(f1Shift);
    }

    /**
     * 解析DBB F2
     */
    private void decodeF2Frequency(byte[] msgBytes) {
        int f2Frequency = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        dbb.setF2Frequency(f2Frequency);
    }

    /**
     * DBB F2 q
     */
    private void decodeF2Q(byte[] msgBytes) {
        float f2Q = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]}) / 100.0f;
        dbb.setF2Q(roundFloat(f2Q, 2));
    }

    /**
     * DBB F2 Gain
     */
    private void decodeF2Gain(byte[] msgBytes) {
        int f2Gain = unsignedByte(msgBytes[6]);
        dbb.setF2Gain(f2Gain);
    }

    /**
     * DBB F2 Shift
     */
    private void decodeF2Shift(byte[] msgBytes) {
        int f2Shift = unsignedByte(msgBytes[6]);
        dbb.setF2Shift(f2Shift);
    }

    /**
     * 解析DBB F3
     */
    private void decodeF3Frequency(byte[] msgBytes) {
        int f3Frequency = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        dbb.setF3Frequency(f3Frequency);
    }

    /**
     * DBB F3 q
     */
    private void decodeF3Q(byte[] msgBytes) {
        float f3Q = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]}) / 100.0f;
        dbb.setF3Q(roundFloat(f3Q, 2));
    }

    /**
     * DBB F3 Gain
     */
    private void decodeF3Gain(byte[] msgBytes) {
        int f3Gain = unsignedByte(msgBytes[6]);
        dbb.setF3Gain(f3Gain);
    }

    /**
     * DBB F3 Shift
     */
    private void decodeF3Shift(byte[] msgBytes) {
        int f3Shift = unsignedByte(msgBytes[6]);
        dbb.setF3Shift(f3Shift);
    }

    /**
     * 3D enhancement model, written by tags 80 to 86 of command -95 and posted for tags 64 to 95.
     */
    private _3DEnhancement enhancement3D;

    /**
     * 3D bypass On/Off
     */
    private void decode3DBypass(byte[] msgBytes) {
        boolean enhance3DBypass = false;
        if (msgBytes[6] != 0) {
            enhance3DBypass = true;
        }
        enhancement3D.setBypass(enhance3DBypass);
    }

    /**
     * 3D IntGain
     */
    private void decode3DIGain(byte[] msgBytes) {
        // The integer, high, low and transaural gains are stored negated from unsigned byte 6, so
        // 6 gives -6.
        int enhance3DIGain = unsignedByte(msgBytes[6]);
        enhancement3D.setIGain(-enhance3DIGain);
    }

    /**
     * 3D High Gain
     */
    private void decode3DHGain(byte[] msgBytes) {
        int enhance3DHGain = unsignedByte(msgBytes[6]);
        enhancement3D.setHGain(-enhance3DHGain);

    }

    /**
     * 3D Low Gain
     */
    private void decode3DLGain(byte[] msgBytes) {
        int enhance3DLGain = unsignedByte(msgBytes[6]);
        enhancement3D.setLGain(-enhance3DLGain);
    }

    /**
     * 3D Mid Gain
     */
    private void decode3DMGain(byte[] msgBytes) {
        // The mid gain is stored as positive hundredths instead, so 50 gives 0.5.
        int enhance3DMGain = unsignedByte(msgBytes[6]);
        enhancement3D.setMGain(enhance3DMGain / 100.0f);
    }

    /**
     * 3D TransAural Gain
     */
    private void decode3DTGain(byte[] msgBytes) {
        int enhance3DTGain = unsignedByte(msgBytes[6]);
        enhancement3D.setTGain(-enhance3DTGain);
    }

    /**
     * 3D Fc
     */
    private void decode3DFc(byte[] msgBytes) {

        int enhance3DFC = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        //解析获得：
        // BYTE*10为中心频率(Hz)，如：
        // 0000 0100 表示中心频率 4*10Hz=40Hz;
        // 0000 0010 表示中心频率2*10Hz=20Hz。
        enhance3DFC = enhance3DFC * 10;
        enhancement3D.setFc(enhance3DFC);
    }

    /**
     * 解析延时启用、各路延时点
     */
    private void decodeFrMaxTap(byte[] msgBytes) {
        // Each channel has a maximum tap and a current tap, both two-byte values from bytes 5 and
        // 6 stored as read. decodeDelay maps tags 1, 3, 5 and 7 to the maxima of FR, FL, RR and
        // RL, and the next even tag to each channel's tap.
        int address = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setFrMaxTap(address);
    }

    private void decodeFrTap(byte[] msgBytes) {
        int distance = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setFrTap(distance);
    }

    private void decodeFlMaxTap(byte[] msgBytes) {
        int address = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setFlMaxTap(address);
    }

    private void decodeFlTap(byte[] msgBytes) {
        int distance = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setFlTap(distance);
    }

    private void decodeRlMaxTap(byte[] msgBytes) {
        int address = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setRlMaxTap(address);
    }

    private void decodeRlTap(byte[] msgBytes) {
        int distance = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setRlTap(distance);
    }

    private void decodeRrMaxTap(byte[] msgBytes) {
        int address = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setRrMaxTap(address);
    }

    private void decodeRrTap(byte[] msgBytes) {
        int distance = bytesToInt(new byte[]{msgBytes[5], msgBytes[6]});
        delay.setRrTap(distance);
    }

    private void decodeDelaySwitch(byte[] msgBytes) {
        // Any nonzero byte 6 switches the delay on.
        boolean isDelayOn = false;

        if (msgBytes[6] != 0) {
            isDelayOn = true;
        }
        delay.setDelaySwitch(isDelayOn);
    }

    /**
     * 解析DBB和3D增强参数
     */
    private void decodeDbbAndEnhancement(byte[] msgBytes) {
        // Tags 0 to 4 are the DBB core settings. Tags 16 to 19, 32 to 35 and 48 to 51 are the
        // frequency, Q, gain and shift of F1, F2 and F3, and 80 to 86 are the 3D settings. The
        // cases are listed out of tag order, but each tag has exactly one case.
        byte tag = msgBytes[4];

        switch (tag) {
            case 80:
                decode3DBypass(msgBytes);
                break;
            case 81:
                decode3DIGain(msgBytes);
                break;
            case 84:
                decode3DHGain(msgBytes);
                break;
            case 83:
                decode3DLGain(msgBytes);
                break;
            case 85:
                decode3DMGain(msgBytes);
                break;
            case 82:
                decode3DTGain(msgBytes);
                break;
            case 86:
                decode3DFc(msgBytes);
                break;
            case 0:
                decodeDbbBypass(msgBytes);
                break;
            case 4:
                decodeDbbBiasGain(msgBytes);
                break;
            case 1:
                decodeDbbThreshold(msgBytes);
                break;
            case 2:
                decodeDbbAttackTime(msgBytes);
                break;
            case 3:
                decodeDbbReleaseTime(msgBytes);
                break;
            case 16:
                decodeF1Frequency(msgBytes);
                break;
            case 19:
                decodeF1Shift(msgBytes);
                break;
            case 18:
                decodeF1Gain(msgBytes);
                break;
            case 17:
                decodeF1Q(msgBytes);
                break;
            case 33:
                decodeF2Q(msgBytes);
                break;
            case 49:
                decodeF3Q(msgBytes);
                break;
            case 32:
                decodeF2Frequency(msgBytes);
                break;
            case 35:
                decodeF2Shift(msgBytes);
                break;
            case 34:
                decodeF2Gain(msgBytes);
                break;
            case 48:
                decodeF3Frequency(msgBytes);
                break;
            case 51:
                decodeF3Shift(msgBytes);
                break;
            case 50:
                decodeF3Gain(msgBytes);
                break;
        }

        if (tag < 64) {
            // Reached for every tag below 64, the Q tags 17, 33 and 49 included. This includes tags
            // that matched no case and tag bytes 0x80 and above, which are negative as a signed byte.
            EventBus.getDefault().post(dbb);
        } else if (tag < 96) {
            // Tags 64 to 95 post here, and tags 96 and above post nothing.
            EventBus.getDefault().post(enhancement3D);
        }

    }

    /**
     * 保留n位小数（ROUND_HALF_DOWN）
     */
    private float roundFloat(float value, int newScale) {
        // Rounding starts from the short decimal string of the float, so 0.125 rounds half down to
        // 0.12, while 0.126 rounds to 0.13.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(value));

        bigDecimal = bigDecimal.setScale(newScale, BigDecimal.ROUND_HALF_DOWN);
        return bigDecimal.floatValue();
    }

    /**
     * 按协议文档转换成0xFF形式
     */
    private int unsignedByte(byte data) {

        // Adds 256 to negative values, so -1 gives 255 and -128 gives 128, the same as masking
        // with 0xFF.
        int result = data;

        if (result < 0) {
            result = result + 256;
        }

        return result;
    }

    /**
     * 查找字符串长度：遇到 0x00 结束，否则按报文长度计算
     */
    private int findStringLength(byte[] msgBytes) {
        // The scan starts at index 0, and the first zero anywhere ends it. A zero at index 12
        // gives 7, covering bytes 5 to 11, and a zero before index 5 gives a negative length that
        // decodeMcuVersion rejects. With no zero, the length byte minus 2 is used. An empty array
        // returns 0.
        int stringLenth = msgBytes[2];
        int realLength = 0;

        for (int index = 0; index < msgBytes.length; index++) {
            byte data = msgBytes[index];
            if (data == 0x00) {
                realLength = index - 5;
                break;
            }
            if (index == msgBytes.length - 1) {
                realLength = stringLenth - 2;
            }
        }
        return realLength;
    }

    /**
     * 字节数组转int
     */
    private int bytesToInt(byte[] bys) {
        // Every two-byte field goes through here with byte 5 first and byte 6 second at the call
        // sites, so they all share AppUtils' byte order.
        return AppUtils.bytesToInt(bys);
    }

    /**
     * Must be set before any command -89 frame. The division decoders write to and post this
     * object, and it supplies the speaker fields and the FreqDelayTotal that the speaker decoders
     * update.
     */
    public void setFrequencyDivision(FrequencyDivision frequencyDivision) {
        this.frequencyDivision = frequencyDivision;
    }
}
