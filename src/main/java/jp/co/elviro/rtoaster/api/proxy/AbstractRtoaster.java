/*
 * Base class for the proxy client. It holds the basic account data and a static, process-wide
 * queue of exceptions that any instance can add to and anyone can read the latest entry from. It
 * also supplies a factory for the concrete ElviroRtoaster and base64 character-mapping helpers.
 * Subclasses implement track and recommend.
 */
package jp.co.elviro.rtoaster.api.proxy;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

import jp.co.elviro.rtoaster.api.beans.RtoasterBasicData;
import jp.co.elviro.rtoaster.api.beans.RtoasterRequestRecommendData;
import jp.co.elviro.rtoaster.api.beans.RtoasterRequestTrackData;

/**
 * 外部依存性を持たない部分
 */
public abstract class AbstractRtoaster {

	/**
	 * Size of an initial vector in bytes
	 */
	protected static final int INITIAL_VECTOR_SIZE = 16;

	protected RtoasterBasicData rtoasterBasicData;

	protected AbstractRtoaster(RtoasterBasicData rtoasterBasicData) {
		this.rtoasterBasicData = rtoasterBasicData;
	}

	protected AbstractRtoaster() {}

	/**
	 * Shared by all instances and never trimmed, so every queued exception stays in it.
	 */
	private static BlockingDeque<Exception> queue = new LinkedBlockingDeque<Exception>();

	/**
	 * getLast on an empty LinkedBlockingDeque throws NoSuchElementException, so this fails before
	 * any exception has been queued.
	 */
	public static Exception getLastException() {
		return queue.getLast();
	}

	protected void enqueueException(Exception e){
		queue.add(e);
	}

	public static ElviroRtoaster createRtoaster(RtoasterBasicData rtoasterBasicData){
		return new ElviroRtoaster(rtoasterBasicData);
	}
	
	/**
	 * Maps '+' to '_', '/' to '-' and '=' to '.', so "a+b/c=" becomes "a_b-c.". base64urlDecode
	 * reverses these three mappings.
	 */
	protected static String base64urlEncode(String s) {
		return s.replaceAll("\\+", "_").replaceAll("/","-").replaceAll("=","\\.").replaceAll("\\\\","\\\\\\");
	}
	
	protected static String base64urlDecode(String e) {
		return e.replaceAll("_","+").replaceAll("-","/").replaceAll("\\.","=");
	}
	
	public abstract RtoasterError track(RtoasterRequestTrackData rData);

	public abstract RtoasterError recommend(RtoasterRequestRecommendData rData, boolean notrack);
}
