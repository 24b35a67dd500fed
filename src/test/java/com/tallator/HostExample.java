/*
 * Drives the module the way a Titanium host app would, under Robolectric. start points external
 * storage at a folder, calls PdfreaderandroidModule.onAppCreate and brings up a plain front
 * activity. open asks the module to open a PDF and builds the activity that request started, and
 * proxy builds an ExampleProxy from layout and message options. The run test chains these with the
 * system properties pdfs, layout and message and prints what it finds, and the other tests reuse
 * start, open and proxy.
 */
package com.tallator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.nio.file.*;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowEnvironment;

// The start (README): does a Titanium app's part; the tests use its steps.
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	static Activity start(Path storage) {
		ShadowEnvironment.setExternalStorageDirectory(storage);
		// The cast needs Robolectric's application to be a TiApplication, or this throws
		// ClassCastException.
		PdfreaderandroidModule.onAppCreate((TiApplication) RuntimeEnvironment.getApplication());
		return Robolectric.setupActivity(Activity.class);
	}

	static Activity open(Activity front, String path) throws Exception {
		new PdfreaderandroidModule().openPdfIntent(path);
		// Takes the Intent that openPdfIntent started; if none was started this is null and the
		// next line throws NullPointerException.
		var intent = shadowOf(front).getNextStartedActivity();
		// Builds the named class with that Intent through setup, so its extras reach onCreate.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	static ExampleProxy proxy(String layout, String message) {
		KrollDict options = new KrollDict();
		options.put("layout", layout);
		options.put("message", message);
		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(options);
		return proxy;
	}

	@Test
	public void run() throws Exception {
		var front = start(Paths.get(System.getProperty("pdfs")));
		var pdfs = new PdfreaderandroidModule().getPdfs();
		System.out.println("getPdfs: " + pdfs);
		// A null result stands for no PDFs found, so the loop then runs over an empty set.
		for (Object path : pdfs == null ? java.util.Set.of() : pdfs.values()) {
			var viewer = open(front, (String) path);
			// A viewer still showing the password field is reported as asking; otherwise its title
			// is printed, such as "a.pdf 1/3".
			System.out.println(path + ": " + (viewer.findViewById(AppUtility.etPassword) != null
					? "asks for a password" : viewer.getTitle()));
		}
		var proxy = proxy(System.getProperty("layout"), System.getProperty("message"));
		var view = (TiCompositeLayout) proxy.createView(front).getNativeView();
		System.out.println("createView: " + view.arrangement + "; getMessage: " + proxy.getMessage());
	}
}
