/*
 * Looks up drawable, layout and view ids by name in the app's own package at run time and keeps
 * them in static fields, so the viewer activity in Second can pass them to the PDF viewer base
 * class. loadResourceIds must run before those fields are read; the module calls it from
 * onAppCreate.
 */
package com.tallator;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public final class AppUtility
{
	/**
	 * Each id stays -1 until loadResourceIds runs.
	 */
	public static int left_arrow = -1;
	public static int right_arrow = -1;
	public static int zoom_in = -1;
	public static int zoom_out = -1;
	public static int pdf_file_password = -1;
	public static int dialog_pagenumber = -1;
	public static int etPassword = -1;
	public static int btOK = -1;
	public static int btExit = -1;
	public static int pagenum_edit = -1;
	public static int simple_list_item_1 = -1;

	
	public static void loadResourceIds(Context iContext) {
		String iPackageName = iContext.getPackageName();
		Resources iResources = iContext.getResources();
		try 
		{
			// getIdentifier returns 0 rather than throwing when a name is absent, so a missing
			// resource leaves its field at 0.
			left_arrow = iResources.getIdentifier("left_arrow", "drawable", iPackageName);
			right_arrow = iResources.getIdentifier("right_arrow", "drawable", iPackageName);
			zoom_in = iResources.getIdentifier("zoom_in", "drawable", iPackageName);
			zoom_out = iResources.getIdentifier("zoom_out", "drawable", iPackageName);
			pdf_file_password = iResources.getIdentifier("pdf_file_password", "layout", iPackageName);
			dialog_pagenumber = iResources.getIdentifier("dialog_pagenumber", "layout", iPackageName);
			etPassword = iResources.getIdentifier("etPassword", "id", iPackageName);
			btOK = iResources.getIdentifier("btOK", "id", iPackageName);
			btExit = iResources.getIdentifier("btExit", "id", iPackageName);
			pagenum_edit = iResources.getIdentifier("pagenum_edit", "id", iPackageName);
			simple_list_item_1 = iResources.getIdentifier("simple_list_item_1", "layout", iPackageName);
		}
		catch (UnknownError unknownError)
		{
			Log.e("This is error:", "XML resources could not be found!!!", unknownError);
		}
	}
}
