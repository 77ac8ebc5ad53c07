// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
    public static float m_184631_(float value, float fromMin, float fromMax, float toMin, float toMax) {
        return toMin + Math.max(0, Math.min(1, (value - fromMin) / (fromMax - fromMin))) * (toMax - toMin);
    }
}
