// Appian SDK stand-in.
package com.appiancorp.suiteapi.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ResultList {
	private Object[] results;
}
