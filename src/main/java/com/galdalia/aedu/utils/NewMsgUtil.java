/*
 * Decides whether an item's time is after the last time stored in SharedDate under a key. tag
 * stores the current time under IConst.data_first_time only if none is stored yet. When the given
 * key has no stored value, isNew compares against that first time instead, using DateTime.after.
 */
package com.galdalia.aedu.utils;

import android.content.Context;

import com.galdalia.IConst;
import com.galdalia.libs.utils.String.StringUtil;
import com.galdalia.libs.utils.time.DateTime;

public class NewMsgUtil {
    static public void tag(Context context) {
        SharedDate sd = SharedDate.build(context);
        String ftime = sd.getString(IConst.data_first_time, "");
        if (StringUtil.isEmpty(ftime)) {
            sd.setString(IConst.data_first_time, DateTime.Now().formatDateTime());
        }
    }

    static public boolean isNew(Context context, String key, String dataTime) {
        SharedDate sd = SharedDate.build(context);
        String time = sd.getString(key, "");
        if (StringUtil.isEmpty(time)) {
            time = sd.getString(IConst.data_first_time);
        }
        // dataTime is passed first, so it must be after the stored time to count as new.
        return DateTime.after(DateTime.create(dataTime), DateTime.create(time));
    }
}
