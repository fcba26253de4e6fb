package com.pribevex.processmodelutils;

import com.appiancorp.services.ServiceContext;
import com.appiancorp.suiteapi.common.ResultList;
import com.appiancorp.suiteapi.common.exceptions.PrivilegeException;
import com.appiancorp.suiteapi.content.ContentService;
import com.appiancorp.suiteapi.expression.annotations.AppianScriptingFunctionsCategory;
import com.appiancorp.suiteapi.expression.annotations.Function;
import com.appiancorp.suiteapi.expression.annotations.Parameter;
import com.appiancorp.suiteapi.process.ProcessDesignService;
import com.appiancorp.suiteapi.process.ProcessModel;

import java.sql.Timestamp;
import java.text.DateFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * ProcessModelUtils - Get Process Model details
 * 
 */
@AppianScriptingFunctionsCategory
public class ProcessModelUtils {
	private static final Logger LOG = Logger.getLogger(ProcessModelUtils.class);

	/**
	 * Function to generate formatted date time
	 * 
	 * @param tStamp
	 * @param sc
	 * @return
	 */
	private String formatTimeStamp(Timestamp tStamp, ServiceContext sc) {
		// Uses a short date and a long time in the caller's locale.
		return DateFormat.getDateTimeInstance(DateFormat.SHORT,
				DateFormat.LONG, sc.getLocale()).format(tStamp);
	}

	/**
	 * Function to convert the Process Model details to the custom
	 * ProcessDetailsType object
	 * 
	 * @param sc
	 * @param descriptor
	 * @return
	 */
	private ProcessDetailsType pmDescriptorToProcessDetailsType(
			ServiceContext sc, ProcessModel.Descriptor descriptor) {
		ProcessDetailsType procdetail = new ProcessDetailsType();

		// Braces are stripped from the name, so "{Order}" becomes "Order".
		procdetail.setName(descriptor.getName().toString()
				.replace("{", "").replace("}", ""));
		procdetail.setDescription(descriptor.getDescription().toString());
		procdetail.setId(descriptor.getId().toString());
		procdetail.setUUID(descriptor.getUuid());
		procdetail.setCreator(descriptor.getCreatorUsername());
		procdetail.setModifiedBy(descriptor.getLastModifiedUsername());
		procdetail.setCreatedOn(formatTimeStamp(descriptor.getTimeStampCreated(), sc));
		procdetail.setModifiedOn(formatTimeStamp(descriptor.getTimeStampUpdated(), sc));
		return procdetail;
	}

	/**
	 * Function to return Process Model's details when passed with a Process
	 * Model ID or UUID
	 * 
	 * @param sc
	 * @param pd
	 * @param cs
	 * @param processModelUUIDOrId
	 * @return
	 */
	@Function
	public ProcessDetailsType getPMDetails(ServiceContext sc,
			ProcessDesignService pd, ContentService cs,
			 @Parameter String processModelUUIDOrId) {
		try {
			Long pmId;
			try {
				processModelUUIDOrId = StringUtils.trimToEmpty(processModelUUIDOrId);		
				// Input is trimmed first, so " 123 " counts as an ID. Anything that does not parse
				// as a Long, including an empty string, is treated as a UUID.
				pmId = Long.parseLong(processModelUUIDOrId);
				LOG.debug("Model ID passed");
			} catch (NumberFormatException e) {
				LOG.debug("Model UUID passed");
				pmId = pd.getProcessModelIdByUuid(processModelUUIDOrId);
			}

			ProcessModel.Descriptor descriptor = pd.getProcessModelDescriptor(pmId);
			return pmDescriptorToProcessDetailsType(sc, descriptor);
		} catch (Exception e) {
			if(LOG.isDebugEnabled()) {
				LOG.debug(e.getMessage());
			}
			// Any failure, including a failed lookup or a missing descriptor, yields an empty
			// ProcessDetailsType instead of an exception.
			return new ProcessDetailsType();
		}
	}

	/**
	 * Function to return details for a list of process model IDs
	 * 
	 * @param sc
	 * @param pd
	 * @param cs
	 * @param ids
	 * @return
	 */
	@Function
	public ProcessDetailsType[] getPMListDetailsById(ServiceContext sc,
			ProcessDesignService pd, ContentService cs,
			@Parameter Long ids[]) {
		// The array is sized from the request, not the result. Slots past the last returned
		// descriptor stay null, and a null ids array throws here, outside the try.
		ProcessDetailsType procdetails[] = new ProcessDetailsType[ids.length];
		ResultList rl = pd.getProcessModelDescriptors(ids);
		int i = 0;
		try {
			// Descriptors fill the slots in the order the service returns them, and i counts the
			// filled slots.
			for (Object pm : rl.getResults()) {
				ProcessModel.Descriptor pmds = (ProcessModel.Descriptor)pm;
				procdetails[i] =pmDescriptorToProcessDetailsType(sc,  pmds);
				i++;
			}
			return procdetails;

		} catch (Exception e) {
			// On an error the partly filled array is still returned.
			LOG.error(e.getMessage());
		}

		return procdetails;
	}

	/**
	 * Function to return a collection of Process Models based on an existing
	 * collection of UUID's
	 * 
	 * @param sc
	 * @param pd
	 * @param cs
	 * @param uuids
	 * @return
	 * @throws PrivilegeException 
	 */
	@Function
	public ProcessDetailsType[] getPMListDetailsByUUID(ServiceContext sc,
			ProcessDesignService pd, ContentService cs, @Parameter String[] uuids) throws PrivilegeException {
		Long[] ids;
    	ids = pd.getProcessModelIdsByUuids(uuids);
		
		return getPMListDetailsById(sc, pd,  cs, ids);
	}
}
