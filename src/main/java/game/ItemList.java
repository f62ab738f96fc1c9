/*
 * Keeps one shared list of items, each built by ListItem with a name and a numeric code, plus a
 * list of unique tag strings and a selected position. getInstance builds the list on first use.
 * The constructor creates four items from the Texts tables, stores itself as the instance, then
 * gives each item a starting line made of a label and a text. The selection is set directly,
 * looked up from an item, or moved one step with wrap-around. Every index and code comes from the
 * layout table filled in the static block, so cinitclone must run again after clears.
 */
package game;

/**
 * Singleton holding a list of items with a selected index and a list of tags.
 */
public final class ItemList
{
    /**
     * Small integer table: entry 1 holds 0 and entry 0 holds 1, so they serve as the first index
     * and as the step or true value; entries 2 to 7 hold item codes and label positions.
     */
    private static int[] layout;
    /**
     * Seven prefixes, one per starting line plus one for the hint added by addItem; the array
     * length comes from layout[7].
     */
    private static String[] labels;
    private static ItemList instance;
    public static boolean enabled;
    public static boolean dirty;
    public static boolean locked;
    public static boolean visible;
    public ObjectList items = new ObjectList();
    public ObjectList tags;
    /**
     * Starts at 0, the first item; the static block has filled layout before any instance can be
     * built.
     */
    public int index = ItemList.layout[1];

    static
    {
        Static.regClass(73);
        cinitclone();
    }

    /**
     * Adds the tag unless it is already present.
     */
    public final void addTag(final String tag)
    {
        // Linear scan using equals, so a tag already present is not added again and the list holds
        // no duplicates while tags are added only here.
        for (int i = ItemList.layout[1]; !isAtLeast(i, tags.size()); ++i)
        {
            if (isTrue(((String) tags.elementAt(i)).equals(tag) ? 1 : 0))
            {
                return;
            }
        }
        tags.addElement(tag);
    }

    private static boolean isTrue(final int a)
    {
        return a != 0;
    }

    private static boolean isAtLeast(final int a, final int b)
    {
        return a >= b;
    }

    /**
     * Removes the first occurrence of the tag.
     */
    public final void removeTag(final String tag)
    {
        for (int i = ItemList.layout[1]; !isAtLeast(i, tags.size()); ++i)
        {
            if (isTrue(((String) tags.elementAt(i)).equals(tag) ? 1 : 0))
            {
                // Returning right after the removal ends the scan before the shifted elements are
                // looked at, so only the first match is removed.
                tags.removeElementAt(i);
                return;
            }
        }
    }

    public final boolean hasTag(final String tag)
    {
        for (int i = ItemList.layout[1]; !isAtLeast(i, tags.size()); ++i)
        {
            if (isTrue(((String) tags.elementAt(i)).equals(tag) ? 1 : 0))
            {
                // layout[0] is 1, so a match returns true; the fall-through below returns false
                // because layout[1] is 0.
                return ItemList.layout[0] != 0;
            }
        }
        return ItemList.layout[1] != 0;
    }

    public final void setCurrentIndex(final int index)
    {
        this.index = index;
    }

    /**
     * Selects the given item.
     */
    public final void setIndex(ListItem item)
    {
        this.index = items.indexOf(item);
    }

    /**
     * Creates the four default items and their initial texts.
     */
    public ItemList()
    {
        tags = new ObjectList();
        // The four defaults get codes 0, 1, 3 and 4 in this order, while items from addItem get
        // code 2; each is named by entry 0 of its text table, which findItem later matches.
        items.addElement(new ListItem(Texts.mainTexts[ItemList.layout[1]], ItemList.layout[1]));
        items.addElement(new ListItem(Texts.groupTexts[ItemList.layout[1]], ItemList.layout[0]));
        items.addElement(new ListItem(Texts.mailTexts[ItemList.layout[1]], ItemList.layout[2]));
        items.addElement(new ListItem(Texts.noticeTexts[ItemList.layout[1]], ItemList.layout[3]));
        // Stored before the lines are added: an item filled while its view is open asks getInstance
        // for the selected item, which would otherwise build another list.
        ItemList.instance = this;
        // Items are found again by name, and with equal names the first item wins. The mail item
        // gets three lines: label 0 with mail text 1, label 1 with mail text 2, and label 2 with
        // mail text 3.
        final ListItem mailItem = this.findItem(Texts.mailTexts[ItemList.layout[1]]);
        mailItem.addText(String.valueOf(new StringBuilder(ItemList.labels[ItemList.layout[1]]).append(Texts.mailTexts[ItemList.layout[0]])));
        mailItem.addText(String.valueOf(new StringBuilder(ItemList.labels[ItemList.layout[0]]).append(Texts.mailTexts[ItemList.layout[4]])));
        mailItem.addText(String.valueOf(new StringBuilder(ItemList.labels[ItemList.layout[4]]).append(Texts.mailTexts[ItemList.layout[2]])));
        // The other three items get one line each, pairing labels 3, 4 and 5 with entry 1 of the
        // group, notice and main tables.
        this.findItem(Texts.groupTexts[ItemList.layout[1]]).addText(String.valueOf(new StringBuilder(ItemList.labels[ItemList.layout[2]]).append(Texts.groupTexts[ItemList.layout[0]])));
        this.findItem(Texts.noticeTexts[ItemList.layout[1]]).addText(String.valueOf(new StringBuilder(ItemList.labels[ItemList.layout[3]]).append(Texts.noticeTexts[ItemList.layout[0]])));
        this.findItem(Texts.mainTexts[ItemList.layout[1]]).addText(String.valueOf(new StringBuilder(ItemList.labels[ItemList.layout[5]]).append(Texts.mainTexts[ItemList.layout[0]])));
    }

    /**
     * Creates a new item with the given name and appends it to the list.
     */
    public final ListItem addItem(final String text)
    {
        // The hint line with label 6 is added only while Config.hintsHidden is false.
        final ListItem item = new ListItem(text, ItemList.layout[4]);
        if (isZero(Config.hintsHidden ? 1 : 0))
        {
            item.addText(String.valueOf(new StringBuilder(ItemList.labels[ItemList.layout[6]]).append(Texts.itemHint)));
        }
        items.addElement(item);
        return item;
    }

    public final ListItem currentItem()
    {
        return (ListItem) items.elementAt(this.index);
    }

    private static boolean isZero(final int i)
    {
        return i == 0;
    }

    private static boolean isGreater(final int a, final int b)
    {
        return a > b;
    }

    private static boolean isNegative(final int n)
    {
        return n < 0;
    }

    private static boolean isNull(final Object state)
    {
        return state == null;
    }

    private static boolean isLess(final int a, final int b)
    {
        return a < b;
    }

    /**
     * Adds an entry to the item with the given name, creating the item if needed.
     */
    public final void setItemValue(final String key, final String text, final String mail)
    {
        // A key seen for the first time becomes a new item with code 2, and possibly a hint line,
        // before this entry is added.
        ListItem item = this.findItem(key);
        if (isNull(item))
        {
            item = this.addItem(key);
        }
        item.addEntry(text, mail);
    }


    /**
     * @param key		the item name.
     * @return the first item with the given name, or null.
     */
    public final ListItem findItem(final String key)
    {
        for (int i = ItemList.layout[1]; !isAtLeast(i, items.size()); ++i)
        {
            final ListItem item = (ListItem) items.elementAt(i);
            // Compares with equals on the item's name, so a null key matches nothing and the
            // method returns null.
            if (isTrue(item.name.equals(key) ? 1 : 0))
            {
                return item;
            }
        }
        return null;
    }

    public static ItemList getInstance()
    {
        // Because the constructor stores itself before adding its lines, a call made during
        // construction returns the list being built instead of starting another.
        return isNull(ItemList.instance) ? (ItemList.instance = new ItemList()) : ItemList.instance;
    }

    private static void initLayout()
    {
        ItemList.layout = new int[9];
        ItemList.layout[0] = 1;
        ItemList.layout[1] = 0;
        ItemList.layout[2] = 3;
        ItemList.layout[3] = 4;
        ItemList.layout[4] = 2;
        ItemList.layout[5] = 5;
        ItemList.layout[6] = 6;
        ItemList.layout[7] = 7;
        ItemList.layout[8] = 8;
    }

    private static void initLabels()
    {
        ItemList.labels = new String[ItemList.layout[7]];
        ItemList.labels[ItemList.layout[1]] = "c8";
        ItemList.labels[ItemList.layout[0]] = "c8";
        ItemList.labels[ItemList.layout[4]] = "c8";
        ItemList.labels[ItemList.layout[2]] = "c8";
        ItemList.labels[ItemList.layout[3]] = "c8";
        ItemList.labels[ItemList.layout[5]] = "c8";
        ItemList.labels[ItemList.layout[6]] = "c2";
    }

    /**
     * Selects the last item.
     */
    public final void resetIndex()
    {
        // With only the four default items this sets 3.
        this.index = this.items.size() - ItemList.layout[0];
    }

    /**
     * Moves the selection one item back, wrapping to the last item.
     */
    public final void stepNext()
    {
        // Lowers the index and wraps below 0 to the last item; with four items, starting at 0 the
        // sequence is 0, 3, 2, 1, 0.
        this.index -= ItemList.layout[0];
        if (isNegative(this.index))
        {
            this.index = this.items.size() - ItemList.layout[0];
        }
    }

    /**
     * Moves the selection one item forward, wrapping to the first item.
     */
    public final void stepPrevious()
    {
        this.index += ItemList.layout[0];
        // The upper bound is size - 1, so with four items an index of 3 becomes 4 and wraps to 0.
        if (isGreater(this.index, this.items.size() - ItemList.layout[0]))
        {
            this.index = ItemList.layout[1];
        }
    }

    public static void cinitclone()
    {
        // layout must be filled first, because initLabels sizes and indexes labels from it.
        initLayout();
        initLabels();
    }

    public static void resetInstance()
    {
        // The next getInstance call builds a fresh list holding only the defaults; the old list's
        // tags and added items are not carried over.
        ItemList.instance = null;
    }

    public static void clears()
    {
        // Once layout is null, building a list or reading any index fails until cinitclone runs
        // again.
        ItemList.labels = null;
        ItemList.layout = null;
        ItemList.instance = null;
        ItemList.enabled = false;
        ItemList.dirty = false;
        ItemList.locked = false;
        ItemList.visible = false;
    }
}
