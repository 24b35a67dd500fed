// Titanium SDK stand-in.
package org.appcelerator.titanium.view;

import android.content.Context;

public class TiCompositeLayout extends android.widget.FrameLayout {
	public enum LayoutArrangement { DEFAULT, VERTICAL, HORIZONTAL }

	public final LayoutArrangement arrangement;

	public TiCompositeLayout(Context context, LayoutArrangement arrangement) {
		super(context);
		// Arrangement is only stored here, so children stack as in a FrameLayout; Titanium's
		// layout places them vertically or horizontally.
		this.arrangement = arrangement;
	}
}
