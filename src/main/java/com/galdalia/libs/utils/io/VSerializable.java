/*
 * ObjectToString serialises into memory and writes each byte as two hex digits; StringToObject
 * reverses exactly that, so only text that ObjectToString produced is expected back.
 */
package com.galdalia.libs.utils.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns a Serializable object into one line of text and back: Java serialisation, written as
 * lowercase hex (two characters a byte), so the text never holds a line break.
 */
public class VSerializable {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Throws NotSerializableException when o is not Serializable.
     */
    public static String ObjectToString(Object o) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        // Closing flushes the stream's block buffer; without it toByteArray could miss the tail of
        // the serialised data.
        out.close();
        byte[] data = bytes.toByteArray();
        char[] text = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // High nibble first: the byte 0xA5 becomes 'a' then '5'; masking after the shift drops
            // the sign bits a negative byte would spread.
            text[i * 2] = HEX[(data[i] >> 4) & 0xf];
            text[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return new String(text);
    }

    /**
     * A class that cannot be found is reported as an IOException.
     */
    public static Object StringToObject(String s) throws IOException {
        // Two characters per byte; an odd trailing character is dropped.
        byte[] data = new byte[s.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // 'a' then '5' rebuild (10 << 4) | 5 = 0xA5, and the cast keeps the low eight bits.
            data[i] = (byte) ((Character.digit(s.charAt(i * 2), 16) << 4)
                    | Character.digit(s.charAt(i * 2 + 1), 16));
        }
        // The constructor reads the stream header at once, so text that is not serialised data
        // fails here with an IOException.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
        try {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e.toString(), e);
        } finally {
            in.close();
        }
    }
}
