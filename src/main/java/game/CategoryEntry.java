/*
 * Holds one categorized entry and links it to a Unit. Each constructor maps a category number from
 * 0 to 6 onto a slot code taken from a static table. The static methods walk GameData.entries to
 * rebind or drop each entry's target. The static initializer fills the table through cinitclone
 * and clears empties it, so cinitclone must run again after clears before any constructor or loop
 * here is used.
 */
package game;

public final class CategoryEntry {
/**
 * Seven slot codes sit at indexes 0 to 6, one per category, and index 7 holds 0, which both loops
 * use as their start index.
 */
private static int[] values;
/*int*/ public int level;
/*short*/ public short slot;
/*int*/ public int extra;
/*int*/ public int kind;
/*int*/ public int id;
/*string*/ public String label;
public Unit target;
/*boolean*/ public boolean enabled;

static { Static.regClass(339); cinitclone(); }

private static void initConstants() {
    values = new int[8];
    values[0] = 647;
    values[1] = 1182;
    values[2] = 1181;
    values[3] = 643;
    values[4] = 645;
    values[5] = 676;
    values[6] = 1119;
    values[7] = 0;
}

public static void cinitclone() { initConstants();
}

public static void refreshLinks() {
// Rebinds each entry whose id differs from the player's actionCount through GameData.findUnit; an
// entry matching it keeps the Unit.getInstance() target its constructor set.
for(int j = values[7];!isAtLeast(j,GameData.entries.size());++j)
{
CategoryEntry entry = (CategoryEntry)GameData.entries.elementAt(j);
if(isNotEqual(entry.id ,Unit.getInstance().actionCount ))
{
entry.target = GameData.findUnit(entry.id );
}
}
}

public static void clearLink(int myId) {
for(int j = values[7];!isAtLeast(j,GameData.entries.size());++j)
{
CategoryEntry entry = (CategoryEntry)GameData.entries.elementAt(j);
if(isEqual(entry.id ,myId ))
{
// Only the first entry with a matching id is cleared, so later duplicates keep their target.
entry.target = null;
return;
}
}
}

public CategoryEntry(byte category, int kind, String stat, int tag) {
// Category 2, for example, gives slot 1181; a category outside 0 to 6 leaves slot at its default
// 0.
switch(category)
{
case 0:
slot = (short) values[0];
break;
case 1:
slot = (short) values[1];
break;
case 2:
slot = (short) values[2];
break;
case 3:
slot = (short) values[3];
break;
case 4:
slot = (short) values[4];
break;
case 5:
slot = (short) values[5];
break;
case 6:
slot = (short) values[6];
break;
default:
break;
}
this.kind = category;
 
this.label = stat;
this.level = kind;
this.extra = tag;
}

public CategoryEntry(int idx, byte category, String stat, boolean enabled) {
kind = category;
id = idx;
this.enabled = enabled;
switch(category)
{
case 0:
slot = (short) values[0];
break;
case 1:
slot = (short) values[1];
break;
case 2:
slot = (short) values[2];
break;
case 3:
slot = (short) values[3];
break;
case 4:
slot = (short) values[4];
break;
case 5:
slot = (short) values[5];
break;
case 6:
slot = (short) values[6];
break;
default:
break;
}
 
label = stat;
if (isEqual(idx,Unit.getInstance().actionCount))
{
target = Unit.getInstance();
}
else target = GameData.findUnit(idx);
}

public static void clears() {
values = null;
}

private static boolean isAtLeast(int value, int threshold) {
    return value >= threshold;
}

private static boolean isEqual(int value1, int value2) {
    return value1 == value2;
}

private static boolean isNotEqual(int value1, int value2) {
    return !isEqual(value1, value2);
}
}
