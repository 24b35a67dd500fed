// Titanium SDK stand-in.
package org.appcelerator.titanium.util;

public class Log extends org.appcelerator.kroll.common.Log {
}
