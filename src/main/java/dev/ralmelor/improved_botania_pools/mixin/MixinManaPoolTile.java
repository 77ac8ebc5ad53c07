/*
 * Changes Botania's mana pool block entity in two ways. Inside serverTick, the redirect stores the
 * mana item returned by findManaItem in a static field. The first 1000 constant in serverTick is
 * then replaced by a rate worked out from whichever item was stored most recently. That field is
 * shared by every pool. Pools that implement IIBPPool also get their manaCap from
 * mbp$getMaxManaCap, and getCurrentMana returns their raw mana field.
 */
package dev.ralmelor.improved_botania_pools.mixin;

import dev.ralmelor.improved_botania_pools.core.ModsChecker;
import dev.ralmelor.improved_botania_pools.interfaces.IIBPPool;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.botania.api.mana.ManaItem;
import vazkii.botania.common.block.block_entity.mana.ManaPoolBlockEntity;
import vazkii.botania.xplat.XplatAbstractions;

@Mixin(value = ManaPoolBlockEntity.class, remap = false)
public class MixinManaPoolTile {

    @Shadow
    private int manaCap;

    @Shadow
    private int mana;

    // Mana item last looked up in serverTick, used to pick the transfer rate
    @Unique
    private static ManaItem ibp$foundManaItem;

    /**
     * Only the first 1000 literal in serverTick is replaced. Until a lookup has run, the stored
     * item is still null.
     */
    @ModifyConstant(method = "serverTick", constant = @Constant(intValue = 1000, ordinal = 0))
    private static int ibp$setOwnTransferRate(int constant) {
        return ModsChecker.getTransferRateFromItem(ibp$foundManaItem);
    }

    /**
     * Performs the same lookup as the original call and returns its result unchanged, keeping it
     * so the constant override above can read it.
     */
    @Redirect(method = "serverTick",
            at = @At(value = "INVOKE", target = "Lvazkii/botania/xplat/XplatAbstractions;findManaItem(Lnet/minecraft/world/item/ItemStack;)Lvazkii/botania/api/mana/ManaItem;"))
    private static ManaItem ibp$setFoundItem(XplatAbstractions instance, ItemStack itemStack) {
        ibp$foundManaItem = instance.findManaItem(itemStack);
        return ibp$foundManaItem;
    }

    /**
     * Runs before the original body of initManaCapAndNetwork, and only for IIBPPool pools, so that
     * body sees the variant's cap; other pools keep theirs.
     */
    @Inject(method = "initManaCapAndNetwork", at = @At("HEAD"), remap = false)
    private void mbp$onInitManaCapAndNetwork(CallbackInfo ci) {
        if (this instanceof IIBPPool thisPool) {
            manaCap = thisPool.mbp$getMaxManaCap();
        }
    }

    /**
     * For IIBPPool pools this cancels the original method and returns the stored mana field
     * directly; other pools fall through to the original.
     */
    @Inject(method = "getCurrentMana", at = @At("HEAD"), remap = false, cancellable = true)
    private void mbp$getCurrentMana(CallbackInfoReturnable<Integer> cir) {
        if (this instanceof IIBPPool) {
            cir.setReturnValue(mana);
        }
    }
}
