/*
 * Runs DataSourceExpand through the stub engine against an in-memory H2 database seeded from
 * schema.sql, and checks the records it returns.
 */
package com.dallerio.datasource;

import com.maxreport.datasource.MaxDataSourceEngine;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DataSourceExpandTest {
	@Test
	public void fillsEachOrganisationsClimes() throws Exception {
		MaxDataSourceEngine engine = new MaxDataSourceEngine("jdbc:h2:mem:test;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		// Each record prints as a TreeMap with upper-cased keys, so fields appear in alphabetical
		// order regardless of the query's column order.
		assertEquals("[{ORGDESC=North,South, ORGID=1, ORGNAME=HQ}, {ORGDESC=, ORGID=2, ORGNAME=Depot}]", engine.run(new DataSourceExpand()).toString());
	}
}
