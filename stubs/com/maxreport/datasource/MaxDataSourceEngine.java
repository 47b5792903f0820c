// Stands in for the MaxReport engine: runs a report's SQL through its expand.
package com.maxreport.datasource;

import com.dallerio.datasource.DataSourceExpand;
import com.maxreport.database.MaxConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class MaxDataSourceEngine {
	private MaxDBDataSourceFace dataSourceInfo;
	private String sql;

	public MaxDataSourceEngine(String url) {
		dataSourceInfo = () -> () -> url;
	}

	public MaxDBDataSourceFace getDataSourceInfo() {
		return dataSourceInfo;
	}

	public void setSQL(String sql) {
		this.sql = sql;
	}

	public List<MaxDataSourceRecordFace> run(MaxDataSourceUserExpand expand) throws Exception {
		expand.dataSourceEngine = this;
		expand.sourceBeforeRun();
		Connection connection = new MaxConnectionFactory().getConnection(null, dataSourceInfo.getDBConnectionConfig());
		ResultSet rows = connection.createStatement().executeQuery(sql);
		List<MaxDataSourceRecordFace> records = new ArrayList<>();
		while (rows.next()) {
			MaxDataSourceRecordFace record = new MaxDataSourceRecordFace();
			for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++)
				record.setFieldValue(rows.getMetaData().getColumnLabel(i), rows.getObject(i));
			if (expand.recordExpand != null)
				expand.recordExpand.recordChang(record);
			records.add(record);
		}
		connection.close();
		expand.sourceAfterRun();
		return records;
	}

	public static void main(String[] args) throws Exception {
		System.out.println(new MaxDataSourceEngine(args[0]).run(new DataSourceExpand()));
	}
}
