/*
 * Holds one account's checked account id, basic user name and password, and reads and writes the
 * visitor ids kept in RtoasterPreference through the stored context. For member and non-member ids
 * the plain preference entry is read first. When it is absent, the encrypted entry is
 * Base64-decoded and AES/CBC-decrypted, using the bytes from JniWrapper.a as key and an IV read
 * from preferences. The result is then written to the plain entry and the encrypted one is
 * cleared. getTrackingMemberId prefers the member id and falls back to the non-member id.
 */
package jp.co.elviro.rtoaster.api.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.elviro.rtoaster.api.jniwrapper.JniWrapper;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

public class RtoasterProxyAccount {

	/**
	 * Anchored at both ends, and the hex groups allow only lowercase. ABC-0a1b-0123456789ab
	 * matches, while ABC-0A1B-0123456789ab and abc-0a1b-0123456789ab do not.
	 */
	private static final Pattern RTOASTER_ACCOUNT_ID_PATTERN	= Pattern.compile("^[A-Z]{3}\\-[0-9a-f]{4}\\-[0-9a-f]{12}$");
	private String rtoasterAccountId					= null;
	private String basicUsername						= null;
	private String basicPassword						= null;
	
	/**
	 * Five hex groups of 8, 4, 4, 4 and 12 digits, in either case, joined by hyphens, with nothing
	 * else before or after.
	 */
	private static Pattern uuidPattern = Pattern.compile("^[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}$");
	
	/**
	 * Used only to reach RtoasterPreference. It is never checked for null.
	 */
	private Context context								= null;

	/**
	 * Checks run in order: account id, user name, password. The first bad argument decides the
	 * error code, and the context is stored only after every check passes.
	 */
	public RtoasterProxyAccount(Application context, String rtoasterAccountId, String basicUsername, String basicPassword)
			throws RtoasterInvalidParameterException {

		if (TextUtils.isEmpty(rtoasterAccountId)) {
			throw new RtoasterInvalidParameterException("An account id must not be empty", RtoasterInvalidParameterErrorCode.EMPTY_ACCOUNT_ID);
		}
		if (RTOASTER_ACCOUNT_ID_PATTERN.matcher(rtoasterAccountId).matches()) {
			this.rtoasterAccountId = rtoasterAccountId;
		} else {
			// An id that fails the pattern is still accepted when it starts with PHM-, whatever
			// follows. For example, PHM-x passes while XYZ-x throws INVALID_ACCOUNT_ID.
			if (rtoasterAccountId.startsWith("PHM-")) {
				this.rtoasterAccountId = rtoasterAccountId;
			} else {
				throw new RtoasterInvalidParameterException("Invalid account id", RtoasterInvalidParameterErrorCode.INVALID_ACCOUNT_ID);
			}
		}

		if (TextUtils.isEmpty(basicUsername)) {
			throw new RtoasterInvalidParameterException("A user name must not be empty", RtoasterInvalidParameterErrorCode.EMPTY_USER_NAME);
		}
		this.basicUsername = basicUsername;

		if (TextUtils.isEmpty(basicPassword)) {
			throw new RtoasterInvalidParameterException("A password must not be empty", RtoasterInvalidParameterErrorCode.EMPTY_PASSWORD);
		}
		this.basicPassword = basicPassword;
		
		this.context = context;
	}

	public String getRtoasterAccountId() {
		return this.rtoasterAccountId;
	}

	public String getBasicUsername() {
		return this.basicUsername;
	}

	public String getBasicPassword() {
		return this.basicPassword;
	}
	
	/**
	 * Returns null when neither a plain nor an encrypted entry exists, or when decryption yields
	 * null. In the second case the encrypted entry is left in place, so the next call decrypts it
	 * again.
	 */
	public String getMemberId() {
		String memberId = RtoasterPreference.getMemberId(context);
		
		if(memberId == null){
			String encryptedMemberId = RtoasterPreference.getEncryptedMemberId(context);
			if(encryptedMemberId == null){
				return null;
			}else{
				memberId = decryptText(encryptedMemberId);
				if(memberId == null){
					return null;
				}
				// The plain value is written before the encrypted entry is cleared, so the id
				// stays stored in at least one entry at every step.
				RtoasterPreference.setMemberId(context, memberId);
				RtoasterPreference.setEncryptedMemberId(context, null);
			}
		}
		return memberId;
	}
	
	public void setMemberId(String memberId) throws RtoasterInvalidParameterException {
		// Rejects null or empty ids, the literal strings "null" and "undefined", and any id whose
		// length() exceeds 250. A 250-char id passes and a 251-char id throws
		// MEMBER_ID_LENGTH_EXCEEDED_MAXIMUM. Only the plain entry is written.
		if (TextUtils.isEmpty(memberId)) {
			throw new RtoasterInvalidParameterException("An member id must not be empty", RtoasterInvalidParameterErrorCode.EMPTY_MEMBER_ID);
			
		} else if(memberId.equals("null") ||  memberId.equals("undefined")){
			throw new RtoasterInvalidParameterException("Invalid member id", RtoasterInvalidParameterErrorCode.INVALID_MEMBER_ID);
			
		} else if (memberId.length() > 250) {
			throw new RtoasterInvalidParameterException("An member id must be less than or equal to 250 bytes", RtoasterInvalidParameterErrorCode.MEMBER_ID_LENGTH_EXCEEDED_MAXIMUM);
			
		}

		RtoasterPreference.setMemberId(context, memberId);
	}
	
	/**
	 * Clears only the plain entry. If an encrypted member id is still stored, the next getMemberId
	 * decrypts it and stores it again.
	 */
	public void clearMemberId(){
		RtoasterPreference.setMemberId(context, null);
	}
	
	public String getNonMemberId() {
		String nonMemberId = RtoasterPreference.getNonMemberId(context);
		
		if(nonMemberId == null){
			String encryptedNonMemberId = RtoasterPreference.getEncryptedNonMemberId(context);
			if(encryptedNonMemberId == null){
				return null;
			}else{
				nonMemberId = decryptText(encryptedNonMemberId);
				if(nonMemberId == null){
					return null;
				}
				RtoasterPreference.setNonMemberId(context, nonMemberId);
				RtoasterPreference.setEncryptedNonMemberId(context, null);
			}
		}
		
		return nonMemberId;
	}
	
	/**
	 * Produces a random 36-char lowercase UUID that satisfies isUUIDFormat. It overwrites any
	 * stored non-member id.
	 */
	public String generateNonMemberId(){
		String generatedId = UUID.randomUUID().toString();
		RtoasterPreference.setNonMemberId(context, generatedId);
		
		return generatedId;
	}
	
	/**
	 * Unlike setMemberId, nothing is checked here, so passing null has the same effect as
	 * clearNonMemberId.
	 */
	public void setNonMemberId(String nonMemberId) {
		RtoasterPreference.setNonMemberId(context, nonMemberId);
	}
	
	public void clearNonMemberId(){
		RtoasterPreference.setNonMemberId(context, null);
	}
	
	public String getTrackingMemberId(){
		String memberId = getMemberId();
		if (memberId == null){
			memberId = getNonMemberId();
		}
		
		return memberId;
	}
	
	/**
	 * Unlike the member ids, there is no encrypted fallback: the stored value is returned as is.
	 */
	public String getTakeoverMemberId(){
		return RtoasterPreference.getTakeoverMemberId(context);
	}
	
	public void setTakeoverMemberId(String takeoverMemberId) {
		RtoasterPreference.setTakeoverMemberId(context, takeoverMemberId);
	}
	
	public void clearTakeoverMemberId(){
		RtoasterPreference.setTakeoverMemberId(context, null);
	}
	
	public boolean isProbanceAccount(){
		if(rtoasterAccountId.startsWith("PHM-")){
			return true;
		}
		
		return false;
	}
	
	/**
	 * find() with ^ and $ anchors requires the whole string to match. Null gives false.
	 */
	public static boolean isUUIDFormat(String str){
		boolean ret = false;
		
		if(str != null){
			ret = uuidPattern.matcher(str).find();
		}
		
		return ret;
	}
	
	/**
	 * The decrypted bytes become a String in the platform default charset. Any cipher failure
	 * returns null.
	 */
	private String decryptText(String encryptedData) {
		// The returned bytes serve directly as the AES key. Their length must be a valid AES key
		// size, or init fails and null is returned.
		byte[] key = JniWrapper.a(this);
		byte[] encryptedText = bytesFromBase64(encryptedData);
		byte[] decrypted = decrypt(encryptedText, key, iv());
		if (decrypted == null) {
			return null;
		}
		
		return new String(decrypted);
	}
	
	/**
	 * Returns null when no IV has been stored.
	 */
	private byte[] iv() {
		String ivStr = RtoasterPreference.getIV(context);
		if (ivStr != null) {
			return bytesFromBase64(ivStr);
		} else {
			return null;
		}
	}
	
	private byte[] bytesFromBase64(String base64Str){
		return Base64.decode(base64Str, Base64.DEFAULT);
	}

	private byte[] decrypt(byte[] data, byte[] key, byte[] iv){
		return cipher(Cipher.DECRYPT_MODE, data, key, iv);
	}

	/**
	 * Serves either cipher mode through cipherMode. Each listed checked exception is printed and
	 * turned into a null result, so callers see only null on failure.
	 */
	private byte[] cipher(int cipherMode, byte[] data, byte[] key, byte[] iv){
		byte[] result = null;

		try {
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			IvParameterSpec ivParamSpec = new IvParameterSpec(iv);
	    	Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	    	cipher.init(cipherMode, keySpec, ivParamSpec);
	    		    	
	    	result = cipher.doFinal(data);	    		    	
		} catch (BadPaddingException | NoSuchPaddingException
				| NoSuchAlgorithmException | IllegalBlockSizeException
				| InvalidKeyException | InvalidAlgorithmParameterException e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}
	
	/**
	 * Runs a round trip: clear, expect null, generate, read back the same value, clear, expect
	 * null again. It returns false at the first mismatch. If an encrypted non-member id is still
	 * stored, the first read decrypts it and the method returns false. On success no plain
	 * non-member id remains, so any earlier one is lost.
	 */
	public boolean testNonMemberId(){
		clearNonMemberId();
		
		if(getNonMemberId() != null) return	false;
		
		String canonical = generateNonMemberId();
		
		if(canonical == null) return false;
		
		if(canonical.compareTo(getNonMemberId()) != 0) return false;
		
		clearNonMemberId();
		
		if(getNonMemberId() != null) return	false;
		
		return true;
	}
	
}
