package com.quanorex.skymark.autodsp.mobile.util;

import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.AppConstants;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes the car-type parameter blocks the device exports into CAR_TYPE_EXPORT_DIR + carType +
 * ".bin", each 128-byte block at its own offset, so a block asked for again overwrites itself.
 */
public class ParameterExporter {

    private static final String TAG = "ParameterExporter";

    /**
     * Block 0 starts the file afresh. Returns false when the block could not be written.
     */
    public boolean saveBlock(int blockNum, String carType, byte[] data) {
        File dir = new File(AppConstants.CAR_TYPE_EXPORT_DIR);
        dir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, carType + ".bin"), "rw")) {
            if (blockNum == 0) {
                file.setLength(0);
            }
            file.seek((long) blockNum * 128);
            file.write(data);
            return true;
        } catch (IOException e) {
            Log.v(TAG, "saveBlock: " + blockNum + " " + e);
            return false;
        }
    }
}
