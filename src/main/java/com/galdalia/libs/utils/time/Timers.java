/*
 * Runs an Action on a new background thread, either once after a delay, repeatedly, or repeatedly
 * after a first delay. Separately it acts as a watchdog: live() runs a timeout action when two
 * calls are further apart than the set timeout. The volatile flag shared with the worker thread is
 * what close uses to stop it.
 */
package com.galdalia.libs.utils.time;

import com.galdalia.libs.core.Action;

/**
 * 类名: Timers<br>
 * 
 */
public class Timers {
	/**
	 * Volatile so the worker thread sees a close() from another thread.
	 */
	private volatile boolean flag = false;
	
	private long now = 0;
	
	private long timeout = 0;
	
	private Action actTimeout;
	
	private Action action;
	
	private Thread thread;
	
	public Timers(Action action){
		this.action = action;
	}
	
	/**
	 * 单次
	 * @param time
	 */
	public void start(final int time){
		flag = true;
		thread = new Thread(new Runnable(){
			@Override
			public void run() {
				try {
					Thread.sleep(time);
					// Checked after the sleep, so close() during the delay cancels the single run.
					if(flag) action.invoke();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}
	
	/**
	 * 循环
	 * @param loop
	 */
	public void loop(final int loop){
		flag = true;
		thread = new Thread(new Runnable(){
			@Override
			public void run() {
				// The first invoke comes after one full interval. close() takes effect only after
				// the current sleep and invoke finish.
				while(flag){
					try {
						Thread.sleep(loop);
						action.invoke();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
		thread.start();
	}
	
	/**
	 * 延时后循环
	 * 
	 * @param time
	 * @param loop
	 */
	public void start(final int time, final int loop){
		flag = true;
		thread = new Thread(new Runnable(){
			@Override
			public void run() {
				try {
					Thread.sleep(time);
					// Unlike loop, this invokes first and sleeps afterwards.
					while(flag){
						try {
							action.invoke();
							Thread.sleep(loop);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				} catch (InterruptedException e1) {
						e1.printStackTrace();
				}
				
			}
		});
		thread.start();
	}
	
	public void close(){
		flag = false;
	}
	
	/**
	 * 喂狗
	 */
	public void live(){
		long temp = System.currentTimeMillis();
		// The first call only records the time. With timeout 1000 and calls at 0 ms and 1500 ms,
		// cut is 1500, which is greater than 1000, so actTimeout runs.
		if(now != 0){
			long cut = temp - now;
			if(cut > this.timeout && this.actTimeout != null){
				this.actTimeout.invoke();
			}
		}
		// Updated on every call, so each gap is measured from the previous call.
		now = temp;
	}
	
	/**
	 * 超时时间
	 * @param timeout
	 * @param actTimeout
	 */
	public void timeout(int timeout, Action actTimeout){
		this.timeout = timeout;
		this.actTimeout = actTimeout;
	}
}
