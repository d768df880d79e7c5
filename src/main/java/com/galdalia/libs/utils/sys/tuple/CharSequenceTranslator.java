/*
 * translate(CharSequence) drives the abstract translate(input, index, out) along the text, letting
 * each call write output and report how many code points it handled, and copying through anything
 * it declines. A subclass only has to recognise what it changes.
 */
package com.galdalia.libs.utils.sys.tuple;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Translates text a piece at a time; subclasses decide what each piece becomes.
 */
public abstract class CharSequenceTranslator {

    /**
     * Translates the code points of input starting at index, writing the result to out. Returns
     * how many code points were consumed; 0 means this translator leaves that position alone.
     */
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

    /**
     * Runs the translator over the whole input. A code point that nothing consumes is copied
     * unchanged.
     */
    public String translate(CharSequence input) {
        // Twice the input length as starting capacity leaves room for growth before any
        // reallocation.
        StringWriter out = new StringWriter(input.length() * 2);
        try {
            int pos = 0;
            int len = input.length();
            while (pos < len) {
                int consumed = translate(input, pos, out);
                if (consumed == 0) {
                    int cp = Character.codePointAt(input, pos);
                    out.write(Character.toChars(cp));
                    // charCount keeps surrogate pairs together: a code point above U+FFFF advances
                    // pos by 2.
                    pos += Character.charCount(cp);
                } else {
                    // consumed counts code points, not chars, so pos moves one code point at a
                    // time; pos < len stops an overstated count from running past the end.
                    for (int i = 0; i < consumed && pos < len; i++) {
                        pos += Character.charCount(Character.codePointAt(input, pos));
                    }
                }
            }
        } catch (IOException e) {
            // a StringWriter does not throw
            throw new IllegalStateException(e.toString(), e);
        }
        return out.toString();
    }
}
