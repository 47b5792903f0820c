/*
 * Before the query runs, this report data source swaps in an organization query and opens a
 * database connection from the source's own connection config. A nested record hook uses that
 * shared connection to look up each organization's clime names and writes them, comma-joined, into
 * ORGDESC. After the query, the connection is returned to the factory. sourceBeforeRun must come
 * first, because the hook reads the connection it sets.
 */
package com.dallerio.datasource;

import com.maxreport.config.MaxDBConnectionConfigFace;
import com.maxreport.database.MaxConnectionFactory;
import com.maxreport.datasource.MaxDBDataSourceFace;
import com.maxreport.datasource.MaxDataSourceRecordFace;
import com.maxreport.datasource.MaxDataSourceUserExpand;
import com.maxreport.datasource.MaxRecordUserExpand;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DataSourceExpand extends MaxDataSourceUserExpand {
	///////////////////////////////////////////自定义对象///////////////////////////////////////////
	// 自定义MaxConnection对象
	private MaxConnectionFactory connFactory = new MaxConnectionFactory();
	// 数据连接
	MaxDBConnectionConfigFace dbconnectionConfig = null;
	// 建立连接
	private Connection connection = null;

	// 处理查询之前触发的事件
	public void sourceBeforeRun() {

		// 调用系统函数执行SQL，并获取相应类型的DBConnection对象
		if (dataSourceEngine.getDataSourceInfo() instanceof MaxDBDataSourceFace) {
			MaxDBDataSourceFace dbSource = (MaxDBDataSourceFace) dataSourceEngine.getDataSourceInfo();

			try {
				dbconnectionConfig = dbSource.getDBConnectionConfig();
			} catch (Exception x) {
				dbconnectionConfig = null;
			}
			// The query is replaced only for database sources; ORGDESC begins as a copy of ORGNAME
			// and the record hook overwrites it.
			dataSourceEngine.setSQL("select ORGID,ORGNAME,ORGNAME as ORGDESC FROM SYS_ORG_INFO SYS_ORG_INFO");
		}
		// 获取数据库连接

		if (dbconnectionConfig != null) {
			System.out.println("=========" + dbconnectionConfig.getPoolName());
			try {
				// If this throws, connection stays null on a first run but the hook is still
				// installed, so each lookup fails into the empty catch.
				connection = connFactory.getConnection(null, dbconnectionConfig);
			} catch (Exception ex) {

			}

			DataSourceRecordExpand recordExpand = new DataSourceRecordExpand();
			this.setRecordExpand(recordExpand);
		}
	}

	class DataSourceRecordExpand extends MaxRecordUserExpand {

		@Override
		public void recordChang(MaxDataSourceRecordFace Record) {
			// 从数据库中获取相关信息，并记录
			String SQL = "select ClimeName from SYS_ORG_CLIME org_c, SYS_CLIME_INFO clime where org_c.climeid = clime.climeid and org_c.orgid=?";
			String ORGClimes = "";
			try {
				PreparedStatement pstate = connection.prepareStatement(SQL);
				pstate.setObject(1, Record.getFieldValue("Orgid"));
				pstate.execute();
				ResultSet resultSet = pstate.getResultSet();
				while (resultSet.next()) {
					String value = resultSet.getString(1);
					// ORGClimes starts as this same literal, so the first value is taken alone and
					// later ones are appended, e.g. A then B gives "A,B".
					if (ORGClimes == "")
						ORGClimes = value;
					else
						ORGClimes = ORGClimes + "," + value;
				}
				if (resultSet != null)
					resultSet.close();
				if (pstate != null)
					pstate.close();

			} catch (Exception ex) {

			}
			// This runs even when the lookup failed, so ORGDESC becomes "" or whatever was joined
			// so far.
			Record.setFieldValue("ORGDESC", ORGClimes);

		}

	}

	// 处理查询之后触发的事件
	public void sourceAfterRun() {
		System.out.println("===========Demo 释放链接=========");
		try {
			// The connection goes back with the same config that was used to obtain it.
			if (connection != null)
				connFactory.freeConnection(null, dbconnectionConfig, connection);
		} catch (Exception ex) {

		}
	}
}
