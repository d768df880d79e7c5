// Stands in for the data-binding runtime's android.databinding.DynamicUtil, which no served jar holds.
package android.databinding;

/**
 * Unboxing helper that the generated bindings call on nullable getters.
 */
public class DynamicUtil {
    /**
     * Returns the int value, or 0 for null, so a null size or count never throws.
     */
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
