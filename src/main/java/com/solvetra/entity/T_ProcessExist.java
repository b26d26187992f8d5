/*
 * Holds one t_processexist row: id, branch code, time1 timestamp, HLJEpgAdv flag and processname
 * string. InsertData fills only code, HLJEpgAdv and processname before inserting them. toString
 * lists all five fields separated by semicolons.
 */
package com.solvetra.entity;

import java.sql.Timestamp;

public class T_ProcessExist {
	
	private int id;
	private String code;
	private Timestamp time1;
	private String HLJEpgAdv;
	private String processname;
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getHLJEpgAdv() {
		return HLJEpgAdv;
	}
	public void setHLJEpgAdv(String hLJEpgAdv) {
		HLJEpgAdv = hLJEpgAdv;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Timestamp getTime1() {
		return time1;
	}
	public void setTime1(Timestamp time1) {
		this.time1 = time1;
	}
	public String getProcessname() {
		return processname;
	}
	public void setProcessname(String processname) {
		this.processname = processname;
	}
	@Override
	public String toString() {
		return "T_ProcessExist [id=" + id + "; code=" + code + "; time1="
				+ time1 + "; HLJEpgAdv=" + HLJEpgAdv + "; processname="
				+ processname + "]";
	}
	
	
	

}
