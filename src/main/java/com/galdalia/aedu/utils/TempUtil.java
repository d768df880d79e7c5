/*
 * Declares the TempUtil class with no fields or methods.
 */
package com.galdalia.aedu.utils;

public class TempUtil {
}
