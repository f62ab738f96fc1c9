package x;

/**
 * Item registry.
 *
 * Stores all Class_ItemDef definitions in a Class_Table keyed by item id.
 */
  public final class Class_ItemRegistry
  {
    public static Class_Table registry;

    /**
     * Returns the item definition for the given item id.
     *
     * @param code item id identifying a unique item in the registry
     * @return the matching Class_ItemDef definition
     */
    public static Class_ItemDef findDef(short code)
    {
      // Ids are boxed as Short here and in register(), so the key type always matches between
      // insert and lookup.
      return (Class_ItemDef)registry.get(new Short(code));
    }

    /**
     * Returns the maximum stack count for a given item id.
     *
     * @param code item id identifying a unique item in the registry
     * @return the maximum stack count for the item
     */
    public static short getMaxCount(short code)
    {
      // Dereferences the lookup result directly, so the id must be registered first.
      return findDef(code).maxStack;
    }

    /**
     * Initializes the item registry to an empty table.
     */
    public static void cinitclone()
    {
      // Replaces the table, so every earlier registration is discarded.
      registry = new Class_Table();
    }

    /**
     * Inserts an item definition into the registry, keyed by item id.
     *
     * @param definition the item definition to register
     */
    public static void register(Class_ItemDef definition)
    {
      registry.put(new Short(definition.id), definition);
    }

    public static void clears()
    {
      registry = null;
    }

    static
    {
      Static.regClass(169);
      cinitclone();
    }
  }
