// Botania replacement: the client's tick count.
package vazkii.botania.client.core.handler;

public class ClientTickHandler {
    /**
     * Never advances in this stub; Botania's counter grows each client tick.
     */
    public static int ticksInGame;
}
