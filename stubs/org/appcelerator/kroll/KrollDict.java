// Titanium SDK stand-in.
package org.appcelerator.kroll;

public class KrollDict extends java.util.HashMap<String, Object> {
}
