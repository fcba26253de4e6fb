/*
 * Checks the ProcessModelUtils lookups by id, by UUID and by lists of either against models that
 * the in-memory service reads from stubs/process-models.txt. JUnit 4 makes a new instance for each
 * test, so each test reads the file anew. Every call passes null as the third argument.
 */
package com.pribevex.processmodelutils;

import static org.junit.Assert.*;

import com.appiancorp.services.ServiceContext;
import com.appiancorp.suiteapi.process.InMemoryProcessDesignService;

import java.util.Locale;

import org.junit.Test;

/**
 * ProcessModelUtilsTest - runs each function on the sample process models
 * 
 */
public class ProcessModelUtilsTest {
	private final ProcessModelUtils utils = new ProcessModelUtils();
	/**
	 * ServiceContext has one method, so a lambda that fixes the locale to US serves as a context.
	 */
	private final ServiceContext us = () -> Locale.US;
	private final InMemoryProcessDesignService pd;

	public ProcessModelUtilsTest() throws Exception {
		pd = new InMemoryProcessDesignService("stubs/process-models.txt");
	}

	@Test
	public void getPMDetailsFindsModelByIdOrUuid() {
		// The id is padded with spaces and the context is German, so the test expects the id to be
		// trimmed and the date in German short form, day.month.year.
		ProcessDetailsType order = utils.getPMDetails(() -> Locale.GERMANY, pd, null, " 101 ");
		assertEquals("101", order.getId());
		assertEquals("Order", order.getName());
		assertEquals("alice", order.getCreator());
		assertEquals("bob", order.getModifiedBy());
		assertTrue(order.getCreatedOn().startsWith("05.01.24, 10:30:00"));
		assertEquals("102", utils.getPMDetails(us, pd, null, "uuid-refund").getId());
		// An empty key still yields an object, only with a null id.
		assertNull(utils.getPMDetails(us, pd, null, "").getId());
	}

	@Test
	public void getPMListDetailsByIdLeavesUnknownIdsNull() {
		ProcessDetailsType[] details = utils.getPMListDetailsById(us, pd, null, new Long[] { 9L, 102L });
		assertEquals("102", details[0].getId());
		// The stub drops the unknown id 9, so 102 comes first and the second slot is null.
		assertNull(details[1]);
	}

	@Test
	public void getPMListDetailsByUUIDKeepsOrder() throws Exception {
		ProcessDetailsType[] details = utils.getPMListDetailsByUUID(us, pd, null,
				new String[] { "uuid-refund", "uuid-order" });
		assertEquals("102", details[0].getId());
		assertEquals("101", details[1].getId());
	}
}
