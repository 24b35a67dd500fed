// Titanium SDK stand-in.
package org.appcelerator.titanium.proxy;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.TiUIView;

public abstract class TiViewProxy {
	private final KrollDict properties = new KrollDict();

	public void handleCreationDict(KrollDict options) { properties.putAll(options); }

	public boolean hasProperty(String name) { return properties.containsKey(name); }

	public Object getProperty(String name) { return properties.get(name); }

	public Activity getActivity() { return TiApplication.getAppCurrentActivity(); }

	public abstract TiUIView createView(Activity activity);
}
