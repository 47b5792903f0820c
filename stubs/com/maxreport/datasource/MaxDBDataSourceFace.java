// Stands in for MaxReport's database data source.
package com.maxreport.datasource;

import com.maxreport.config.MaxDBConnectionConfigFace;

public interface MaxDBDataSourceFace {
	MaxDBConnectionConfigFace getDBConnectionConfig();
}
