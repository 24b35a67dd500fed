/*
 * Shows a PDF with the library's viewer activity, supplying its button images and dialog layouts
 * from the ids that AppUtility looked up at app start.
 */
package com.tallator;

import android.os.Bundle;

import net.sf.andpdf.pdfviewer.PdfViewerActivity;

public class Second extends PdfViewerActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Each getter returns its field as it stands: -1 if loadResourceIds has not run, or 0 if the
	 * name was not found.
	 */
	@Override
	public int getPreviousPageImageResource() { return AppUtility.left_arrow; }

	@Override
	public int getNextPageImageResource() { return AppUtility.right_arrow; }

	@Override
	public int getZoomInImageResource() { return AppUtility.zoom_in; }

	@Override
	public int getZoomOutImageResource() { return AppUtility.zoom_out; }

	@Override
	public int getPdfPasswordLayoutResource() { return AppUtility.pdf_file_password; }

	@Override
	public int getPdfPageNumberResource() { return AppUtility.dialog_pagenumber; }

	@Override
	public int getPdfPasswordEditField() { return AppUtility.etPassword; }

	@Override
	public int getPdfPasswordOkButton() { return AppUtility.btOK; }

	@Override
	public int getPdfPasswordExitButton() { return AppUtility.btExit; }

	@Override
	public int getPdfPageNumberEditField() { return AppUtility.pagenum_edit; }


}
