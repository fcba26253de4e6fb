// Appian SDK stand-in.
package com.appiancorp.suiteapi.process;

import com.appiancorp.suiteapi.common.ResultList;
import com.appiancorp.suiteapi.common.exceptions.PrivilegeException;

public interface ProcessDesignService {
	Long getProcessModelIdByUuid(String uuid);

	ProcessModel.Descriptor getProcessModelDescriptor(Long id);

	ResultList getProcessModelDescriptors(Long[] ids);

	Long[] getProcessModelIdsByUuids(String[] uuids) throws PrivilegeException;
}
