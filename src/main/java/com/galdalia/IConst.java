/*
 * Holds shared string constants: a name, three keys equal to their own names, and folder paths
 * under the device's external storage root.
 */
package com.galdalia;

import android.os.Environment;

/**
 * 常量
 */
public interface IConst {
    String SHARED_NAME = "aedu_shared";


    String data_first_time = "data_first_time";
    String data_first_time_notice = "data_first_time_notice";
    String data_first_time_task = "data_first_time_task";


    String PATH_ROOT = Environment.getExternalStorageDirectory().toString() + "/aedu";

    String TEMP = PATH_ROOT + "/temp";
}
