/*
 * Treats only null and zero-length character sequences as empty; an empty list counts as not
 * empty.
 */
package com.braletro.cosmetology.util;

public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        return obj == null || obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
