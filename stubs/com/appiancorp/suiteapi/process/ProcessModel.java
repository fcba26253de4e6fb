// Appian SDK stand-in.
package com.appiancorp.suiteapi.process;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Getter;

public class ProcessModel {
	@Getter
	@AllArgsConstructor
	public static class Descriptor {
		private Long id;
		private String uuid;
		private String name;
		private String description;
		private String creatorUsername;
		private String lastModifiedUsername;
		private Timestamp timeStampCreated;
		private Timestamp timeStampUpdated;
	}
}
