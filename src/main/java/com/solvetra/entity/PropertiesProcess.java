package com.solvetra.entity;

/**
 * One entry of the "process" setting: a process name and a description, either of which marks it
 * as running when it stands in a tasklist line.
 */
public class PropertiesProcess {
	
	/**
	 * A match on either field alone is enough.
	 */
	private String name;
	private String describe;
	public String getName() {
		return name;
	}
	public String getDescribe() {
		return describe;
	}

}
