// Botania replacement: rotation about X, in degrees.
package vazkii.botania.common.helper;

import org.joml.Quaternionf;

public class VecHelper {
    public static Quaternionf rotateX(float degrees) { return new Quaternionf().rotateX((float) Math.toRadians(degrees)); }
}
