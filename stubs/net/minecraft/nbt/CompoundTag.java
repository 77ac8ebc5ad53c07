// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * Extends HashMap, so it equals a plain Map, unlike Minecraft's CompoundTag.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public void m_128359_(String key, String value) { put(key, value); }
}
