/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.galdalia.libs.utils.time;

/**
 * 类名: Timer<br>
 * 
 */
public class Timer {
	public Timer(){
	}
}
