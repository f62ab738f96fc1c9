/*
 * Keeps a table of item types keyed by their id wrapped as a Short; register fills it and get and
 * getValue read from it.
 */
package game;

public final class ItemTypes
{
    public static ObjectTable registry;
    
    static
    {
        Static.regClass(169);
        cinitclone();
    }

    public static ItemType get(final short n)
    {
        return (ItemType)ItemTypes.registry.get(new Short(n));
    }
    
    public static short getValue(final short n)
    {
        // Reads width straight from the looked-up type, with no check on the lookup result.
        return get(n).width;
    }
    
    public static void cinitclone()
    {
        // Making a new table drops every type registered earlier, so register must be called after
        // this.
        ItemTypes.registry = new ObjectTable();
    }

    public static void register(final ItemType itemType)
    {
        ItemTypes.registry.put(new Short(itemType.id), itemType);
    }

    public static void clears()
    {
        ItemTypes.registry = null;
    }
}
