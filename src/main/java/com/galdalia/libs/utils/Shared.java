/*
 * Holds a package-private 64-character alphabet (A–Z, a–z, 0–9, '+', '/') and '=' padding.
 */
package com.galdalia.libs.utils;

class Shared {
    final static String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    final static char pad = '=';
}
