/*
 * Estimates the current proxy time in milliseconds from a single stored proxy timestamp plus the
 * device time elapsed since it was recorded. Elapsed time is measured with
 * SystemClock.elapsedRealtime, so changes to the device clock do not affect it. The single shared
 * instance reports -1 until setProxyTime has been called.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.os.SystemClock;

/**
 * トラッキング時刻を管理する
 */
public class ProxyTime{
	
	private static ProxyTime instance = new ProxyTime();
	private ProxyTime(){}
	
	public static ProxyTime getInstance(){
		return instance;
	}
	
	private long latestProxyTime			= -1L;
	private long upTimeOfLatestProxyTime	= -1L;
	
	/**
	 * 現在の時刻
	 * 
	 * @return long ミリ秒
	 */
	public long getCurrentTime(){
		// -1 signals that no proxy time has been set yet.
		if(latestProxyTime < 0){
			return -1L;
		}
		long curUptime = currentUptime();
		// For example, a proxy time of 1,000,000 set at uptime 5,000, read at uptime 8,000, gives
		// 1,003,000.
		return latestProxyTime + curUptime - upTimeOfLatestProxyTime;
	}

	/**
	 * 現在の時刻をセット
	 * 
	 * @param proxyTime
	 */
	public void setProxyTime( long proxyTime ){
		this.latestProxyTime = proxyTime;
		// The uptime is captured at the same moment so that later reads can add the elapsed time.
		this.upTimeOfLatestProxyTime = currentUptime();
	}
	
	/**
	 * AndroidOSが起動してからの時間
	 * 
	 * @return long ミリ秒
	 */
	public long currentUptime(){
		return SystemClock.elapsedRealtime();
	}
}
