/*
 * Offers List versions of the Arrays callback loops, plus forFindFirst, mark factories returning
 * new ArrayLists, and String conversions identical to ArrayUtil's.
 */
package com.galdalia.libs.utils;

import com.galdalia.libs.core.Func1;

import java.util.ArrayList;
import java.util.List;

public class Lists {
    public static <T> void fore(List<T> list, com.galdalia.libs.core.Action1<T> fore){
        for (T item:list){
            fore.invoke(item);
        }
    }
    public static <T> void fori(List<T> list, com.galdalia.libs.core.Action2<T,Integer> fori){
        // size() is checked on each pass, so elements the callback appends are also visited.
        for (int index=0;index<list.size();index++){
            T item=list.get(index);
            fori.invoke(item,index);
        }
    }

    /**
     * Returns true as soon as forFind returns true for an element; a null result counts as false.
     */
    public static <T> boolean forFindFirst(List<T> list, Func1<Boolean,T> forFind){
        for (T item:list){
            Boolean b= forFind.invoke(item);
            if(b!=null&&b){
                return true;
            }
        }
        return false;
    }
    public static <T> List<T> mark(){
        return new ArrayList<T>();
    }
    /**
     * The Class argument only fixes T for type inference and is otherwise unused.
     */
    public static <T> List<T> mark(Class<T> type){
        return new ArrayList<T>();
    }
    /**
     * Each element is cast directly to String, so a non-String element throws ClassCastException,
     * and a null list throws NullPointerException.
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
        // Unlike toStringArray, a null list is accepted and yields an empty array.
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
