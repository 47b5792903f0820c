// Stands in for MaxReport's per-record user expand.
package com.maxreport.datasource;

public abstract class MaxRecordUserExpand {
	public abstract void recordChang(MaxDataSourceRecordFace record);
}
