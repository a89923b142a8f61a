/*
 * 대역(stand-in): SPIN 클라이언트. 서버 없이 이 프로세스 안에서 형식보존 방식으로 암복호화한다.
 * 숫자는 숫자로, 영문자는 같은 대소문자의 영문자로, 코드와 appId 와 위치에서 나온 만큼 밀고,
 * 그 밖의 문자(하이픈, 공백, 한글)는 그대로 둔다. 실사용 시 실제 클라이언트 jar 가 제공한다.
 */
package com.ksign.spin.apilib;

import java.security.MessageDigest;
import java.util.ArrayList;

public class SpinApiLib {

	private static String appId;

	public static void initialize(String address, int type, String appId) throws Exception {
		if(address == null || "".equals(address)) throw new Exception("SPIN address is empty");
		SpinApiLib.appId = appId;
	}

	public static void encrypt(String code, ArrayList<SpinApiData> list, String userId, String ip) throws Exception {
		shift(code, list, 1);
	}

	public static void decrypt(String code, ArrayList<SpinApiData> list, String userId, String ip) throws Exception {
		shift(code, list, -1);
	}

	private static void shift(String code, ArrayList<SpinApiData> list, int sign) throws Exception {
		byte[] key = MessageDigest.getInstance("SHA-256").digest((appId + "/" + code).getBytes("UTF-8"));
		for(SpinApiData data : list) {
			if(data.input == null) {
				data.output = null;
				continue;
			}
			char[] chars = data.input.toCharArray();
			for(int i = 0; i < chars.length; i++) {
				int k = sign * (key[i % key.length] & 0xff);
				char c = chars[i];
				if(c >= '0' && c <= '9') chars[i] = (char) ('0' + Math.floorMod(c - '0' + k, 10));
				else if(c >= 'a' && c <= 'z') chars[i] = (char) ('a' + Math.floorMod(c - 'a' + k, 26));
				else if(c >= 'A' && c <= 'Z') chars[i] = (char) ('A' + Math.floorMod(c - 'A' + k, 26));
			}
			data.output = new String(chars);
		}
	}
}
