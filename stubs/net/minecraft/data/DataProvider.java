// Minecraft stand-in.
package net.minecraft.data;

import java.util.*;

public interface DataProvider {
    /**
     * Returns text lines, where Minecraft's providers write files and return a future.
     */
    List<String> run();
}
