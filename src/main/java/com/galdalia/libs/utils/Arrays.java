/*
 * Runs a callback on each array element in order, and fori also passes the element's index.
 */
package com.galdalia.libs.utils;

public class Arrays {
    static public <T> void fore(T[] list, com.galdalia.libs.core.Action1<T> fore){
        for (T item:list){
            fore.invoke(item);
        }
    }
    static public <T> void fori(T[] list, com.galdalia.libs.core.Action2<T,Integer> fori){
        for (int index=0;index<list.length;index++){
            T item=list[index];
            fori.invoke(item,index);
        }
    }
}
