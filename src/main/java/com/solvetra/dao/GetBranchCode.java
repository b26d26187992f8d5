/*
 * Looks up the FBranchId stored for a given FIp in t_db_config. It takes a connection from
 * ConnSql, runs a parameterized query and releases the connection, statement and result set
 * through closeAll in finally.
 */
package com.solvetra.dao;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;

import java.sql.ResultSet;
import java.sql.SQLException;

public class GetBranchCode {
	
	public String getCode(String ip) {  
       
        String sql = "SELECT FBranchId FROM t_db_config"+" where FIp = ?";  
        ConnSql cs = new ConnSql();
        Connection con = cs.getConnection();  
        PreparedStatement ps = null;
        ResultSet rs = null; 
        String code=null;
        try {  
        	ps = (PreparedStatement) con.prepareStatement(sql); 
        	ps.setString(1, ip);
            rs = ps.executeQuery();
            // If several rows share the IP, the last one read wins. With no match, or when a
            // SQLException is caught, code stays null.
            while (rs.next()) {  
            	code=rs.getString("FBranchId");
            }
           
        } catch (SQLException e) {  
            e.printStackTrace();  
        } finally {  
        	 cs.closeAll(con, ps, rs);  
        }  
        return code;  
        
	}
}
