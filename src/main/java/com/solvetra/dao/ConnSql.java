/*
 * Loads JDBC settings once from the db.properties resource when the class initializes, and
 * registers the driver class named by its "driver" key. getConnection opens a new connection on
 * each call from the url, user and password keys. update prepares the statement, binds the
 * parameters, executes it and closes it through closeAll; delete is update with no parameters.
 * Failures are printed rather than thrown, so a failed connect returns null.
 */
package com.solvetra.dao;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class ConnSql {
	
	private static Properties properties = null;
	
	static {

		properties = new Properties();
		try {

			properties.load(ConnSql.class.getClassLoader().getResourceAsStream(
					"db.properties"));
			Class.forName(properties.getProperty("driver"));
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public Connection getConnection() {
		
		Connection con = null;
		try {
			con = (Connection) DriverManager.getConnection(properties.getProperty("url"),
					properties.getProperty("user"), properties.getProperty("password"));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return con;
	}

	public void closeAll(Connection con, PreparedStatement ps, ResultSet rs) {
		
		try {
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (con != null) {
				con.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void delete(String sql) {
		
		update(sql, new Object[0]);
	}

	// Binds each value of ob as a statement parameter, in order.
	public void update(String sql, Object[] ob) {
		
		Connection con = getConnection();
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) con.prepareStatement(sql);
			for (int i = 0; i < ob.length; i++) {
				ps.setObject(i + 1, ob[i]);
			}
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// No result set is passed here because executeUpdate produces none.
			closeAll(con, ps, null);
		}
	}
}
