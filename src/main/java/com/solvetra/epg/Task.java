package com.solvetra.epg;

import com.solvetra.dao.InsertData;

import java.util.TimerTask;

public class Task extends TimerTask {

	// Records one check of the configured processes on each tick.
	@Override
	public void run() {
		
		// Catching here keeps one failed check from cancelling the Timer's later ticks.
		try {
			new InsertData().insertData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
