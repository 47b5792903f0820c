// Stands in for MaxReport's record: one row, its fields named in any case.
package com.maxreport.datasource;

import java.util.TreeMap;

public class MaxDataSourceRecordFace extends TreeMap<String, Object> {
	public Object getFieldValue(String name) {
		return get(name.toUpperCase());
	}

	public void setFieldValue(String name, Object value) {
		put(name.toUpperCase(), value);
	}
}
