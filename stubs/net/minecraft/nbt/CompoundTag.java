// Stand-in for Minecraft 1.20.1's CompoundTag: named int and string values, as saved with an entity.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** The NBT type ids: 3 for an int, 8 for a string. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return value != null && (value instanceof Integer ? 3 : 8) == type;
    }
}
