/*
 * Exercises PrivateInfoEncDecManager on each data kind below: resident, passport and license
 * numbers, rrnrRgstNo, biometric, account, card, phone, email, address, sharp-mail and apiEtc
 * values. setUp builds a fresh manager and caller identity before every test, and every call
 * passes that EncDecVO. Round-trip tests encrypt a list, require each element to change, decrypt
 * it back, then compare against the single-value overloads. Rule tests fix pass-through values,
 * length, separators, charset and key separation.
 */
package com.garmelin.common.endecrpt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garmelin.common.endecrpt.VO.EncDecVO;
import com.ksign.securedb.api.util.SDBException;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PrivateInfoEncDecManagerTest {

	private PrivateInfoEncDecManager mgr;
	private EncDecVO pid;

	@Before
	public void setUp() {
		// A new manager per test means each test starts after exactly one initTarget call, while
		// spinFailsWithoutInitTarget builds its own manager without one.
		mgr = new PrivateInfoEncDecManager();
		mgr.initTarget("localhost", "");
		pid = new EncDecVO();
		pid.setUserId("tester");
		pid.setIp("127.0.0.1");
	}

	// 목록의 각 항목이 같은 자리에서 암호화되어 원문과 달라야 한다
	private static void assertEncrypted(List org, List enc) {
		// Checking sizes first keeps enc.get(i) in range and catches a dropped or added element.
		assertEquals(org.size(), enc.size());
		// Compared position by position, so each ciphertext must differ from the plaintext at its
		// own index.
		for(int i = 0; i < org.size(); i++) assertNotEquals(org.get(i), enc.get(i));
	}

	// 작업별 왕복 (목록, 단건) ----------------------------------------------------------------
	@Test
	public void rrnoRoundTrip() throws Exception {
		List org = Arrays.asList("9001012345678", "850505-2123456");
		List enc = mgr.encryptRrno(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptRrno(enc, pid));
		// Requires deterministic encryption: the single-value overload must return exactly the
		// ciphertext the list call produced for the same input at index 1.
		assertEquals(enc.get(1), mgr.encryptRrno("850505-2123456", pid));
		assertEquals("850505-2123456", mgr.decryptRrno((String) enc.get(1), pid));
	}

	@Test
	public void psptNoRoundTrip() throws Exception {
		List org = Arrays.asList("900101-5123456", "M12345678");
		List enc = mgr.encryptPsptNo(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptPsptNo(enc, pid));
		assertEquals(enc.get(1), mgr.encryptPsptNo("M12345678", pid));
		assertEquals("M12345678", mgr.decryptPsptNo((String) enc.get(1), pid));
	}

	@Test
	public void licenseNoRoundTrip() throws Exception {
		List org = Arrays.asList("11-12-345678-90", "AB1234");
		List enc = mgr.encryptLicenseNo(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptLicenseNo(enc, pid));
		assertEquals(enc.get(1), mgr.encryptLicenseNo("AB1234", pid));
		assertEquals("AB1234", mgr.decryptLicenseNo((String) enc.get(1), pid));
	}

	@Test
	public void rrnrRgstNoRoundTrip() throws Exception {
		List org = Arrays.asList("11100011", "31201234");
		List enc = mgr.encryptRrnrRgstNo(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptRrnrRgstNo(enc, pid));
		assertEquals(enc.get(1), mgr.encryptRrnrRgstNo("31201234", pid));
		assertEquals("31201234", mgr.decryptRrnrRgstNo((String) enc.get(1), pid));
	}

	@Test
	public void bioRoundTrip() throws Exception {
		List org = Arrays.asList("F0A1B2C3D4", "e5f6a7b8c9");
		List enc = mgr.encryptBio(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptBio(enc, pid));
		assertEquals(enc.get(1), mgr.encryptBio("e5f6a7b8c9", pid));
		assertEquals("e5f6a7b8c9", mgr.decryptBio((String) enc.get(1), pid));
	}

	@Test
	public void acctNoRoundTrip() throws Exception {
		List org = Arrays.asList("110-123-456789", "3333012345678");
		List enc = mgr.encryptAcctNo(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptAcctNo(enc, pid));
		assertEquals(enc.get(1), mgr.encryptAcctNo("3333012345678", pid));
		assertEquals("3333012345678", mgr.decryptAcctNo((String) enc.get(1), pid));
	}

	@Test
	public void cardNoRoundTrip() throws Exception {
		List org = Arrays.asList("1234-5678-9012-3456", "9411000012345678");
		List enc = mgr.encryptCardNo(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptCardNo(enc, pid));
		assertEquals(enc.get(1), mgr.encryptCardNo("9411000012345678", pid));
		assertEquals("9411000012345678", mgr.decryptCardNo((String) enc.get(1), pid));
	}

	@Test
	public void telRoundTrip() throws Exception {
		List org = Arrays.asList("01012345678", "0212345678");
		List enc = mgr.encryptTel(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptTel(enc, pid));
		assertEquals(enc.get(1), mgr.encryptTel("0212345678", pid));
		assertEquals("0212345678", mgr.decryptTel((String) enc.get(1), pid));
	}

	@Test
	public void emailRoundTrip() throws Exception {
		List org = Arrays.asList("hong@example.com", "kim@example.org");
		List enc = mgr.encryptEmail(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptEmail(enc, pid));
		assertEquals(enc.get(1), mgr.encryptEmail("kim@example.org", pid));
		assertEquals("kim@example.org", mgr.decryptEmail((String) enc.get(1), pid));
	}

	@Test
	public void addrRoundTrip() throws Exception {
		List org = Arrays.asList("Seoul Gangnam-gu 101-1203", "Busan Haeundae-gu 12");
		List enc = mgr.encryptAddr(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptAddr(enc, pid));
		assertEquals(enc.get(1), mgr.encryptAddr("Busan Haeundae-gu 12", pid));
		assertEquals("Busan Haeundae-gu 12", mgr.decryptAddr((String) enc.get(1), pid));
	}

	@Test
	public void sharpMailRoundTrip() throws Exception {
		List org = Arrays.asList("security@example.com", "cert@example.org");
		List enc = mgr.encryptSharpMail(org, pid);
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptSharpMail(enc, pid));
		assertEquals(enc.get(1), mgr.encryptSharpMail("cert@example.org", pid));
		assertEquals("cert@example.org", mgr.decryptSharpMail((String) enc.get(1), pid));
	}

	@Test
	public void apiEtcRoundTrip() throws Exception {
		List org = Arrays.asList("token-1234", "{\"id\":\"A001\"}");
		List enc = mgr.encryptApiEtc(org, pid);
		// Only the list form is checked for this kind.
		assertEncrypted(org, enc);
		assertEquals(org, mgr.decryptApiEtc(enc, pid));
	}

	// 규칙 ---------------------------------------------------------------------------------
	@Test
	public void rrnoBackHalfKeepsSevenCharacters() throws Exception {
		// A seven-character input, such as the back half of a resident number, must encrypt to
		// another string of exactly 7 characters.
		String enc = mgr.encryptRrno("2345678", pid);
		assertEquals(7, enc.length());
		assertNotEquals("2345678", enc);
		assertEquals("2345678", mgr.decryptRrno(enc, pid));
	}

	@Test
	public void rrnoPlaceholdersNullAndEmptyPassThrough() throws Exception {
		// Each of these, plus null and the empty string, must come back identical from both
		// encryptRrno and decryptRrno.
		List org = Arrays.asList("000000-0000000", "9001011000000", "1000000", null, "");
		assertEquals(org, mgr.encryptRrno(org, pid));
		assertEquals(org, mgr.decryptRrno(org, pid));
	}

	@Test
	public void telPassThroughAndSeparatorForms() throws Exception {
		List org = Arrays.asList(null, "");
		// The list form of the phone methods must leave null and empty entries unchanged in both
		// directions.
		assertEquals(org, mgr.encryptTel(org, pid));
		assertEquals(org, mgr.decryptTel(org, pid));

		String enc = mgr.encryptTel("010-1234-5678", "-", pid);
		// With a separator, each segment is encrypted on its own and rejoined with the same
		// separator, so 010-1234-5678 must equal enc(010)-enc(1234)-enc(5678).
		assertEquals(mgr.encryptTel("010", pid) + "-" + mgr.encryptTel("1234", pid) + "-" + mgr.encryptTel("5678", pid), enc);
		assertNotEquals("010-1234-5678", enc);
		assertEquals("010-1234-5678", mgr.decryptTel(enc, "-", pid));
	}

	@Test
	public void decryptAddrKeepsTextBeforeLastSpace() throws Exception {
		// Only the part after the last space is encrypted, and decryptAddr must restore it while
		// leaving Seoul Gangnam-gu as written.
		String enc = "Seoul Gangnam-gu " + mgr.encryptAddr("101-1203", pid);
		assertEquals("Seoul Gangnam-gu 101-1203", mgr.decryptAddr(enc, pid));
	}

	@Test
	public void charsetOverloadRoundTrip() throws Exception {
		String org = "서울특별시 강남구";
		// EUC-KR must give a different ciphertext from the default overload for the same Korean
		// text, and the matching charset overload must read it back.
		String enc = mgr.encryptAddr(org, pid, "EUC-KR");
		assertNotEquals(mgr.encryptAddr(org, pid), enc);
		assertEquals(org, mgr.decryptAddr(enc, pid, "EUC-KR"));
	}

	@Test(expected = Exception.class)
	public void spinFailsWithoutInitTarget() throws Exception {
		// A manager whose initTarget was never called must throw on its first encryption.
		new PrivateInfoEncDecManager().encryptCardNo("1234-5678-9012-3456", pid);
	}

	@Test
	public void otherDataTypeDoesNotDecrypt() throws Exception {
		String card = mgr.encryptCardNo("1234567890123456", pid);
		// A card ciphertext read as a license number must not yield the card number.
		assertNotEquals("1234567890123456", mgr.decryptLicenseNo(card, pid));

		String mail = mgr.encryptEmail("hong@example.com", pid);
		// Either outcome shows the email and sharp-mail keys differ: a different plaintext, or an
		// SDBException caught below.
		try {
			assertNotEquals("hong@example.com", mgr.decryptSharpMail(mail, pid));
		} catch (SDBException e) {
			// 다른 키로는 풀리지 않는다
		}
	}
}
