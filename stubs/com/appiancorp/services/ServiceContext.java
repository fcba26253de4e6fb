// Appian SDK stand-in.
package com.appiancorp.services;

import java.util.Locale;

public interface ServiceContext {
	Locale getLocale();
}
