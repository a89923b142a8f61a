/*
 * Encrypts and decrypts personal-data strings through two clients: the SpinApiLib library, and one
 * SecureDB SDBCrypto client held in a static field that every instance shares. Each SpinApiLib
 * method re-initializes the library from targetDns and targetPort, wraps the inputs in SpinApiData
 * objects, converts the whole batch in one call and reads each object's output back by index. Each
 * SecureDB method creates the shared client on first use and converts values one call at a time.
 * initTarget must run before any conversion, because both clients take their host from the fields
 * it sets. Registration numbers (Rrno) and phone numbers get extra handling for blank, short and
 * placeholder values.
 */
package com.garmelin.common.endecrpt.manager;

import com.garmelin.common.endecrpt.VO.EncDecVO;
import com.ksign.securedb.api.SDBCrypto;
import com.ksign.securedb.api.util.SDBException;
import com.ksign.spin.apilib.SpinApiData;
import com.ksign.spin.apilib.SpinApiLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class encrypts and decrypts personal data item by item. Registration, licence,
 * care-institution, bio, account, card and phone numbers go through SpinApiLib, each with its own code.
 * Foreign registration numbers, email, address, mail and API values go through the shared
 * SDBCrypto client. List methods return one result per input at the same index.
 */
public class PrivateInfoEncDecManager {
	
	//인스턴스 하나로 유지
	private static SDBCrypto crypto;
	/**
	 * Per-instance host settings that stay empty until initTarget runs. Unlike crypto they are not
	 * shared, so instances can point SpinApiLib at different hosts while all of them use one
	 * SecureDB client.
	 */
	private String targetDns = "";
	private String targetPort = "";
	
	/**
	 * Only stores the two values, and no connection is made here. It must be called before any
	 * encrypt or decrypt method, because every one of them reads these fields when it initializes
	 * its client.
	 */
	public void initTarget(String targetDns, String targetPort) {
		this.targetDns = targetDns;
		this.targetPort = targetPort;
	}
	
	/**
	 * This only creates the shared client if none exists yet. Every SecureDB method calls it
	 * first, so the first caller's targetDns decides the host. The class lock keeps concurrent
	 * first calls from creating more than one client.
	 */
	public void getInstanceDomain() throws SDBException {
		synchronized(PrivateInfoEncDecManager.class) {
			if(crypto == null) { 
				// Only targetDns is read here; targetPort plays no part in the SecureDB client,
				// whose port is passed as a literal. Once created, the client is never replaced,
				// so a later initTarget with another host leaves it as it is.
				crypto = SDBCrypto.getInstanceDomain("API_KEY",  targetDns, 9003, 3, false);
			}
		}
	}
	
	public void getSpinApiLib() throws Exception {
		// Runs at the start of every SpinApiLib conversion, so the library is initialized again
		// for each batch with this instance's current settings. Host and port are joined with no
		// separator, so any separator must already be part of one of the two strings.
		SpinApiLib.initialize( targetDns + targetPort, 2, "SPA02");
	}
	
	// 주민등록번호 암복호화 ----------------------------------------------------------------------------------------
	public List encryptRrno(List org, EncDecVO pid) throws Exception {
		// Seven-character values are padded with six leading zeros before encryption, and the
		// first six characters of the result are removed afterwards. Null, empty and placeholder
		// values are still sent in the batch, but their results are discarded in the second loop.
		ArrayList<SpinApiData> orgList = new ArrayList<SpinApiData>();
		List encList = new ArrayList();

		getSpinApiLib();
		
		for(int i=0; i<org.size(); i++) {
			String orgStr = (String) org.get(i);
			
			if( orgStr != null && !"".equals( orgStr ) ) {
				// Example: "1234567" becomes "0000001234567". The org list itself is left
				// untouched, so the second loop can still see the original length of 7.
				if( orgStr.length() == 7 ) orgStr = "000000" + orgStr;
			}
			orgList.add(new SpinApiData(orgStr));
		}
		
		// pid supplies the user ID and IP sent with the request. Results come back in the output
		// field of the same SpinApiData objects, which the loop below reads by index, so orgList
		// must keep the input order.
		SpinApiLib.encrypt("P001", orgList, pid.getUserID(), pid.getIp());
		
		for (int i = 0; i < orgList.size(); i++) {
			// The checks use the original input rather than the padded string, so a
			// seven-character value is still recognised here by its length of 7.
			String org1 = (String) org.get(i);
			
			// 주민등록번호에 공백, null 값이 오거나 주민등록번호 정합성 검증 결과 값이 오는 조건 발생시 값을 별도 변경하지 않고 바로 반환.
			if( (org1 != null && !"".equals( org1 )) 
				&&	!skipPattern( org1 )	){
				// For a seven-character input the output loses its first six characters, the same
				// count as the padding added above. Inputs of any other length return the whole
				// output.
				if( org1.length() == 7 ) {
					String rtnorg = orgList.get(i).output;
					encList.add(rtnorg.substring(6));
				}else{
					encList.add(orgList.get(i).output);
				}
			}else {	
				// Null, empty and skipPattern inputs come back exactly as given, at the same
				// index, so the result list always has one entry per input.
				encList.add(org1);
			}
		}
		return encList;
	}

	public List decryptRrno(List enc, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> encList = new ArrayList<SpinApiData>();
		List orgList = new ArrayList();

		getSpinApiLib();
		
		for(int i = 0; i < enc.size(); i++) {
			String rrno = "";
			// A null entry is sent as an empty string so that the length test below has a non-null
			// value. Its result is still replaced by null, because the second loop rereads the
			// original entry.
			if ( enc.get(i) != null ) 
				rrno = (String) enc.get(i);
			// Same padding as in encryptRrno: a seven-character value gets six leading zeros, and
			// the output is cut at index 6 below.
			if( rrno.length() == 7 ) rrno = "000000"+rrno;
			encList.add(new SpinApiData(rrno));
		}

		SpinApiLib.decrypt("P001", encList, pid.getUserID(), pid.getIp());

		for (int i = 0; i < encList.size(); i++) {
			// Rereads the untouched input list, so the skip checks and the length-7 test apply to
			// the stored value and not to the padded one.
			String rrno = (String) enc.get(i);
			// 주민등록번호에 공백, null 값이 오거나 주민등록번호 정합성 검증 결과 값이 오는 조건 발생시 값을 별도 변경하지 않고 바로 반환.
			if( (rrno != null && !"".equals( rrno )) 
				&&	!skipPattern( rrno )	){
				if( rrno.length() == 7 ) 
					orgList.add(encList.get(i).output.substring(6));
				else
					orgList.add(encList.get(i).output);
			}else {	
				orgList.add(rrno);
			}
		}

		return orgList;
	}
	
	// 외국인등록번호 암복호화 ----------------------------------------------------------------------------------------
	public List encryptPsptNo(List org, EncDecVO pid) throws Exception {
		// Uses the SecureDB client; pid is not read by this or by any other SecureDB method. Each
		// value is its own encryptDP call, so a failure on any element throws SDBException and no
		// partial list is returned.
		List enc = new ArrayList();
		
		// Must come before the loop, because crypto stays null until the first getInstanceDomain
		// call creates it.
		getInstanceDomain();
		
		for( int i = 0 ; i < org.size() ; i++ ) {
			// The same arguments are used by encryptAddr and encryptApiEtc, so all three produce
			// values that the matching "AES" decrypt calls accept.
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "AES", (String) org.get(i), 1);
			enc.add(encrypt);
		}
		return enc;
	}

	public List decryptPsptNo(List enc, EncDecVO pid) throws Exception {
		getInstanceDomain();
		List org = new ArrayList();
		
		for( int i = 0 ; i < enc.size() ; i++ ) {
			// These arguments mirror encryptPsptNo. Changing one side without the other breaks the
			// round trip.
			String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "AES", (String) enc.get(i), 1);
			org.add(decrypt);
		}
				
		return org;
	}
	
	// 면허정보 암복호화 ----------------------------------------------------------------------------------------
	public List encryptLicenseNo(List org, EncDecVO pid) throws Exception {
		// Plain batch handling. Every input, null or empty included, goes to the library and its
		// output is returned, with none of the padding or skip checks used for Rrno.
		ArrayList<SpinApiData> orgList = new ArrayList<SpinApiData>();
		List enc = new ArrayList();

		getSpinApiLib();
		
		for(int i=0; i<org.size(); i++) {
			orgList.add(new SpinApiData((String) org.get(i)));
		}
		
		// Each data type uses its own code: "P005" here, "P006", "P004", "P003", "P002" and "P007" below.
		// Decryption must use the same code as encryption.
		SpinApiLib.encrypt("P005", orgList, pid.getUserID(), pid.getIp());
		
		for (int i = 0; i < orgList.size(); i++) {
			enc.add(orgList.get(i).output);
		}

		return enc;
	}

	public List decryptLicenseNo(List enc, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> encList = new ArrayList<SpinApiData>();
		List orgList = new ArrayList();

		getSpinApiLib();
		
		// One SpinApiData is built per input, so the returned list lines up index by index with
		// enc.
		for(int i = 0; i < enc.size(); i++) {
			encList.add(new SpinApiData((String) enc.get(i)));
		}

		SpinApiLib.decrypt("P005", encList, pid.getUserID(), pid.getIp());

		for (int i = 0; i < encList.size(); i++) {
			orgList.add(encList.get(i).output);
		}

		return orgList;
	}
	
	// 요양기관정보 암복호화 ----------------------------------------------------------------------------------------
	public List encryptRrnrRgstNo(List org, EncDecVO pid) throws Exception {
		// Same batch pattern as encryptLicenseNo, but with its own code, so its results are
		// decrypted by decryptRrnrRgstNo.
		ArrayList<SpinApiData> orgList = new ArrayList<SpinApiData>();
		List enc = new ArrayList();

		getSpinApiLib();
		
		for(int i=0; i<org.size(); i++) {
			orgList.add(new SpinApiData((String) org.get(i)));
		}
		
		SpinApiLib.encrypt("P006", orgList, pid.getUserID(), pid.getIp());
		
		for (int i = 0; i < orgList.size(); i++) {
			enc.add(orgList.get(i).output);
		}

		return enc;
	}

	public List decryptRrnrRgstNo(List enc, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> encList = new ArrayList<SpinApiData>();
		List orgList = new ArrayList();

		getSpinApiLib();
		
		for(int i = 0; i < enc.size(); i++) {
			encList.add(new SpinApiData((String) enc.get(i)));
		}

		SpinApiLib.decrypt("P006", encList, pid.getUserID(), pid.getIp());

		for (int i = 0; i < encList.size(); i++) {
			orgList.add(encList.get(i).output);
		}

		return orgList;
	}	
	
	// 바이오정보 암복호화 ----------------------------------------------------------------------------------------
	public List encryptBio(List org, EncDecVO pid) throws Exception {
		// Same batch pattern again, with the bio code; null and empty entries are passed to the
		// library rather than returned as given.
		ArrayList<SpinApiData> orgList = new ArrayList<SpinApiData>();
		List enc = new ArrayList();

		getSpinApiLib();
		
		for(int i=0; i<org.size(); i++) {
			orgList.add(new SpinApiData((String) org.get(i)));
		}
		
		SpinApiLib.encrypt("P004", orgList, pid.getUserID(), pid.getIp());
		
		for (int i = 0; i < orgList.size(); i++) {
			enc.add(orgList.get(i).output);
		}

		return enc;
	}

	public List decryptBio(List enc, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> encList = new ArrayList<SpinApiData>();
		List orgList = new ArrayList();

		getSpinApiLib();
		
		for(int i = 0; i < enc.size(); i++) {
			encList.add(new SpinApiData((String) enc.get(i)));
		}

		SpinApiLib.decrypt("P004", encList, pid.getUserID(), pid.getIp());

		for (int i = 0; i < encList.size(); i++) {
			orgList.add(encList.get(i).output);
		}

		return orgList;
	}
	
	// 계좌정보 암복호화 ----------------------------------------------------------------------------------------
	public List encryptAcctNo(List org, EncDecVO pid) throws Exception {
		// Same batch pattern for account numbers; decryptAcctNo must use the same code.
		ArrayList<SpinApiData> orgList = new ArrayList<SpinApiData>();
		List enc = new ArrayList();

		getSpinApiLib();
		
		for(int i=0; i<org.size(); i++) {
			orgList.add(new SpinApiData((String) org.get(i)));
		}
		
		SpinApiLib.encrypt("P003", orgList, pid.getUserID(), pid.getIp());
		
		for (int i = 0; i < orgList.size(); i++) {
			enc.add(orgList.get(i).output);
		}

		return enc;
	}

	public List decryptAcctNo(List enc, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> encList = new ArrayList<SpinApiData>();
		List orgList = new ArrayList();

		getSpinApiLib();
		
		for(int i = 0; i < enc.size(); i++) {
			encList.add(new SpinApiData((String) enc.get(i)));
		}

		SpinApiLib.decrypt("P003", encList, pid.getUserID(), pid.getIp());

		for (int i = 0; i < encList.size(); i++) {
			orgList.add(encList.get(i).output);
		}

		return orgList;
	}
	
	// 카드정보 암복호화 ----------------------------------------------------------------------------------------
	public List encryptCardNo(List org, EncDecVO pid) throws Exception {
		// Same batch pattern for card numbers; decryptCardNo must use the same code.
		ArrayList<SpinApiData> orgList = new ArrayList<SpinApiData>();
		List enc = new ArrayList();

		getSpinApiLib();
		
		for(int i=0; i<org.size(); i++) {
			orgList.add(new SpinApiData((String) org.get(i)));
		}
		
		SpinApiLib.encrypt("P002", orgList, pid.getUserID(), pid.getIp());
		
		for (int i = 0; i < orgList.size(); i++) {
			enc.add(orgList.get(i).output);
		}

		return enc;
	}

	public List decryptCardNo(List enc, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> encList = new ArrayList<SpinApiData>();
		List orgList = new ArrayList();

		getSpinApiLib();
		
		for(int i = 0; i < enc.size(); i++) {
			encList.add(new SpinApiData((String) enc.get(i)));
		}

		SpinApiLib.decrypt("P002", encList, pid.getUserID(), pid.getIp());

		for (int i = 0; i < encList.size(); i++) {
			orgList.add(encList.get(i).output);
		}

		return orgList;
	}
	
	// 전화번호 암복호화 ----------------------------------------------------------------------------------------
	public List encryptTel(List org, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> orgList = new ArrayList<SpinApiData>();
		List enc = new ArrayList();

		getSpinApiLib();
		
		for(int i=0; i<org.size(); i++) {
			orgList.add(new SpinApiData((String) org.get(i)));
		}
		
		SpinApiLib.encrypt("P007", orgList, pid.getUserID(), pid.getIp());
		
		for (int i = 0; i < org.size(); i++) {
			
			// 전화번호에 공백 또는 null 값이 오는 조건 발생시 값을 별도 변경하지 않고 바로 반환.
			if( org.get(i) == null || "".equals( org.get(i) ) ) {

				// Null or empty phone numbers are still encrypted in the batch above, but the
				// original value is returned in their place, so "" maps back to "".
				enc.add(org.get(i));
			}else {
				enc.add(orgList.get(i).output);
			}
		}

		return enc;
	}

	/**
	 * Unlike encryptTel, there is no blank check here. Every entry, null or empty included, is
	 * returned as the library's output.
	 */
	public List decryptTel(List enc, EncDecVO pid) throws Exception {
		ArrayList<SpinApiData> encList = new ArrayList<SpinApiData>();
		List orgList = new ArrayList();

		getSpinApiLib();
		
		for(int i = 0; i < enc.size(); i++) {
			encList.add(new SpinApiData((String) enc.get(i)));
		}

		SpinApiLib.decrypt("P007", encList, pid.getUserID(), pid.getIp());

		for (int i = 0; i < encList.size(); i++) {
			orgList.add(encList.get(i).output);
		}

		return orgList;
	}
	
	// ---------------------------- 이메일 ---------------------------- 
	
	public List encryptEmail(List org, EncDecVO pid) throws SDBException {
		
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			// The third argument here is "EMAIL" rather than "AES", so these values go with
			// decryptEmail, which passes the same argument.
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "EMAIL", (String)org.get(i), 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List encryptEmail(List org, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			// Identical to the two-argument overload except that charset is handed to encryptDP as
			// an extra argument.
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "EMAIL", (String)org.get(i), charset, 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List decryptEmail(List enc, EncDecVO pid) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		
		for(int i = 0; i < enc.size(); i++) {
			String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "EMAIL", (String)enc.get(i), 1);
			org.add(decrypt);
		}
		
		return org;
	}
	
	public List decryptEmail(List enc, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		
		for(int i = 0; i < enc.size(); i++) {
			String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "EMAIL", (String)enc.get(i), charset, 1);
			org.add(decrypt);
		}
		
		return org;
	}
	
	// ---------------------------- 주소 ---------------------------- 
	
	public List encryptAddr(List org, EncDecVO pid) throws SDBException {
		
		// The whole address is encrypted as one value. decryptAddr, by contrast, decrypts only the
		// part after the last space whenever a space is present.
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "AES", (String)org.get(i), 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List encryptAddr(List org, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "AES", (String)org.get(i), charset, 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List decryptAddr(List enc, EncDecVO pid) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		String addr = "";
		String preAddr = "";
		String postAddr = "";
		
		// The text before the last space is kept as plain text and only the last space-separated
		// token is decrypted. Example: "Main St 12 XYZ" gives preAddr "Main St 12" and postAddr
		// "XYZ", and the result is "Main St 12 " followed by the decryption of "XYZ".
		for(int i = 0; i < enc.size(); i++) {
			addr = (String) enc.get(i);
			
			if(addr!=null && addr.indexOf(" ") > -1){
				preAddr = addr.substring(0, addr.lastIndexOf(" "));
				// With a trailing space, postAddr is empty: "abc " gives preAddr "abc" and
				// postAddr "", and that empty token is what is passed to decryptDP.
				postAddr = addr.substring(addr.lastIndexOf(" ")+1, addr.length());
				
				String decrypt = preAddr+" "+crypto.decryptDP("SECUREPIN", "KEY_TBL", "AES", postAddr, 1);
				org.add(decrypt);
			}else{
				// Values without a space, and null values, are passed to decryptDP whole.
				String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "AES", (String)enc.get(i), 1);
				org.add(decrypt);
			}
			
		}
		return org;
	}
	
	public List decryptAddr(List enc, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		String addr = "";
		String preAddr = "";
		String postAddr = "";
		
		for(int i = 0; i < enc.size(); i++) {
			addr = (String) enc.get(i);
			
			// Same last-space split as the two-argument decryptAddr, with charset passed to each
			// decryptDP call.
			if(addr!=null && addr.indexOf(" ") > -1){
				preAddr = addr.substring(0, addr.lastIndexOf(" "));
				postAddr = addr.substring(addr.lastIndexOf(" ")+1, addr.length());
				
				String decrypt = preAddr+" "+crypto.decryptDP("SECUREPIN", "KEY_TBL", "AES", postAddr, charset, 1);
				org.add(decrypt);
			}else{
				String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "AES", (String)enc.get(i), charset, 1);
				org.add(decrypt);
			}
		}
		
		return org;
	}
	
	// ---------------------------- 수신용(정보보안) 이메일 ---------------------------- 
	public List encryptSharpMail(List org, EncDecVO pid) throws SDBException {
		
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			// Uses "SMAIL" as the third argument, so these values go with decryptSharpMail, not
			// decryptEmail.
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "SMAIL", (String)org.get(i), 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List encryptSharpMail(List org, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "SMAIL", (String)org.get(i), charset, 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List decryptSharpMail(List enc, EncDecVO pid) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		
		for(int i = 0; i < enc.size(); i++) {
			String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "SMAIL", (String)enc.get(i), 1);
			org.add(decrypt);
		}
		
		return org;
	}
	
	public List decryptSharpMail(List enc, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		
		for(int i = 0; i < enc.size(); i++) {
			String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "SMAIL", (String)enc.get(i), charset, 1);
			org.add(decrypt);
		}
		
		return org;
	}
	
	// ---------------------------- 기타 API 통신용 암호화 ---------------------------- 
	public List encryptApiEtc(List org, EncDecVO pid) throws SDBException {
		
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			// Makes the same encryptDP call as encryptAddr and encryptPsptNo; only the method name
			// differs.
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "AES", (String)org.get(i), 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List encryptApiEtc(List org, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List enc = new ArrayList();
		
		for(int i = 0; i < org.size(); i++) {
			String encrypt = crypto.encryptDP("SECUREPIN", "KEY_TBL", "AES", (String)org.get(i), charset, 1);
			enc.add(encrypt);
		}
		
		return enc;
	}
	
	public List decryptApiEtc(List enc, EncDecVO pid) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		
		for(int i = 0; i < enc.size(); i++) {
			// Decrypts each value whole, so unlike decryptAddr a space inside the value is not
			// treated as a separator.
			String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "AES", (String)enc.get(i), 1);
			org.add(decrypt);
		}
		
		return org;
	}
	
	public List decryptApiEtc(List enc, EncDecVO pid, String charset) throws SDBException {
		
		getInstanceDomain();
		List org = new ArrayList();
		
		for(int i = 0; i < enc.size(); i++) {
			String decrypt = crypto.decryptDP("SECUREPIN", "KEY_TBL", "AES", (String)enc.get(i), charset, 1);
			org.add(decrypt);
		}
		
		return org;
	}
	
	// -----------------------------------암복호화 단건 처리 -------------------------------------------------------------
	
	public String encryptRrno(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(org);
		// get(0) always finds an element, because every list method returns exactly one entry per
		// input.
		return (String) encryptRrno(tempList, pid).get(0);
	}
	
	public String decryptRrno(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		// A null enc is allowed. The list method sends it as an empty string and returns null at
		// index 0.
		return (String) decryptRrno(tempList, pid).get(0);
	}
	
	public String encryptPsptNo(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptPsptNo(tempList, pid).get(0);
	}
	
	public String decryptPsptNo(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptPsptNo(tempList, pid).get(0);
	}
	
	public String encryptLicenseNo(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptLicenseNo(tempList, pid).get(0);
	}
	
	public String decryptLicenseNo(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptLicenseNo(tempList, pid).get(0);
	}
	
	public String encryptRrnrRgstNo(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptRrnrRgstNo(tempList, pid).get(0);
	}
	
	public String decryptRrnrRgstNo(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptRrnrRgstNo(tempList, pid).get(0);
	}
	
	public String encryptBio(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptBio(tempList, pid).get(0);
	}
	
	public String decryptBio(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptBio(tempList, pid).get(0);
	}
	
	public String encryptAcctNo(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptAcctNo(tempList, pid).get(0);
	}
	
	public String decryptAcctNo(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptAcctNo(tempList, pid).get(0);
	}
	
	public String encryptCardNo(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptCardNo(tempList, pid).get(0);
	}
	
	public String decryptCardNo(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptCardNo(tempList, pid).get(0);
	}
	
	public String encryptTel(String org, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		// A null or empty number is returned as given, through the blank check in encryptTel.
		tempList.add(org);
		return (String) encryptTel(tempList, pid).get(0);
	}
	
	public String encryptTel(String org, String split, EncDecVO pid) throws Exception {
		// split is a regular expression to String.split but is appended literally when joining, so
		// it must be a delimiter that matches itself, such as "-". Example: "010-1234-5678" with
		// "-" is encrypted as three parts and rejoined as part1-part2-part3.
		String[] orgs = org.split(split);
		// String.split drops trailing empty parts, so "010-1234-" yields two parts and loses its
		// final delimiter. Empty parts in the middle are kept, and encryptTel returns them as "".
		List tempList = new ArrayList(Arrays.asList(orgs));
		List encList = encryptTel(tempList, pid);
		String tempVal = "";
		for( int i = 0 ; i < encList.size() ; i++ ) {
			tempVal = tempVal + (String) encList.get(i);
			// A delimiter is added after every part except the last, so n parts give n-1
			// delimiters.
			if(i != encList.size()-1) tempVal = tempVal + split;
		}
		return tempVal;
	}
	
	public String decryptTel(String enc, EncDecVO pid) throws Exception {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptTel(tempList, pid).get(0);
	}
	
	public String decryptTel(String enc, String split, EncDecVO pid) throws Exception {
		String[] orgs = enc.split(split);
		List tempList = new ArrayList(Arrays.asList(orgs));
		// Each part is decrypted separately. decryptTel has no blank check, so empty parts come
		// back as library output.
		List encList = decryptTel(tempList, pid);
		String tempVal = "";
		for( int i = 0 ; i < encList.size() ; i++ ) {
			tempVal = tempVal + (String) encList.get(i);
			if(i != encList.size()-1) tempVal = tempVal + split;
		}
		return tempVal;
	}
	
	public String encryptEmail(String org, EncDecVO pid) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(org);
		// org may be null. SecureDB methods pass each entry to encryptDP as given, with no null
		// check.
		return (String) encryptEmail(tempList, pid).get(0);
	}

	public String encryptEmail(String org, EncDecVO pid, String charset) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptEmail(tempList, pid, charset).get(0);
	}

	public String decryptEmail(String enc, EncDecVO pid) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptEmail(tempList, pid).get(0);
	}
	
	public String decryptEmail(String enc, EncDecVO pid, String charset) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptEmail(tempList, pid, charset).get(0);
	}
	
	public String encryptAddr(String org, EncDecVO pid) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptAddr(tempList, pid).get(0);
	}

	public String encryptAddr(String org, EncDecVO pid, String charset) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptAddr(tempList, pid, charset).get(0);
	}

	public String decryptAddr(String enc, EncDecVO pid) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(enc);
		// A single value also gets the last-space split described in the list version.
		return (String) decryptAddr(tempList, pid).get(0);
	}
	
	public String decryptAddr(String enc, EncDecVO pid, String charset) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptAddr(tempList, pid, charset).get(0);
	}
	
	public String encryptSharpMail(String org, EncDecVO pid) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptSharpMail(tempList, pid).get(0);
	}

	public String encryptSharpMail(String org, EncDecVO pid, String charset) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(org);
		return (String) encryptSharpMail(tempList, pid, charset).get(0);
	}

	public String decryptSharpMail(String enc, EncDecVO pid) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptSharpMail(tempList, pid).get(0);
	}
	
	public String decryptSharpMail(String enc, EncDecVO pid, String charset) throws SDBException {
		List tempList = new ArrayList();
		tempList.add(enc);
		return (String) decryptSharpMail(tempList, pid, charset).get(0);
	}
	
	private static boolean skipPattern(String val){
		// 주민등록번호체크
		String pattern1 = "000000-*0000000";
		// String.matches must match the whole value. Examples: pattern1 matches "000000-0000000"
		// or thirteen zeros, since -* allows any number of hyphens; pattern2 matches
		// "900101-1000000" or "9001011000000"; pattern3 matches a seven-character value such as
		// "1000000".
		String pattern2 = "[0-9][0-9][0-9][0-9][0-9][0-9]-*[0-9]000000";
		String pattern3 = "[0-9]000000";
		
		// The patterns are tested in order and the first match returns true. val must not be null,
		// since matches would throw on null, so both callers test for null and empty first.
		if(val.matches(pattern1)){
			return true;
		} else if(val.matches(pattern2)){
			return true;
		} else if(val.matches(pattern3)) {
			return true;
		}else {
			return false;
		}
	}
}
