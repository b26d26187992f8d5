/*
 * Starts Epg.main and then polls t_processexist every 200 ms, for up to about ten seconds, until
 * the first scheduled tick has written its row.
 */
package com.solvetra.epg;

import static org.junit.Assert.assertEquals;

import com.solvetra.dao.InsertDataTest;

import org.junit.Test;

public class EpgTest {

	@Test
	public void firstTickWritesARow() throws Exception {
		new InsertDataTest().clean();
		Epg.main(new String[0]);
		for (int i = 0; i < 50 && InsertDataTest.rows().isEmpty(); i++) {
			Thread.sleep(200);
		}
		assertEquals("null,1,3mariadbdsurefire;", InsertDataTest.rows());
	}
}
