/*
 * Exposes a Titanium view proxy whose native view is an empty composite layout, with the
 * arrangement chosen from the proxy's layout property. createView builds the inner view and sets
 * both fill flags on it; the message option, printMessage and setMessage only write to the log.
 */
package com.tallator;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private static final String TAG = "ExampleProxy";

	// Constructor
	public ExampleProxy()
	{
		super();
	}

	private class ExampleView extends TiUIView
	{
		public ExampleView(TiViewProxy proxy)
		{
			super(proxy);

			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;

			// Only "horizontal" and "vertical" change the arrangement; any other value, or no
			// layout property, keeps DEFAULT.
			if (proxy.hasProperty("layout")) {

				String layoutArrangement = TiConvert.toString(proxy.getProperty("layout"));

				if (layoutArrangement.equals("horizontal")) {
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				} else if (layoutArrangement.equals("vertical")) {
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}

			// create view
			TiCompositeLayout view = new TiCompositeLayout(proxy.getActivity(), arrangement);
			// Registers the composite layout as the native view behind this Titanium view.
			setNativeView(view);
		}

		@Override
		public void processProperties(KrollDict d)
		{
			super.processProperties(d);
		}
		

	}

	// Handle creation options
	@Override
	public void handleCreationDict(KrollDict options)
	{
		super.handleCreationDict(options);

		// The message option is only logged, not stored.
		if (options.containsKey("message")) {
			Log.d(TAG, "example created with message: " + options.get("message"));
		}
	}

	@Override
	public TiUIView createView(Activity activity)
	{
		TiUIView view = new ExampleView(this);
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	// Methods
	public void printMessage(String msg)
	{
		Log.d(TAG, "printing message: " + msg);
	}

	// Properties
	public String getMessage()
	{
		// Returns a fixed string; setMessage does not change it.
		return "Hello World from my module";
	}

	public void setMessage(String msg)
	{
		Log.d(TAG, "Tried setting module message to: " + msg);
	}
}
