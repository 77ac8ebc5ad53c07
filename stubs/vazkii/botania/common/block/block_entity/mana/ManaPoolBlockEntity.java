// Botania replacement: the mana pool; moves mana to or from the mana items lying on it.
package vazkii.botania.common.block.block_entity.mana;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import vazkii.botania.api.mana.*;
import vazkii.botania.common.block.block_entity.*;
import vazkii.botania.xplat.*;

public class ManaPoolBlockEntity extends BlockEntity {
    private int manaCap = -1;
    private int mana;
    private boolean outputting, canAccept, canSpare;
    private String inputKey = "";

    public ManaPoolBlockEntity(BlockPos pos, BlockState state) { super(BotaniaBlockEntities.POOL, pos, state); }

    /**
     * Botania sets the cap by pool variant and joins the mana network, but here every pool gets
     * 1000000 and no network.
     */
    public void initManaCapAndNetwork() { if (manaCap == -1) manaCap = 1000000; }

    public int getCurrentMana() { return mana; }

    public static void serverTick(Level level, BlockPos pos, BlockState state, ManaPoolBlockEntity self) {
        if (self.manaCap == -1) self.initManaCapAndNetwork();
        for (ItemStack stack : level.itemsAt(pos)) {
            ManaItem item = XplatAbstractions.INSTANCE.findManaItem(stack);
            if (item == null) continue;
            int rate = 1000;
            int toItem = self.outputting ? Math.min(rate, Math.min(self.mana, item.getMaxMana() - item.getMana()))
                    : -Math.min(rate, Math.min(item.getMana(), self.manaCap - self.mana));
            item.addMana(toItem);
            self.mana -= toItem;
        }
    }
}
