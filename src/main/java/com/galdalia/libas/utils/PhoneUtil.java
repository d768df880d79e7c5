/*
 * Reads device, app and hardware details from Android system services, Build fields and /proc
 * files. Most getters catch exceptions and return null, or an empty array, so callers must handle
 * null. getMacAddress, getHeightAndWidth and the Build getters catch nothing, and getCpuInfo
 * catches only IOException. getDeail calls most getters and joins their labelled results into one
 * multi-line string.
 */
package com.galdalia.libas.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;

/**
 * 获取手机的一些信息
 */
public class PhoneUtil {

    /**
     * ANDROIDID
     *
     * @param context context
     * @return String
     */
    public static String getAndroidId(Context context) {
        // Any exception, such as one from a null context, leaves null as the result.
        String android_id = null;
        try {
            android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return android_id;
    }

    /**
     * 获取应用的版本名
     *
     * @param context context
     * @return String
     */
    public static String getVersionName(Context context) {
        // Only NameNotFoundException is caught, giving null; any other exception reaches the
        // caller.
        String versionName = null;
        try {
            PackageManager manager = context.getPackageManager();
            // Flags 0 asks for the basic PackageInfo only, which already includes the version
            // fields.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * 获取应用的版本号
     *
     * @param context context
     * @return Integer
     */
    public static Integer getVersionCode(Context context) {
        // The result is a boxed Integer so that null can mean the package lookup failed; the int
        // versionCode is autoboxed.
        Integer versionCode = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取手机型号
     *
     * @return String
     */
    public static String getPhoneType() {
        // Returns the same Build.MODEL value as getSystemModel.
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机DeviceId号
     *
     * @return String
     */
    public static String getDeviceId(Context ctx) {
        // A SecurityException, thrown when the phone-state permission is missing, is also caught
        // and yields null.
        String deviceId = null;
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = mTelephonyManager.getDeviceId();
        } catch (Exception e) {
        }
        return deviceId;
    }

    /**
     * 根据设备信息生成固定的UUID
     *
     * @return String
     */
    public static String getMyStaticUUID(Activity ctx) {
        String uuid = null;
        try {
            final TelephonyManager tm = (TelephonyManager) ctx.getBaseContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            final String tmDevice, tmSerial, androidId;
            // Concatenating with "" turns a null id into the text "null", so hashCode below never
            // runs on null and missing ids still give a fixed UUID.
            tmDevice = "" + tm.getDeviceId();
            tmSerial = "" + tm.getSimSerialNumber();
            androidId = "" + android.provider.Settings.Secure.getString(ctx.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            // The high 64 bits are the androidId hash. The low 64 bits are the tmDevice hash
            // shifted left 32, ORed with the tmSerial hash taken as unsigned 32 bits.
            UUID deviceUuid = new UUID(
                    androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
            uuid = deviceUuid.toString();
        } catch (Exception e) {

        }
        return uuid;
    }

    /**
     * 获取StringUUID
     *
     * @return String
     */
    public static String generateUUID() {
        // The standard 36-character UUID text has 4 hyphens, so this returns 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Get Packname
     *
     * @param context Context
     * @return String
     */
    public static String getPackage(Context context) {
        String pack = null;
        try {
            pack = context.getPackageName();
        } catch (Exception ex) {

        }
        return pack;
    }

    /**
     * 是否ROOT了
     *
     * @return true ROOT了
     */
    public static boolean isRoot() {
        boolean isRooted = false;

        try {
            // Only these two fixed paths are checked, and true means at least one exists.
            if ((new File("/system/bin/su").exists()) || (new File("/system/xbin/su").exists())) {
                isRooted = true;
            }
        } catch (Exception e) {
        }
        return isRooted;
    }

    /**
     * 获取手机可用内存。
     *
     * @param context context
     * @return String
     */
    public static String getAvailMemory(Context context) {
        String availStr = null;
        try {
            // 获取android当前可用内存大小
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // The product is a long because a block size of 4096 times 1,000,000 blocks is
            // 4,096,000,000 bytes, which overflows an int.
            availStr = Formatter.formatFileSize(context, blockSize * availableBlocks);
        } catch (Exception e) {
        }
        return availStr;
    }

    /**
     * 获得系统总内存
     *
     * @return String
     */
    public static String getTotalMemory(Context context) {
        String total = null;
        try {
            String path = "/proc/meminfo";
            String line;
            String[] tokens;
            long initial_memory = 0;
            try {
                FileReader fileReader = new FileReader(path);
                BufferedReader reader = new BufferedReader(
                        fileReader, 8192);
                line = reader.readLine();// meminfo
                // 第一行为系统总内存
                tokens = line.split("\\s+");

                // Multiplying by 1024L keeps the arithmetic in long: 3809436 kB becomes
                // 3,900,862,464 bytes.
                initial_memory = Integer.valueOf(tokens[1]).intValue() * 1024L;
                reader.close();
            } catch (IOException e) {
            }
            total = Formatter.formatFileSize(context, initial_memory);
        } catch (Exception e) {
        }
        return total;
    }

    /**
     * 获得屏幕宽高
     *
     * @param activity Activity
     * @return Point
     */
    public static Point getHeightAndWidth(Activity activity) {

        // The Point holds x = width and y = height, the reverse of the method name's order.
        // Exceptions here are not caught.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int heigth = activity.getWindowManager().getDefaultDisplay().getHeight();
        Point p = new Point(width, heigth);
        return p;
    }

    /**
     * 
     * 获取IMEI
     *
     * @param context context
     * @return String
     */
    public static String getIMEI(Context context) {
        String imei = null;
        try {
            TelephonyManager mTm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
             // Makes the same call as getDeviceId.
             imei = mTm.getDeviceId();
        } catch (Exception e) {
        }
        return imei;
    }

    /**
     * 获取IESI
     *
     * @param context context
     * @return String
     */
    public static String getIESI(Context context) {
        String iesi = null;
        try {
            TelephonyManager mTm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // getSubscriberId returns the SIM subscriber id, or null when it is not available.
            iesi = mTm.getSubscriberId();
        } catch (Exception e) {
        }
        return iesi;
    }

    /**
     * 获取本机手机号码，不一定能获取到
     *
     * @param context context
     * @return String
     */
    public static String getNumber(Context context) {
        String number = null;
        try {

            TelephonyManager mTm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            number = mTm.getLine1Number();

        } catch (Exception e) {
        }
        return number;
    }

    /**
     * 通过反射获取双卡的SIM状态，不支持时返回空数组
     *
     * @param context context
     * @return String[]
     */
    public static String[] getNumbers(Context context) {
        String[] numbers;
        try {
            TelephonyManager mTm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Looks up getSimStateGemini(int) by reflection. If the platform lacks it,
            // NoSuchMethodException leads to the empty array.
            Method mr = TelephonyManager.class.getMethod("getSimStateGemini",
                    new Class[] { int.class });
            Object stateObject_0 = mr.invoke(mTm, new Object[] { new Integer(0) });
            Object stateObject_1 = mr.invoke(mTm, new Object[] { new Integer(1) });
            // Holds the string form of the SIM state for slots 0 and 1, not phone numbers.
            numbers = new String[] { stateObject_0.toString(), stateObject_1.toString(), };
        } catch (Exception e) {
            numbers = new String[] {};
        }
        return numbers;
    }

    /**
     * 手机的MAC地址
     *
     * @param cointext Context
     * @return String
     */
    public static String getMacAddress(Context cointext) {
        // Nothing is caught here, so a null service or null connection info throws to the caller.
        // getDeail catches that, and the MAC line is then left out.
        WifiManager wifiManager = (WifiManager) cointext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    /**
     * cpu参数
     *
     * @return String
     */
    public static String getCpuInfo() {
        String cpuInfo = null;
        try {
            String path = "/proc/cpuinfo";
            String line = "";
            String[] cpuInfo_ = { "", "" }; // 1-cpu型号 //2-cpu频率
            String[] tokens;

            FileReader fr = new FileReader(path);
            BufferedReader reader = new BufferedReader(fr, 8192);
            // A first line such as "Processor : ARMv7 rev 1" splits into ["Processor", ":",
            // "ARMv7", "rev", "1"], so tokens from index 2 form "ARMv7 rev 1 " with a trailing
            // space.
            line = reader.readLine();
            tokens = line.split("\\s+");
            for (int i = 2; i < tokens.length; i++) {
                cpuInfo_[0] = cpuInfo_[0] + tokens[i] + " ";
            }
            line = reader.readLine();
            // Index 2 of the second line is taken as the frequency. A shorter line or a null line
            // throws an exception that is not caught, because only IOException is.
            tokens = line.split("\\s+");
            cpuInfo_[1] += tokens[2];
            reader.close();
            cpuInfo = cpuInfo_[0] + " " + cpuInfo_[1];
        } catch (IOException e) {
        }
        return cpuInfo;
    }

    /**
     * 手机语言
     *
     * @return String
     */
    public static String getSystemLanguage() {
        String language = null;
        try {
            // Returns only the language code of the default Locale, without the country.
            language = Locale.getDefault().getLanguage();
        } catch (Exception e) {
        }
        return language;
    }

    /**
     * 获取国家列表
     *
     * @return Locale
     */
    public static Locale[] getSystemLanguageList() {
        Locale[] locales;
        try {
            // Lists every locale the runtime supports, not just the one in use.
            locales = Locale.getAvailableLocales();
        } catch (Exception e) {
            locales = new Locale[] {};
        }
        return locales;
    }

    /**
     * 手机系统版本号
     *
     * @return String
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     *
     * @return String
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 手机厂商
     *
     * @return String
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机相关信息，返回数据的String形式。
     *
     * @param activity Activity
     * @return String
     */
    public static String getDeail(Activity activity) {
        // Each getter has its own try, so a throwing getter only drops its own line. Null results
        // show up as the text "null" through string concatenation.
        StringBuilder sb = new StringBuilder("");
        try {
            sb.append("应用包名: " + PhoneUtil.getPackage(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("应用版本号: " + PhoneUtil.getVersionName(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("内部版本号: " + PhoneUtil.getVersionCode(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("是否ROOT: " + PhoneUtil.isRoot()).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("可用内存大小: " + PhoneUtil.getAvailMemory(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("获得系统总内存: " + PhoneUtil.getTotalMemory(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            // The screen size appears as Point's toString form, with width first and height
            // second.
            sb.append("获得手机屏幕宽高: " + PhoneUtil.getHeightAndWidth(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("IMEI: " + PhoneUtil.getIMEI(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("IESI: " + PhoneUtil.getIESI(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("手机号: " + PhoneUtil.getNumber(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("手机MAC地址: " + PhoneUtil.getMacAddress(activity)).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("CPU型号频率: " + PhoneUtil.getCpuInfo()).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("手机语言: " + PhoneUtil.getSystemLanguage()).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("系统版本号: " + PhoneUtil.getSystemVersion()).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("手机型号: " + PhoneUtil.getSystemModel()).append("\n");
        } catch (Exception e) {
        }
        try {
            sb.append("手机厂商: " + PhoneUtil.getDeviceBrand()).append("\n");
        } catch (Exception e) {
        }
        return sb.toString();
    }
}
