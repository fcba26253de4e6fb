// Appian SDK stand-in.
package com.appiancorp.suiteapi.common.exceptions;

public class PrivilegeException extends Exception {
}
