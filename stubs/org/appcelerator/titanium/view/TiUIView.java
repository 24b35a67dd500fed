// Titanium SDK stand-in.
package org.appcelerator.titanium.view;

import android.view.View;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class TiUIView {
	public static class LayoutParams {
		public boolean autoFillsWidth, autoFillsHeight;
	}

	private final LayoutParams layoutParams = new LayoutParams();
	private View nativeView;

	public TiUIView(TiViewProxy proxy) {}

	public void setNativeView(View view) { nativeView = view; }

	public View getNativeView() { return nativeView; }

	/**
	 * Empty in this stub; Titanium's TiUIView applies common view properties here.
	 */
	public void processProperties(KrollDict d) {}

	public LayoutParams getLayoutParams() { return layoutParams; }
}
