/*
 * Exercises InsertData against the real t_db_config and t_processexist tables, which clean empties
 * before each test. rows flattens t_processexist into one string for comparison. The tests assert
 * that one run writes a row carrying the host's branch code, that older rows are purged, and that
 * ifExist matches on either argument.
 */
package com.solvetra.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class InsertDataTest {

	ConnSql conn = new ConnSql();

	@Before
	public void clean() {
		conn.delete("DELETE FROM t_db_config");
		conn.delete("DELETE FROM t_processexist");
	}

	// The rows of t_processexist as "code,HLJEpgAdv,processname;", in the order they were written.
	public static String rows() throws Exception {
		StringBuilder sb = new StringBuilder();
		// Try-with-resources closes the result set and the connection even if a read throws.
		try (Connection con = new ConnSql().getConnection(); ResultSet rs = con.createStatement()
				.executeQuery("SELECT code,HLJEpgAdv,processname FROM t_processexist ORDER BY id")) {
			while (rs.next()) {
				sb.append(rs.getString(1) + "," + rs.getString(2) + "," + rs.getString(3) + ";");
			}
		}
		return sb.toString();
	}

	@Test
	public void recordsBranchAndRunningProcesses() throws Exception {
		conn.update("INSERT INTO t_db_config VALUES(?,?)",
				new Object[] { InetAddress.getLocalHost().getHostAddress(), "B01" });
		new InsertData().insertData();
		assertEquals("B01,1,3mariadbdsurefire;", rows());
	}

	@Test
	public void purgesOnlyRowsOlderThanDeletetime() throws Exception {
		// time1 is set the given number of days back, so one row is 3 days old and one is 1 day
		// old. Only the 3-day-old row is removed, and the new check row follows the remaining one.
		String sql = "INSERT INTO t_processexist(code,time1) VALUES(?,DATE_SUB(NOW(),INTERVAL ? DAY))";
		conn.update(sql, new Object[] { "old", 3 });
		conn.update(sql, new Object[] { "new", 1 });
		new InsertData().insertData();
		// With no branch row for this host, the code stays null.
		assertEquals("new,null,null;null,1,3mariadbdsurefire;", rows());
	}

	@Test
	public void findsProcessByNameOrDescription() throws Exception {
		InsertData data = new InsertData();
		assertTrue(data.ifExist("mariadbd", "absent-process-x9"));
		assertTrue(data.ifExist("absent-process-x9", "surefire"));
		assertFalse(data.ifExist("absent-process-x9", "absent-process-x9"));
	}
}
