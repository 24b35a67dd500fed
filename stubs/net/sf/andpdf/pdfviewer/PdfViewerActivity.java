// Stand-in for andpdf's viewer, on Apache PDFBox; the subclass's getters give its resources.
package net.sf.andpdf.pdfviewer;

import android.app.*;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import java.io.*;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

public abstract class PdfViewerActivity extends Activity {
	private File file;
	private PDDocument document;
	private ImageView image;
	private int page;
	private float scale = 1;

	public abstract int getPreviousPageImageResource();
	public abstract int getNextPageImageResource();
	public abstract int getZoomInImageResource();
	public abstract int getZoomOutImageResource();
	public abstract int getPdfPasswordLayoutResource();
	public abstract int getPdfPageNumberResource();
	public abstract int getPdfPasswordEditField();
	public abstract int getPdfPasswordOkButton();
	public abstract int getPdfPasswordExitButton();
	public abstract int getPdfPageNumberEditField();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		file = new File(getIntent().getStringExtra("net.sf.andpdf.extra.PDFFILENAME"));
		open("");
	}

	private void open(String password) {
		try {
			document = Loader.loadPDF(file, password);
		} catch (InvalidPasswordException e) {
			setContentView(getPdfPasswordLayoutResource());
			EditText field = findViewById(getPdfPasswordEditField());
			findViewById(getPdfPasswordOkButton()).setOnClickListener(v -> open(field.getText().toString()));
			findViewById(getPdfPasswordExitButton()).setOnClickListener(v -> finish());
			return;
		} catch (IOException e) {
			fail(e);
			return;
		}
		LinearLayout root = new LinearLayout(this), buttons = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		addButton(buttons, getPreviousPageImageResource(), "Previous", v -> show(page - 1, scale));
		addButton(buttons, getNextPageImageResource(), "Next", v -> show(page + 1, scale));
		addButton(buttons, getZoomInImageResource(), "Zoom in", v -> show(page, scale * 1.5f));
		addButton(buttons, getZoomOutImageResource(), "Zoom out", v -> show(page, scale / 1.5f));
		root.addView(buttons);
		root.addView(image = new ImageView(this));
		setContentView(root);
		show(1, scale);
	}

	private void addButton(LinearLayout buttons, int icon, String word, View.OnClickListener listener) {
		Button button = new Button(this);
		button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		button.setText(word);
		button.setOnClickListener(listener);
		buttons.addView(button);
	}

	private void show(int p, float s) {
		int count = document.getNumberOfPages();
		if (p < 1 || p > count) return;
		try {
			var rendered = new PDFRenderer(document).renderImage(p - 1, s);
			int w = rendered.getWidth(), h = rendered.getHeight();
			image.setImageBitmap(Bitmap.createBitmap(rendered.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
			page = p;
			scale = s;
			setTitle(file.getName() + " " + p + "/" + count);
		} catch (IOException e) {
			fail(e);
		}
	}

	private void fail(IOException e) {
		Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Go to page");
		return document != null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		View view = getLayoutInflater().inflate(getPdfPageNumberResource(), null);
		EditText field = view.findViewById(getPdfPageNumberEditField());
		new AlertDialog.Builder(this).setView(view)
				.setPositiveButton("OK", (dialog, which) -> show(Integer.parseInt("0" + field.getText()), scale)).show();
		return true;
	}
}
