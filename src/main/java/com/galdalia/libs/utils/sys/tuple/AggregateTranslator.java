/*
 * Combines several CharSequenceTranslator instances into one. At each index it asks them in the
 * order given, and the first one that consumes input decides the result.
 */
package com.galdalia.libs.utils.sys.tuple;

import java.io.IOException;
import java.io.Writer;

/**
 * 类名: AggregateTranslator<br>
 * 功能: AggregateTranslator<br>
 * 
 */
public class AggregateTranslator extends CharSequenceTranslator{

    /**
     * Holds a shallow copy of the constructor argument, so changing the caller's array afterwards
     * does not change this order.
     */
    private final CharSequenceTranslator[] translators;

    /* *
     * <h2>Shallow clones an array returning typecast result and handling <code>null</code>.</h2>
     *
     * <p>The objects in the array are not cloned, thus there is no special
     * handling for multi-dimensional arrays.</p>
     *
     * <p>This method returns <code>null</code> for a <code>null</code> input array.</p>
     *
     * @param array  the array to shallow clone, may be <code>null</code>
     * @return the cloned array, <code>null</code> if <code>null</code> input
     */
    @SuppressWarnings("unchecked")
	public static <T> T[] clone(final T[] array) {
	  if (array == null) {
	      return null;
	  }
	  return array.clone();
    }

    /**
     * <p>Specify the translators to use.</p>
     *
     * @param translators CharSequenceTranslator array to aggregate
     */
    public AggregateTranslator(final CharSequenceTranslator... translators) {
	  this.translators = clone(translators);
    }

    /**
     * <p>The first translator to consume codepoints from the input is the 'winner'.
     * Execution stops with the number of consumed codepoints being returned.
     * {@inheritDoc}</p>
     */
    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        // Order matters: if the first and second translators both handle the character at index,
        // only the first writes to out, and its count is returned.
        for (CharSequenceTranslator translator : translators) {
            int consumed = translator.translate(input, index, out);
            if(consumed != 0) {
                return consumed;
            }
        }
        // Zero means none of the translators consumed anything at this index.
        return 0;
    }

}
