/*
 * 대역(stand-in): SecureDB 클라이언트의 예외. 실사용 시 실제 클라이언트 jar 가 제공한다.
 */
package com.ksign.securedb.api.util;

public class SDBException extends Exception {

	public SDBException(String message) {
		super(message);
	}
}
