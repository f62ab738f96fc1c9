package m;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Keeps settings in the device's record stores: one record store per name, whose first record
 * holds the bytes last saved under that name. The callers read them back with
 * ByteArrayInputStream/DataInputStream, so an int is saved as its 4 bytes (DataOutputStream).
 */
public final class Storage {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	// The bytes last saved under name, or null when nothing was saved or the store can't be read.
	public static byte[] load(final String name) {
		RecordStore store = null;
		try {
			// With false, a store that does not exist throws instead of being made. The catch then
			// returns null.
			store = RecordStore.openRecordStore(name, false);
			if (store.getNumRecords() <= 0) {
				return null;
			}
			// Record ids in a new store start at 1, so this is the first record added.
			return store.getRecord(1);
		}
		catch (Exception ex) {
			return null;
		}
		finally {
			close(store);
		}
	}

	public static byte[] readBytes(final String name) {
		return load(name);
	}

	// Replaces what was saved under name; returns false when the store can't be written.
	public static boolean save(final String name, final byte[] data) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(name, true);
			// Only an empty store gets a record added. After that, record 1 is overwritten, so
			// each store holds one record from here.
			if (store.getNumRecords() <= 0) {
				// A null data array throws inside the try, so save returns false.
				store.addRecord(data, 0, data.length);
			}
			else {
				store.setRecord(1, data, 0, data.length);
			}
			return true;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		finally {
			close(store);
		}
	}

	public static boolean saveInt(final String name, final int value) {
		try {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(value);
			out.flush();
			return save(name, bytes.toByteArray());
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public static boolean putInt(final String name, final int value) {
		return saveInt(name, value);
	}

	// The int saved under name by saveInt, or -1 when none was saved (Settings reads its flags and speeds).
	public static int readInt(final String name) {
		try {
			// With nothing saved, load gives null and the stream throws, so this returns -1. A
			// record shorter than 4 bytes does the same. A saved -1 cannot be told from no value.
			return new java.io.DataInputStream(new java.io.ByteArrayInputStream(load(name))).readInt();
		}
		catch (Exception ex) {
			return -1;
		}
	}

	// The text saved under name by saveString, or null when none was saved.
	public static String readString(final String name) {
		try {
			return new java.io.DataInputStream(new java.io.ByteArrayInputStream(load(name))).readUTF();
		}
		catch (Exception ex) {
			return null;
		}
	}

	public static boolean saveString(final String name, final String value) {
		try {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// writeUTF throws for text longer than 65535 encoded bytes, and then save returns
			// false.
			new DataOutputStream(bytes).writeUTF(value);
			return save(name, bytes.toByteArray());
		}
		catch (Exception ex) {
			return false;
		}
	}

	private static void close(final RecordStore store) {
		if (store != null) {
			try {
				// Errors on close are ignored, so they never change what load or save returns.
				store.closeRecordStore();
			}
			catch (Exception ex) {
			}
		}
	}
}
