// Botania replacement: an item that holds mana.
package vazkii.botania.api.mana;

public interface ManaItem {
    int getMana();
    int getMaxMana();
    void addMana(int mana);
}
