/*
 * Holds seven string values in a plain bean, each written and read through its own setter and
 * getter with no checks, so every field stays null until its setter runs.
 */
package com.garmelin.common.endecrpt.VO;

public class EncDecVO {



	private String  custId;
	private String acesManMpno;
	private String orgCd;
	private String acesDttm;
	private String connIp;
	private String hostNm;
	private String acesPgm;





	public static void main(String[] args) {
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}
	public String getCustId() {
		return custId;
	}
	/**
	 * The user id is stored in acesManMpno, and getUserID reads back that same field.
	 */
	public void setUserId(String userId) {
		this.acesManMpno = userId;
	}
	public String getUserID() {
		return acesManMpno;
	}
	public void setOrgCd(String orgCd) {
		this.orgCd = orgCd;
	}
	public String getOrgCd() {
		return orgCd;
	}
	public void setAcesDttm(String acesDttm) {
		this.acesDttm = acesDttm;
	}
	public String getAcesDttm() {
		return acesDttm;
	}
	/**
	 * The address is kept in connIp, and getIp returns it unchanged.
	 */
	public void setIp(String ip) {
		this.connIp = ip;
	}
	public String getIp() {
		return connIp;
	}
	public void setHostNm(String hostNm) {
		this.hostNm = hostNm;
	}
	public String getHostNm() {
		return hostNm;
	}
	public void setAcesPgm(String acesPgm) {
		this.acesPgm = acesPgm;
	}
	public String getAcesPgm() {
		return acesPgm;
	}



}
