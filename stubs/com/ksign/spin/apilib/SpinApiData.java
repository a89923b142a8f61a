/*
 * 대역(stand-in): SPIN 클라이언트의 입출력 항목. 실사용 시 실제 클라이언트 jar 가 제공한다.
 */
package com.ksign.spin.apilib;

public class SpinApiData {

	String input;
	// SpinApiLib.encrypt / decrypt 가 채운다
	public String output;

	public SpinApiData(String input) {
		this.input = input;
	}
}
