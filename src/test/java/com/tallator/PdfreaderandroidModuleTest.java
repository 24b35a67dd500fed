/*
 * Tests the module and its viewer under Robolectric, each test on a fresh temporary storage root.
 * They check that every resource id resolves, that getPdfs searches the whole tree, that a
 * password-protected three-page PDF asks for its password and then pages, zooms and jumps to a
 * page, and that ExampleProxy takes its arrangement from layout. startApp runs HostExample.start
 * before each test, so the module starts on an empty folder and files are added afterwards.
 */
package com.tallator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.ViewGroup;
import android.widget.*;

import java.util.*;

import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.encryption.*;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PdfreaderandroidModuleTest {
	@Rule public TemporaryFolder storage = new TemporaryFolder();
	private Activity front;

	@Before
	public void startApp() {
		front = HostExample.start(storage.getRoot().toPath());
	}

	@Test
	public void startUpResolvesEveryResourceId() throws Exception {
		// getInt(null) needs every public field to be static; each id must be positive after
		// start, and the field name is the failure message.
		for (var id : AppUtility.class.getFields()) assertTrue(id.getName(), id.getInt(null) > 0);
	}

	@Test
	public void listsEveryPdfInTheTree() throws Exception {
		// With nothing in storage, getPdfs gives null rather than an empty map.
		assertNull(new PdfreaderandroidModule().getPdfs());
		storage.newFolder("docs");
		storage.newFile("docs/C.PDF");
		// The test expects b.pdf.bak to be listed and C.PDF not to be, so matching is neither by
		// suffix nor case-blind.
		String a = storage.newFile("a.pdf").getPath(), b = storage.newFile("docs/b.pdf.bak").getPath();
		var pdfs = new PdfreaderandroidModule().getPdfs();
		// Keys are numbered as strings from "1", one per file found.
		assertEquals(Set.of("1", "2"), pdfs.keySet());
		assertEquals(Set.of(a, b), new HashSet<>(pdfs.values()));
	}

	/**
	 * In the viewer, child 0 of root is the button row (0 previous, 1 next, 2 zoom in, 3 zoom out)
	 * and child 1 is the page image; the rendered width shows the zoom.
	 */
	private void check(Second second, int button, String page, int width) {
		var root = (ViewGroup) ((ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) root.getChildAt(0)).getChildAt(button).performClick();
		assertEquals("a.pdf " + page, second.getTitle());
		assertEquals(width, ((ImageView) root.getChildAt(1)).getDrawable().getIntrinsicWidth());
	}

	@Test
	public void openedPdfAsksItsPasswordOrExitsThenPagesZoomsAndGoesToPage() throws Exception {
		String path = storage.getRoot() + "/a.pdf";
		try (var document = new PDDocument()) {
			for (int i = 0; i < 3; i++) document.addPage(new PDPage());
			// The user password "secret" means opening with an empty password fails and the
			// password screen appears.
			document.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
			document.save(path);
		}
		var second = (Second) HostExample.open(front, path);
		second.findViewById(AppUtility.btExit).performClick();
		assertTrue(second.isFinishing());
		second = (Second) HostExample.open(front, path);
		// "wrong" only brings the password screen back, and "secret" then opens the document.
		for (String password : new String[] {"wrong", "secret"}) {
			((EditText) second.findViewById(AppUtility.etPassword)).setText(password);
			second.findViewById(AppUtility.btOK).performClick();
		}
		// A PDPage defaults to US Letter, 612 points wide, so at scale 1 the image is 612 px;
		// Previous on page 1 stays on 1/3.
		check(second, 0, "1/3", 612);
		check(second, 1, "2/3", 612);
		check(second, 1, "3/3", 612);
		// Next on the last page is ignored, so the title stays 3/3.
		check(second, 1, "3/3", 612);
		shadowOf(second).clickMenuItem(0);
		var dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(AppUtility.pagenum_edit)).setText("2");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog hands its button click to a Handler, so the page change only happens once
		// the main looper is idled.
		ShadowLooper.idleMainLooper();
		// Zoom in multiplies the scale by 1.5, giving 612 × 1.5 = 918; zoom out in the next check
		// divides it back to 612.
		check(second, 2, "2/3", 918);
		check(second, 3, "2/3", 612);
		// Pausing another activity clears the stub TiApplication's current activity, so
		// openPdfIntent is expected to throw.
		Robolectric.buildActivity(Activity.class).setup().pause();
		assertThrows(RuntimeException.class, () -> new PdfreaderandroidModule().openPdfIntent(path));
	}

	@Test
	public void exampleProxyArrangesByLayoutAndFills() {
		for (var arrangement : TiCompositeLayout.LayoutArrangement.values()) {
			// The layout option is the lower-cased enum name, such as "vertical", with a null
			// message.
			var view = HostExample.proxy(arrangement.name().toLowerCase(), null).createView(front);
			assertEquals(arrangement, ((TiCompositeLayout) view.getNativeView()).arrangement);
			assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
		}
	}
}
