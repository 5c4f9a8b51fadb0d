/*
 * Common-side Forge bus listeners that attach a food history to each player and shorten or refuse
 * eating based on how often the item appears in it. They also take over the end of eating so the
 * player gets the modified food values. The history is copied to the new player entity on clone
 * and pushed to the client on login, dimension change and respawn. Both use handlers take the
 * count before the new entry is recorded, so an eat is counted only once it finishes.
 */
package net.telritor.magic.foodHistory.handlers;

import com.mojang.datafixers.util.Pair;

import net.telritor.magic.EestiMagic;
import net.telritor.magic.Messages;
import net.telritor.magic.foodHistory.capability.CapabilityFoodHistory;
import net.telritor.magic.foodHistory.capability.FoodHistoryProvider;
import net.telritor.magic.foodHistory.capability.IFoodHistory;
import net.telritor.magic.foodHistory.helpers.FoodHistoryHelper;
import net.telritor.magic.foodHistory.network.PacketSyncFoodHistoryToClient;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import squeek.appleskin.api.food.FoodValues;
import squeek.appleskin.helpers.FoodHelper;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FoodHistoryHandler {

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onAttach(final AttachCapabilitiesEvent<Entity> event) {
        // Add capability to players
        if (!(event.getObject() instanceof PlayerEntity)) return;

        final FoodHistoryProvider provider = new FoodHistoryProvider();
        // The key doubles as the path of the attachment id, giving eestimagic:food_history.
        event.addCapability(new ResourceLocation(EestiMagic.MODID, CapabilityFoodHistory.FOOD_HISTORY_KEY), provider);
        // Lets Forge invalidate the provider's LazyOptional when the player's capabilities are
        // invalidated.
        event.addListener(provider::invalidate);

        event.setResult(Event.Result.DEFAULT);
    }

    @SubscribeEvent
    public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {

        if(!(event.getEntity() instanceof PlayerEntity)) return;
        // Only stacks that pass func_222117_E are handled.
        if(!event.getItem().func_222117_E()) return;

        PlayerEntity player = (PlayerEntity)event.getEntity();
        ItemStack itemStack = event.getItem();

        IFoodHistory history = FoodHistoryHelper.getFoodHistory(player);
        int eatenCount = history.getCount(itemStack);
        FoodValues original = FoodHistoryHelper.getBaseFoodValue(FoodHelper.getDefaultFoodValues(itemStack));
        FoodValues modified = FoodHistoryHelper.getModifiedFoodValue(original, eatenCount);

        // The use is refused when the modified hunger is 0, unless func_221468_d on the item's
        // food properties returns true. A duration of -1 plus cancelling keeps the use from
        // starting.
        if(modified.hunger == 0 && !itemStack.func_77973_b().func_219967_s().func_221468_d())
        {
            // Food that would no longer restore any hunger cannot be eaten
            event.setDuration(-1);
            event.setCanceled(true);
        }
        else if(eatenCount > 3) {
            // The duration is replaced only when the count is 4 or more; counts 0 to 3 keep the
            // item's own duration.
            int duration = FoodHistoryHelper.getUseDuration(itemStack, eatenCount);
            event.setDuration(duration);
        }
    }

    @SubscribeEvent
    public static void onUseItemTick(LivingEntityUseItemEvent.Tick event) {

        if(!(event.getEntity() instanceof PlayerEntity)) return;
        if(!event.getItem().func_222117_E()) return;
        // Acts only when the remaining duration is 1 or less; all earlier ticks pass through
        // untouched.
        if(event.getDuration() > 1) return;

        // The tick is cancelled, and the steps below stand in for the normal finish of eating.
        event.setCanceled(true);

        PlayerEntity player = (PlayerEntity)event.getEntity();
        ItemStack itemStack = event.getItem();

        IFoodHistory history = FoodHistoryHelper.getFoodHistory(player);
        // The count is taken before addToHistory, so the first eat of an item uses count 0,
        // matching what onUseItemStart and the client saw.
        int eatenCount = history.getCount(itemStack);

        // Adding this entry can push out the oldest one once the history reaches the cap of 20.
        history.addToHistory(itemStack);

        FoodValues original = FoodHistoryHelper.getBaseFoodValue(FoodHelper.getDefaultFoodValues(itemStack));
        FoodValues modified = FoodHistoryHelper.getModifiedFoodValue(original, eatenCount);

        // Feeds the player the modified hunger and saturation instead of the item's own values.
        player.func_71024_bL().func_75122_a(modified.hunger, modified.saturationModifier);
        player.func_71029_a(Stats.field_75929_E.func_199076_b(itemStack.func_77973_b()));
        player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F, player.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
        if(player instanceof ServerPlayerEntity) {
            // The advancement trigger runs only for a server player.
            CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity)player, itemStack);
        }

        player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_213353_d(itemStack), SoundCategory.NEUTRAL, 1.0F, 1.0F + (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.4F);

        Item item = itemStack.func_77973_b();
        for(Pair<EffectInstance, Float> pair : item.func_219967_s().func_221464_f()) {
            // An effect is applied only when field_72995_K is false, and then with its listed
            // chance, by comparing a random float against the pair's second value.
            if (!player.field_70170_p.field_72995_K && pair.getFirst() != null && player.field_70170_p.field_73012_v.nextFloat() < pair.getSecond()) {
                player.func_195064_c(new EffectInstance(pair.getFirst()));
            }
        }

        // The stack shrinks by one unless the player's field_75098_d flag is set.
        if (!player.field_71075_bZ.field_75098_d) {
            itemStack.func_190918_g(1);
        }

        // Fires Forge's finish event with the same stack passed as both the item and the result.
        ForgeEventFactory.onItemUseFinish(player, itemStack, event.getDuration(), itemStack);
        player.func_184602_cy();
    }

    @SubscribeEvent
    public static void onPlayerInit(final PlayerEvent.PlayerLoggedInEvent event)
    {
        syncFoodHistory(event.getPlayer());
    }

    @SubscribeEvent
    public static void onDimensionChange(final PlayerEvent.PlayerChangedDimensionEvent event)
    {
        syncFoodHistory(event.getPlayer());
    }

    /**
     * Handles copying capabilities on clone
     */
    @SubscribeEvent
    public static void onPlayerClone(final PlayerEvent.Clone event) {

        // Without this copy, the new player entity created by the clone starts with an empty
        // history. Death invalidated the original's capabilities: revive them for the copy.
        event.getOriginal().reviveCaps();
        // Read between revive and invalidate, so the lookup runs while the original's capabilities
        // are valid.
        IFoodHistory oldHistory = FoodHistoryHelper.getFoodHistory(event.getOriginal());
        event.getOriginal().invalidateCaps();
        if (oldHistory == null) return;

        IFoodHistory newHistory = FoodHistoryHelper.getFoodHistory(event.getPlayer());
        // setHistory appends, so the copy matches the old history only if the new entity's history
        // is empty at this point.
        newHistory.setHistory(oldHistory.getHistory());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(final PlayerEvent.PlayerRespawnEvent event) {
        syncFoodHistory(event.getPlayer());
    }

    public static void syncFoodHistory(final PlayerEntity player) {
        // Only the server side sends; on the client this returns before the cast to
        // ServerPlayerEntity.
        if(player.field_70170_p.field_72995_K) return;

        final ServerPlayerEntity target = (ServerPlayerEntity) player;
        Messages.sendToPlayer(new PacketSyncFoodHistoryToClient(FoodHistoryHelper.getFoodHistory(target).getHistory()), target);
    }
}
