// Stands in for MaxReport's data source user expand.
package com.maxreport.datasource;

public abstract class MaxDataSourceUserExpand {
	protected MaxDataSourceEngine dataSourceEngine;
	MaxRecordUserExpand recordExpand;

	public void setRecordExpand(MaxRecordUserExpand recordExpand) {
		this.recordExpand = recordExpand;
	}

	public abstract void sourceBeforeRun();

	public abstract void sourceAfterRun();
}
