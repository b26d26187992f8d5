/*
 * Checks against the live database that GetServerIP reports this host's address. It also checks
 * that GetBranchCode maps an address to its t_db_config code and returns null for an address with
 * no row.
 */
package com.solvetra.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;

import org.junit.Test;

public class GetBranchCodeTest {

	@Test
	public void findsThisHostsBranch() throws Exception {
		ConnSql conn = new ConnSql();
		String ip = InetAddress.getLocalHost().getHostAddress();
		conn.delete("DELETE FROM t_db_config");
		conn.update("INSERT INTO t_db_config VALUES(?,?)", new Object[] { "other-host", "B02" });
		conn.update("INSERT INTO t_db_config VALUES(?,?)", new Object[] { ip, "B01" });
		assertEquals(ip, new GetServerIP().GetIp());
		assertEquals("B01", new GetBranchCode().getCode(ip));
		assertNull(new GetBranchCode().getCode("absent-host"));
	}
}
