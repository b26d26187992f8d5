/*
 * Starts a Timer that runs Task one second after launch, then every "scheduletime" minutes read
 * from process.properties.
 */
package com.solvetra.epg;

import com.solvetra.dao.InsertData;

import java.util.Timer;

public class Epg {

	public static void main(String[] args) {
		
		 Timer timer = new Timer();
	        Task task = new Task();
	        Long scheduleTime = Long.parseLong(InsertData.getProperty("scheduletime"));
	        timer.schedule(task, 1000,scheduleTime*60*1000);
		
	}
	
}
