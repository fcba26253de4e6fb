// Appian SDK stand-in.
package com.appiancorp.suiteapi.content;

public interface ContentService {
}
