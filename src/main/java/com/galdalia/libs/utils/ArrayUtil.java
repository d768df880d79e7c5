/*
 * Converts a list to a String array, either by casting each element or by reading a named field
 * through ReflectUtil.getFieldValueAll and casting that value.
 */
package com.galdalia.libs.utils;

import java.util.List;

public class ArrayUtil {
    /**
     * A null list throws NullPointerException here, and any non-String element throws
     * ClassCastException.
     */
    public static <T> String[] toStringArray(List<T> list){
        int len = list.size();
        String[] results = new String[len];
        for (int index=0;index< len;index++){
            results[index] = (String) list.get(index);
        }
        return results;
    }
    public static <T> String[] toStringArrayField(List<T> list,String fieldName){
        String[] results;
        // A null list yields an empty array.
        if(list==null){
            results =new String[0];
        }else {
            int len = list.size();
            results = new String[len];
            for (int index = 0; index < len; index++) {
                results[index] = (String) ReflectUtil.getFieldValueAll(list.get(index), fieldName);
            }
        }
        return results;
    }

}
