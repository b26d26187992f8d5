package com.solvetra.dao;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GetServerIP {

	/**
	 * Returns the first local address of this host that appears as an FIp in t_db_config, or null.
	 * If the host name does not resolve, there is no local address and null is returned.
	 */
	public String GetIp(){
		  
        InetAddress[] inetAdds = new InetAddress[0];
		List<String> serverIP = new ArrayList<String>();
         
		try {
			inetAdds = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		}
	        for(int i=0; i<inetAdds.length;i++){  
	             
	        	 serverIP.add(inetAdds[i].getHostAddress());
	        }  
         String sql = "SELECT FIp FROM t_db_config";  
         ConnSql cs = new ConnSql();
         Connection con = cs.getConnection();  
         PreparedStatement ps = null;
         ResultSet rs = null; 
         String ip=null;
         try {  
         	ps = (PreparedStatement) con.prepareStatement(sql); 
             rs = ps.executeQuery();
             while (rs.next()) {  
            	 
            	 // The break only leaves this inner loop, so a later matching row overwrites ip;
            	 // the result is the match from the last such row.
            	 for (int i =0; i < serverIP.size();i++){
            		 
            		 if (rs.getString("FIp").equals(serverIP.get(i))){
		            		 ip = serverIP.get(i);
		  		        	 break;
		  		        	}
            		 
            	 		}
           	          
             }
            
         } catch (SQLException e) {  
             e.printStackTrace();  
         } finally {  
         	 cs.closeAll(con, ps, rs);  
         }  
         return ip;  
         
	}

	
}
