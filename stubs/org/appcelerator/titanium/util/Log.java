// Titanium SDK stand-in: the same log as kroll's.
package org.appcelerator.titanium.util;

public class Log extends org.appcelerator.kroll.common.Log {
}
