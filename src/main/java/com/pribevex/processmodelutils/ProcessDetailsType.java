/*
 * Holds one process model's details as strings, with Lombok getters and setters and a JAXB XML
 * type mapping; dates are stored already formatted.
 */
package com.pribevex.processmodelutils;

import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * ProcessDetailsType - Process Model details handed to Appian
 * 
 */
@XmlType(namespace = "urn:com:pribevex:processmodelutils")
@Getter
@Setter
public class ProcessDetailsType {
	private String name;
	private String description;
	private String id;
	private String UUID;
	private String creator;
	private String modifiedBy;
	private String createdOn;
	private String modifiedOn;
}
