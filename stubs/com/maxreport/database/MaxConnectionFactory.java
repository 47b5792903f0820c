// Stands in for MaxReport's connection pool: plain JDBC connections.
package com.maxreport.database;

import com.maxreport.config.MaxDBConnectionConfigFace;

import java.sql.Connection;
import java.sql.DriverManager;

public class MaxConnectionFactory {
	public Connection getConnection(String user, MaxDBConnectionConfigFace config) throws Exception {
		return DriverManager.getConnection(config.getPoolName());
	}

	public void freeConnection(String user, MaxDBConnectionConfigFace config, Connection connection) throws Exception {
		connection.close();
	}
}
