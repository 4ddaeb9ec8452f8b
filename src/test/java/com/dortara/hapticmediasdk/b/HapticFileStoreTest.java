/*
 * Runs HapticFileStore under Robolectric against the application's files directory. It checks how
 * the store names files per thread, copies streams into them and deletes only the current thread's
 * files. Names end with "_", the thread id and "dat.hapt", so each instance reads the id once from
 * Process.myTid.
 */
package com.dortara.hapticmediasdk.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HapticFileStoreTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final int tid = android.os.Process.myTid();

	@Test
	public void namesWritesAndClearsThisThreadsFiles() throws Exception
	{
		HapticFileStore store = new HapticFileStore(context);
		File file = store.fileFor("effect-1");
		assertTrue(file.getName().endsWith("_" + tid + "dat.hapt"));

		byte[] data = new byte[3000];
		// A nonzero last byte shows that all 3000 bytes were copied, not just a zero-filled file
		// of the right length.
		data[2999] = 7;
		store.writeFrom(file.getName(), new BufferedInputStream(new ByteArrayInputStream(data))).close();
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));
		// A stream from the network may report nothing available before its end.
		InputStream unannounced = new FilterInputStream(new ByteArrayInputStream(data)) {
			public int available() { return 0; }
		};
		// The same name is written again: the file must still equal data, while appending would
		// have left 6000 bytes.
		store.writeFrom(file.getName(), new BufferedInputStream(unannounced)).close();
		assertArrayEquals(data, Files.readAllBytes(file.toPath()));

		// Thread 1<tid> ends with this thread's digits; only the "_" before the id tells them apart.
		File other = new File(context.getFilesDir(), "other_1" + tid + "dat.hapt");
		// The assert fails if a file of that name already exists, which would make the later
		// exists check prove nothing.
		assertTrue(other.createNewFile());
		store.clearOwnFiles();
		assertFalse(file.exists());
		assertTrue(other.exists());
	}

	@Test
	public void keysThatDifferOnlyAfterAWideCharacterGetTheirOwnFiles()
	{
		HapticFileStore store = new HapticFileStore(context);
		assertNotEquals(store.fileFor("\u00e9a"), store.fileFor("\u00e9b"));
	}
}
