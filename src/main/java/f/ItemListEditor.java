/*
 * Lets the user view, add and delete entries of a persisted list, either free text (mode 0) or
 * numeric item ids (mode 1), using a list screen and an entry form. configure or createStore binds
 * a StoredList and a mode. Every add or delete rewrites the whole list to the record store under
 * the list's label through saveItems, and loadItems reads the same format back. The single shared
 * instance, its commands and its strings are created by the static initializer and released by
 * clears. commandAction drives the moves between the list, the form and the main screen.
 */
package f;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.Display;
import lib.Form;
import lib.List;

public class ItemListEditor implements CommandListener
{

	private static Command addCommand;
	private static Command doneCommand;
	private static Command deleteCommand;
	private static Command saveCommand;
	private static Command cancelCommand;

	private StoredList items;
	private String title;
	/**
	 * Chooses both how entries are shown and how they are serialized; it must match the runtime
	 * type held in items (String for 0, Integer for 1), or the casts in showList and saveItems
	 * fail.
	 */
	private int mode; // 0: String, 1: Integer
	private boolean hasDetails;
	private List list;
	private TextField inputField;
	/**
	 * Text of the exception from the last saveItems call, or null when that save succeeded; the
	 * done command shows it instead of the success message.
	 */
	private String saveError;

	private static ItemListEditor instance;

	static
	{
		Static.regClass(280);
		cinitclone();
	}

	public static ItemListEditor getInstance()
	{
		return instance;
	}

	/**
	 * Binds an already loaded list and shows it at once; mode is not checked against the entries,
	 * so the caller must pass the mode they were stored with.
	 */
	public void configure(StoredList items, String title, int mode, boolean hasDetails)
	{
		this.items = items;
		this.title = title;
		this.mode = mode;
		this.hasDetails = hasDetails;
		showList();
	}

	/**
	 * Replaces the current list with a fresh one and fills it from storage; type also becomes the
	 * mode, so loadItems reads the matching kind of entry.
	 */
	public StoredList createStore(String id, int type)
	{
		items = new StoredList(id, type);
		mode = type;
		loadItems();
		return items;
	}

	/**
	 * Persists a list without showing any screen, using whichever mode is currently set.
	 */
	public void storeItems(StoredList items)
	{
		this.items = items;
		saveItems();
	}

	private void showAlert(String message)
	{
		Alert alert = new Alert(strings[13]);
		alert.setString(message);
		Display.getDisplay(GameMidlet.instance).setCurrent(alert);
	}

	private void showList()
	{
		// 3: implicit list
		list = new List(title, 3);
		// Entries are numbered from 1, and list row i stays aligned with element i, which the
		// delete command relies on.
		for (int i = 0; i < items.size(); i++)
		{
			if (mode == 0)
			{
				list.append((i + 1) + strings[5] + (String) items.elementAt(i), null);
			}
			else if (mode == 1)
			{
				int id = ((Integer) items.elementAt(i)).intValue();
				// Ids are narrowed to short for the template lookup; when hasDetails is false no
				// lookup happens and every row shows the fallback text in strings[8].
				ItemTemplate item = (hasDetails ? ItemTemplates.get((short) id) : null);
				list.append((i + 1) + strings[6] + id + strings[7] + (item == null ? strings[8] : item.name), null);
			}
		}
		list.addCommand(addCommand);
		list.addCommand(doneCommand);
		list.addCommand(deleteCommand);
		list.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(list);
	}

	private void showEditForm()
	{
		Form editForm = new Form(title);
		if (mode == 0)
		{
			inputField = new TextField(strings[9], strings[10], 1000, TextField.ANY);
		}
		else if (mode == 1)
		{
			// The numeric field takes at most 4 characters, so a typed id stays within short range
			// for the lookup in showList.
			inputField = new TextField(strings[11], strings[12], 4, TextField.NUMERIC);
		}
		editForm.append(inputField);
		editForm.addCommand(saveCommand);
		editForm.addCommand(cancelCommand);
		editForm.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(editForm);
	}

	@Override
	public void commandAction(Command c, Displayable d)
	{
		if (c == addCommand)
		{
			showEditForm();
		}
		else if (c == doneCommand)
		{
			// Saved again here so saveError reflects the current list before the result is
			// reported.
			saveItems();
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
			InfoMessage.show(saveError != null ? saveError : strings[14]);
		}
		else if (c == deleteCommand)
		{
			// A negative index means no row is selected; the bounds check also covers an empty
			// list.
			int index = list.getSelectedIndex();
			if (index >= 0 && index < items.size())
			{
				items.removeElementAt(index);
				saveItems();
				showList();
			}
		}
		else if (c == saveCommand)
		{
			String input = inputField.getString();
			if (mode == 0)
			{
				// Text is added as typed, including an empty string.
				items.addElement(input);
			}
			else if (mode == 1)
			{
				try
				{
					// The parsed int is auto-boxed to Integer, the type showList and saveItems
					// cast back to; empty or non-numeric input throws and is caught below.
					items.addElement(Integer.parseInt(input));
				}
				catch (Exception e)
				{
					// On a bad number nothing is added or saved, and the method returns without
					// redisplaying the list.
					showAlert(strings[15]);
					return;
				}
			}
			saveItems();
			showList();
		}
		else if (c == cancelCommand)
		{
			showList();
		}
	}

	/**
	 * Expects an int count followed by that many UTF strings or ints, matching saveItems. Entries
	 * are appended to whatever items already holds. Any failure, including a missing record, is
	 * swallowed; entries read before it remain, so a truncated record yields a partial list.
	 */
	public void loadItems()
	{
		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(RecordData.load(items.getLabel()));
			DataInputStream in = new DataInputStream(bais);
			int count = in.readInt();
			for (int i = 0; i < count; i++)
			{
				if (mode == 0)
				{
					items.addElement(in.readUTF());
				}
				else if (mode == 1)
				{
					items.addElement(in.readInt());
				}
			}
			in.close();
			bais.close();
		}
		catch (Exception e)
		{
		}
	}

	private void saveItems()
	{
		// Cleared first so an earlier error is not reported after a successful save.
		saveError = null;
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(baos);
			// The count is written first so loadItems knows how many entries to read.
			out.writeInt(items.size());
			for (int i = 0; i < items.size(); i++)
			{
				if (mode == 0)
				{
					out.writeUTF((String) items.elementAt(i));
				}
				else if (mode == 1)
				{
					out.writeInt(((Integer) items.elementAt(i)).intValue());
				}
			}
			out.flush();
			baos.flush();
			RecordData.save(items.getLabel(), baos.toByteArray());
		}
		catch (Exception e)
		{
			saveError = e.toString();
		}
	}

	/**
	 * Order matters: constants come before strings because the strings array size is read from
	 * intConstants[17], and strings come before the commands, whose labels they supply.
	 */
	public static void cinitclone()
	{
		initConstants();
		initStrings();
		instance = new ItemListEditor();
		// The list uses add, done and delete, the form uses save and cancel; commandAction tells
		// them apart by reference, not by label or priority.
		addCommand = new Command(strings[0], Command.OK, 0);
		doneCommand = new Command(strings[1], Command.OK, 1);
		deleteCommand = new Command(strings[2], Command.OK, 2);
		saveCommand = new Command(strings[3], Command.OK, 0);
		cancelCommand = new Command(strings[4], Command.OK, 1);
	}

	/**
	 * Afterwards getInstance returns null and the commands are gone until cinitclone runs again.
	 */
	public static void clears()
	{
		instance = null;
		intConstants = null;
		doneCommand = null;
		saveCommand = null;
		strings = null;
		cancelCommand = null;
		deleteCommand = null;
		addCommand = null;
	}
	private static String[] strings;
	private static int[] intConstants;

	private static void initConstants()
	{
		intConstants = new int[18];
		intConstants[0] = 0;
		intConstants[1] = 4;
		intConstants[2] = 1;
		intConstants[3] = 2;
		intConstants[4] = 3;
		intConstants[5] = 5;
		intConstants[6] = 6;
		intConstants[7] = 7;
		intConstants[8] = 8;
		intConstants[9] = 9;
		intConstants[10] = 10;
		intConstants[11] = 1000;
		intConstants[12] = 11;
		intConstants[13] = 12;
		intConstants[14] = 13;
		intConstants[15] = 14;
		intConstants[16] = 15;
		intConstants[17] = 16;

	}

	private static void initStrings()
	{
		// Size is intConstants[17], which is 16, covering indices 0 to 15.
		strings = new String[intConstants[17]];
		strings[0] = "Thêm";
		strings[1] = "Xong";
		strings[2] = "Xoá";
		strings[3] = "Lưu";
		strings[4] = "Huỷ";
		strings[5] = ". ";
		strings[6] = ". ";
		strings[7] = ": ";
		strings[8] = "Không có item này";
		strings[9] = "Nhập tên";
		strings[10] =  "";
		strings[11] = "Nhập id vật phẩm";
		strings[12] =  "";
		strings[13] = "Cảnh báo!";
		strings[14] = "Đã lưu danh sách!";
		strings[15] = "Chỉ nhập id vật phẩm chứa số";
	}
}
