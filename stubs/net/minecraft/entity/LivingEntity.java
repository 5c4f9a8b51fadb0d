// Stand-in for Minecraft's LivingEntity: its effects and the host's item use, tick by tick.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public class LivingEntity extends Entity {
    public final List<EffectInstance> effects = new ArrayList<>();
    private ItemStack using;
    private Hand usingHand;
    private int useTicksLeft;

    public LivingEntity(World world) { super(world); }

    // Starts using the stack in that hand; false when it is not used.
    public boolean startUsing(ItemStack stack, Hand hand) {
        int duration = post(new LivingEntityUseItemEvent.Start(this, stack, stack.func_77988_m()));
        if(duration <= 0) return false;
        using = stack;
        usingHand = hand;
        useTicksLeft = duration;
        return true;
    }

    // One game tick of item use.
    public void tickUsing() {
        if(!func_184587_cr()) return;
        useTicksLeft = post(new LivingEntityUseItemEvent.Tick(this, using, useTicksLeft));
        // Posts only Forge's finish event, and does so on both sides, unlike Minecraft, which
        // first lets the item finish (eating the food) and does this only on the server.
        if(useTicksLeft >= 0 && --useTicksLeft == 0) ForgeEventFactory.onItemUseFinish(this, using, 0, using);
        if(useTicksLeft <= 0) func_184602_cy();
    }

    // Canceled: -1, else the duration the listeners left.
    private int post(LivingEntityUseItemEvent event) { return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getDuration(); }

    public boolean func_184587_cr() { return using != null; }

    public int func_184605_cv() { return useTicksLeft; }

    public Hand func_184600_cs() { return usingHand; }

    public HandSide func_184591_cq() { return HandSide.RIGHT; }

    public void func_184602_cy() {
        using = null;
        useTicksLeft = 0;
    }

    public SoundEvent func_213353_d(ItemStack stack) { return SoundEvents.field_187537_bA; }

    /**
     * Appends every effect, unlike Minecraft, which first checks whether it applies and merges it
     * with an existing one.
     */
    public void func_195064_c(EffectInstance effect) { effects.add(effect); }
}
