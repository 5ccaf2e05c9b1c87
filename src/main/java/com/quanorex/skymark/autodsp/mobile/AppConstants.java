/*
 * Holds app-wide constants: working folders under external storage for MCU files, firmware, and
 * imported and exported car type parameters, the DSP host address, numeric mode, level and type
 * codes, and a mapping from a progress position to a step size.
 */
package com.quanorex.skymark.autodsp.mobile;

import android.os.Environment;

public final class AppConstants {

    /**
     * Read once when the class initializes, so the folder paths below are fixed from then on.
     */
    public static final String EXTERNAL_STORAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String MCU_DIR = EXTERNAL_STORAGE_DIR + "/AutoDSP/MCU/";
    public static final String FIRMWARE_DIR = EXTERNAL_STORAGE_DIR + "/AutoDSP/FIRMWARE/";
    public static final String CAR_TYPE_IMPORT_DIR = EXTERNAL_STORAGE_DIR + "/AutoDSP/CarTypeParameter/Import/";
    public static final String CAR_TYPE_EXPORT_DIR = EXTERNAL_STORAGE_DIR + "/AutoDSP/CarTypeParameter/Export/";
    /**
     * Not final, so any code can reassign it at run time.
     */
    public static String exitAppAction = "EXIT_APP";

    /**
     * Address of the DSP for the control and file connections: the system property
     * "autodsp.device.host", by default the address the DSP has on its own hotspot.
     */
    public static String getDeviceHost() {
        return System.getProperty("autodsp.device.host", "192.168.0.1");
    }

    public static int MODE_0 = 0;
    public static int MODE_1 = 1;
    public static int MODE_2 = 2;

    public static int LEVEL_1 = 1;
    public static int LEVEL_2 = 2;
    public static int LEVEL_3 = 3;
    public static int LEVEL_4 = 4;
    public static int LEVEL_5 = 5;
    public static int LEVEL_6 = 6;
    public static int LEVEL_7 = 7;
    public static int LEVEL_8 = 8;
    public static int LEVEL_9 = 9;
    public static int LEVEL_10 = 10;
    public static int LEVEL_11 = 11;
    public static int LEVEL_12 = 12;

    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;
    public static String TP_DOOR_SET_KEY = "tp_door_set";

    /**
     * Maps positions 1 to 7 to increasing step sizes; 0, negative numbers and anything above 7
     * fall to the default of 40, so 4 gives 200 and 9 gives 40.
     */
    public static int getStepValue(int progress){
        int stepValue = 40;
        switch (progress){
            case 1:  stepValue = 60;break;
            case 2:  stepValue = 100;break;
            case 3:  stepValue = 150;break;
            case 4:  stepValue = 200;break;
            case 5:  stepValue = 250;break;
            case 6:  stepValue = 300;break;
            case 7:  stepValue = 400;break;
            default: break;
        }
        return stepValue;
    }

}
