// Stands in for MaxReport's connection settings; a pool is its JDBC URL.
package com.maxreport.config;

public interface MaxDBConnectionConfigFace {
	String getPoolName();
}
