/*
 * Lists PDF files under external storage for Titanium code and opens a chosen one in the Second
 * viewer activity. onAppCreate creates the shared static collections and loads the resource ids
 * the viewer needs. getPdfs resets those collections and refills them by walking the directory
 * tree.
 */
package com.tallator;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class PdfreaderandroidModule extends KrollModule {

	private static final String TAG = "PDF Listing";
	static ArrayList<File> pdfFileList;
	static ArrayList<String> pdflist;
	private static KrollDict pdfs;
	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
		pdfs = new KrollDict();
		pdfFileList = new ArrayList<File>();
		pdflist = new ArrayList<String>();
		AppUtility.loadResourceIds(app.getApplicationContext());
	    
	}
	
	// Recursively collects every file whose name contains ".pdf"
	private static void getAllPdfs(File parentDir) {
        // listFiles returns null for an unreadable directory, which ends that branch.
        if(parentDir != null && parentDir.listFiles()!=null){
	        for (File file : parentDir.listFiles()) {
	            if (file.isFile()) {
		            // Matches ".pdf" anywhere in the name, case-sensitively, so "a.pdf.bak"
		            // matches but "A.PDF" does not.
		            if (file.getName().contains(".pdf")) {
			              pdfFileList.add(file);
			              pdflist.add(file.getName());
			              // Keys count up from "1", so the third match is stored under "3".
			              pdfs.put((pdflist.size()+""), file.getAbsolutePath());
			              Log.i(TAG, "PDF File : " + file.getName());
		            }
	            } else {
	              Log.i(TAG, "PDF Folder : " + file.getName());
	              getAllPdfs(file);
	            }
	        }
        }
    }
	
	public KrollDict getPdfs(){
		pdfs = new KrollDict();
		pdfFileList = new ArrayList<File>();
		pdflist = new ArrayList<String>();
		File path = Environment.getExternalStorageDirectory();
		getAllPdfs(path);
		// Returns null rather than an empty dict when nothing matched.
		if(pdfs.size()>0)
			return pdfs;
		else
			return null;
	}
	
	public void openPdfIntent(String path){
		try{
			Intent intent = new Intent(TiApplication.getAppCurrentActivity(), Second.class);
			intent.putExtra("net.sf.andpdf.extra.PDFFILENAME", path);
			TiApplication.getAppCurrentActivity().startActivity(intent);
		}catch(Exception ex){
			ex.printStackTrace();
			throw ex;
		}
	}
}
