/*
 * Passes module bootstrap on to a native method when the Kroll runtime loads this external module.
 */
package com.tallator;

import org.appcelerator.kroll.KrollExternalModule;

public class PdfreaderandroidBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
