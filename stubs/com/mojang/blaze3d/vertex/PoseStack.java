// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    /**
     * Keeps only a position matrix per entry; Minecraft's PoseStack also keeps a normal matrix.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));
    public void m_85836_() { poses.push(new Matrix4f(poses.peek())); }
    public void m_85849_() { poses.pop(); }
    public void m_252880_(float x, float y, float z) { poses.peek().translate(x, y, z); }
    public void m_252781_(Quaternionf rotation) { poses.peek().rotate(rotation); }
    public Matrix4f pose() { return poses.peek(); }
}
