/*
 * Holds global flags: a mutable test-mode switch, on by default, and a constant SD-write switch,
 * off.
 */
package com.galdalia.libas;

/**
 * 配置类
 *
 */
public class Config {
    public static boolean isTestMode = true;

    public static final boolean isWrittenToSD =
      false;
}
