// Stand-in for the Appian server: process models read from a text file, and a main that calls the functions as the host does.
package com.appiancorp.suiteapi.process;

import com.appiancorp.services.ServiceContext;
import com.appiancorp.suiteapi.common.ResultList;
import com.pribevex.processmodelutils.ProcessDetailsType;
import com.pribevex.processmodelutils.ProcessModelUtils;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InMemoryProcessDesignService implements ProcessDesignService {
	private final Map<Long, ProcessModel.Descriptor> models = new HashMap<>();
	private final Map<String, Long> idsByUuid = new HashMap<>();

	public InMemoryProcessDesignService(String file) throws Exception {
		for (String line : Files.readAllLines(Paths.get(file))) {
			String[] v = line.split("\\|");
			Long id = Long.valueOf(v[0]);
			models.put(id, new ProcessModel.Descriptor(id, v[1], v[2], v[3], v[4], v[6],
					Timestamp.valueOf(v[5]), Timestamp.valueOf(v[7])));
			idsByUuid.put(v[1], id);
		}
	}

	public Long getProcessModelIdByUuid(String uuid) {
		return idsByUuid.get(uuid);
	}

	public ProcessModel.Descriptor getProcessModelDescriptor(Long id) {
		return models.get(id);
	}

	public ResultList getProcessModelDescriptors(Long[] ids) {
		return new ResultList(Arrays.stream(ids).filter(models::containsKey).map(models::get).toArray());
	}

	public Long[] getProcessModelIdsByUuids(String[] uuids) {
		return Arrays.stream(uuids).map(idsByUuid::get).toArray(Long[]::new);
	}

	/**
	 * Takes the model file, a function name and its arguments. Any name other than the two checked
	 * runs getPMListDetailsByUUID, and each result prints as a pipe-joined line, or as null.
	 */
	public static void main(String[] args) throws Exception {
		ProcessDesignService pd = new InMemoryProcessDesignService(args[0]);
		ServiceContext sc = () -> Locale.US;
		ProcessModelUtils utils = new ProcessModelUtils();
		String[] values = Arrays.copyOfRange(args, 2, args.length);
		ProcessDetailsType[] details;
		if (args[1].equals("getPMDetails")) {
			details = new ProcessDetailsType[] { utils.getPMDetails(sc, pd, null, values[0]) };
		} else if (args[1].equals("getPMListDetailsById")) {
			details = utils.getPMListDetailsById(sc, pd, null,
					Arrays.stream(values).map(Long::valueOf).toArray(Long[]::new));
		} else {
			details = utils.getPMListDetailsByUUID(sc, pd, null, values);
		}
		for (ProcessDetailsType d : details) {
			System.out.println(d == null ? null : String.join("|", d.getId(), d.getUUID(), d.getName(),
					d.getDescription(), d.getCreator(), d.getCreatedOn(), d.getModifiedBy(), d.getModifiedOn()));
		}
	}
}
