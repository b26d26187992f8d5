/*
 * Records which configured processes are running on this host as one row in t_processexist. The
 * static block loads process.properties, which getProperty serves to this class and to the
 * scheduler. insertData may first purge old rows, then resolves the branch code from the server
 * IP. It parses the "process" JSON list, checks each entry with ifExist against the Windows task
 * list, and inserts the code, a flag for the first entry and a string of running names.
 */
package com.solvetra.dao;

import com.solvetra.entity.PropertiesProcess;
import com.solvetra.entity.T_ProcessExist;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

public class InsertData {
	
	ConnSql conn = new ConnSql();
	private static Properties properties = null;
	
	static {

		properties = new Properties();
		try {

			properties.load(ConnSql.class.getClassLoader().getResourceAsStream(
					"process.properties"));
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

	public static String getProperty(String key) {

		return properties.getProperty(key);
	}

	public void insertData() throws Exception{
		
		T_ProcessExist tpe = new T_ProcessExist();
		
		// The purge runs only when "delete" is "1". Rows whose time1 is more than "deletetime"
		// days old are removed.
		if(getProperty("delete").equals("1")){
			String sqlDelete="DELETE FROM t_processexist WHERE time1 < DATE_SUB(NOW(),INTERVAL '"+getProperty("deletetime")+"' DAY)";
			conn.delete(sqlDelete);
		}
		
		tpe.setCode(new GetBranchCode().getCode(new GetServerIP().GetIp()));
		
		String processJson = ResourceBundle.getBundle("process").getString("process");

		Gson gs=new Gson();
		
		TypeToken<List<PropertiesProcess>> tt=new TypeToken<List<PropertiesProcess>>(){};
		List<PropertiesProcess> process=gs.fromJson(processJson, tt.getType());
		
		// Only the first list entry sets HLJEpgAdv to "1" or "0", and later entries feed
		// processname. An empty list makes get(0) throw.
		if(this.ifExist(process.get(0).getName(),process.get(0).getDescribe())){
			tpe.setHLJEpgAdv("1");
        }else{
        	tpe.setHLJEpgAdv("0");
        }
		
        // The value starts with "3" and running names are appended with no separator. For example,
        // if "a" and "b" run, the value is "3ab".
        StringBuffer processNames= new StringBuffer("3");
		
        for (int i = 1; i < process.size();i++){
        		        		
        	if(this.ifExist(process.get(i).getName(),process.get(i).getDescribe())){
        		
        		processNames.append(process.get(i).getName());
        	}	
        }
        
        tpe.setProcessname(processNames.toString());
        
        
		String sql = "insert into t_processexist(code,HLJEpgAdv,processname) values(?,?,?)";
		
		Object[] ob = {tpe.getCode(),tpe.getHLJEpgAdv(),tpe.getProcessname()};
		
		
		conn.update(sql, ob);
	}
	
	// Scans the Windows task list for a line mentioning the process name or description.
	public boolean ifExist(String name,String describe) throws Exception{
		Runtime runtime = Runtime.getRuntime();
		Process process = runtime.exec("tasklist /v");

		InputStream is = process.getInputStream();

		InputStreamReader isr = new InputStreamReader(is, "GBK");
		BufferedReader br = new BufferedReader(isr);
		String line = null;
		boolean exist = false;
		try {
			// Every line of the output is read, and the result is true if any line contains the
			// name or the description. The output is decoded as GBK.
			while ((line = br.readLine()) != null) {
				if(line.contains(name) || line.contains(describe)){
					exist = true;
				}
			}	
		} finally {
			is.close();
			isr.close();
			br.close();
			process.destroy();
		}

		return exist;
	}
}
