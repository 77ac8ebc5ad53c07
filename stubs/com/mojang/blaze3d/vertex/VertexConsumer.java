// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
    void m_252986_(Matrix4f pose, float x, float y, float z);
}
