import com.garmelin.common.endecrpt.VO.EncDecVO;
import com.garmelin.common.endecrpt.manager.PrivateInfoEncDecManager;

/**
 * 사용 예: 주민등록번호, 전화번호, 이메일, 주소를 받아 각각 암호화하고 다시 복호화해 출력한다.
 * mvn -q compile && java -cp target/classes example/Example.java 9001012345678 010-1234-5678 hong@example.com "Seoul Gangnam-gu 101-1203"
 */
public class Example {

	public static void main(String[] args) throws Exception {
		PrivateInfoEncDecManager mgr = new PrivateInfoEncDecManager();
		mgr.initTarget("localhost", "");

		EncDecVO pid = new EncDecVO();
		pid.setUserId("example");
		pid.setIp("127.0.0.1");

		String rrno = mgr.encryptRrno(args[0], pid);
		System.out.println("Rrno:  " + rrno + " -> " + mgr.decryptRrno(rrno, pid));
		String tel = mgr.encryptTel(args[1], "-", pid);
		System.out.println("Tel:   " + tel + " -> " + mgr.decryptTel(tel, "-", pid));
		String email = mgr.encryptEmail(args[2], pid);
		System.out.println("Email: " + email + " -> " + mgr.decryptEmail(email, pid));
		String addr = mgr.encryptAddr(args[3], pid);
		System.out.println("Addr:  " + addr + " -> " + mgr.decryptAddr(addr, pid));
	}
}
