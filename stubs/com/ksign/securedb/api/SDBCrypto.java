/*
 * 대역(stand-in): SecureDB 클라이언트. 서버 없이 이 프로세스 안에서 AES 로 암복호화한다.
 * 키는 API 키와 db, table, column 이름에서 SHA-256 으로 만든다. 실사용 시 실제 클라이언트 jar 가 제공한다.
 */
package com.ksign.securedb.api;

import com.ksign.securedb.api.util.SDBException;

import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SDBCrypto {

	private final String apiKey;

	private SDBCrypto(String apiKey) {
		this.apiKey = apiKey;
	}

	public static SDBCrypto getInstanceDomain(String apiKey, String host, int port, int type, boolean flag) throws SDBException {
		if(host == null || "".equals(host)) throw new SDBException("SecureDB host is empty");
		return new SDBCrypto(apiKey);
	}

	public String encryptDP(String db, String table, String column, String value, int type) throws SDBException {
		return encryptDP(db, table, column, value, "UTF-8", type);
	}

	public String encryptDP(String db, String table, String column, String value, String charset, int type) throws SDBException {
		if(value == null || "".equals(value)) return value;
		try {
			byte[] enc = cipher(Cipher.ENCRYPT_MODE, db, table, column).doFinal(value.getBytes(charset));
			return Base64.getEncoder().encodeToString(enc);
		} catch (Exception e) {
			throw new SDBException("encrypt failed: " + e);
		}
	}

	public String decryptDP(String db, String table, String column, String value, int type) throws SDBException {
		return decryptDP(db, table, column, value, "UTF-8", type);
	}

	public String decryptDP(String db, String table, String column, String value, String charset, int type) throws SDBException {
		if(value == null || "".equals(value)) return value;
		try {
			byte[] dec = cipher(Cipher.DECRYPT_MODE, db, table, column).doFinal(Base64.getDecoder().decode(value));
			return new String(dec, charset);
		} catch (Exception e) {
			throw new SDBException("decrypt failed: " + e);
		}
	}

	private Cipher cipher(int mode, String db, String table, String column) throws Exception {
		byte[] key = MessageDigest.getInstance("SHA-256").digest((apiKey + "/" + db + "/" + table + "/" + column).getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "AES"));
		return cipher;
	}
}
