/*
 * Drives the food history mod through the stub game and checks capability attachment and
 * invalidation, the NBT round trip, copying on clone, login sync, history-dependent eating,
 * AppleSkin's client values and the first-person eating draw. ModLoader.load runs once before the
 * tests and registers the listeners that the posted events reach. The SERVER and CLIENT worlds and
 * the MINECRAFT singleton are shared across tests, so any test that reads the client history first
 * installs a fresh ClientPlayerEntity.
 */
package net.telritor.magic;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.datafixers.util.Pair;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms.TransformType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.telritor.magic.foodHistory.capability.CapabilityFoodHistory;
import net.telritor.magic.foodHistory.capability.DefaultFoodHistory;
import net.telritor.magic.foodHistory.capability.IFoodHistory;
import net.telritor.magic.foodHistory.helpers.FoodHistoryHelper;
import net.telritor.magic.helpers.RegistryHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import squeek.appleskin.api.event.FoodValuesEvent;
import squeek.appleskin.api.food.FoodValues;
import squeek.appleskin.helpers.FoodHelper;

class FoodHistoryTest {
    private static final World SERVER = new World(false), CLIENT = new World(true);
    private static final Minecraft MINECRAFT = Minecraft.func_71410_x();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Builds a one-count stack of a new Item named minecraft:<path>, with saturation modifier 0.6
     * and no effects. In the stub ItemStack, fast picks a 16-tick use instead of 32.
     */
    private static ItemStack food(String path, int hunger, boolean fast) {
        return new ItemStack(new Item(new ResourceLocation("minecraft", path), new Food(hunger, 0.6F, fast, Collections.emptyList())), 1);
    }

    private static IFoodHistory history(PlayerEntity player) {
        return FoodHistoryHelper.getFoodHistory(player);
    }

    // Ticks the use took, or -1 when it was refused.
    private static int eat(PlayerEntity player, ItemStack stack) {
        if(!player.startUsing(stack, Hand.MAIN_HAND)) return -1;
        int ticks = 0;
        // Counts ticks until the player stops using the stack. The tick that finishes the use is
        // counted too, so an unmodified 32-tick use returns 32.
        for(; player.func_184587_cr(); ticks++) player.tickUsing();
        return ticks;
    }

    @Test
    void setupAttachesHistoryToPlayersOnly() {
        assertNotNull(CapabilityFoodHistory.FOOD_HISTORY);
        PlayerEntity player = new ServerPlayerEntity(SERVER);
        assertNotNull(history(player));
        assertFalse(new Entity(SERVER).getCapability(CapabilityFoodHistory.FOOD_HISTORY).resolve().isPresent());
        // After invalidateCaps the stub Entity answers every capability with empty, and the helper
        // is expected to give null rather than throw.
        player.invalidateCaps();
        assertNull(history(player));
    }

    @Test
    void historyIsSavedAsStringListAndLoadedIntoNewPlayer() {
        PlayerEntity player = new ServerPlayerEntity(SERVER), loaded = new ServerPlayerEntity(SERVER);
        history(player).addToHistory("minecraft:bread");
        CompoundNBT saved = player.saveCapabilities();
        // The host stores each capability under its key, so the history sits under
        // eestimagic:food_history as a ListNBT under food_history, and its entries read back as
        // item ids.
        CompoundNBT tag = (CompoundNBT)saved.func_74781_a("eestimagic:food_history");
        assertEquals("minecraft:bread", ((ListNBT)tag.func_74781_a("food_history")).get(0).func_150285_a_());
        loaded.loadCapabilities(saved);
        assertEquals(Arrays.asList("minecraft:bread"), history(loaded).getHistory());
    }

    @Test
    void cloneGetsOriginalsHistory() {
        PlayerEntity original = new ServerPlayerEntity(SERVER), clone = new ServerPlayerEntity(SERVER);
        history(original).addToHistory("minecraft:apple");
        // The original is invalidated before the Clone event, as happens on death, so this checks
        // that the history is still copied from an invalidated player.
        original.invalidateCaps();
        EVENT_BUS.post(new PlayerEvent.Clone(clone, original));
        assertEquals(Arrays.asList("minecraft:apple"), history(clone).getHistory());
    }

    @Test
    void loginSyncsHistoryToClient() {
        ServerPlayerEntity player = new ServerPlayerEntity(SERVER);
        history(player).setHistory(Arrays.asList("minecraft:bread", "minecraft:apple"));
        // The client player must exist before login, because the assertion reads the synced list
        // from whichever player MINECRAFT holds.
        MINECRAFT.field_71439_g = new ClientPlayerEntity(CLIENT);
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(Arrays.asList("minecraft:bread", "minecraft:apple"), history(MINECRAFT.field_71439_g).getHistory());
    }

    @Test
    void firstMealGivesHalfHungerAndFinishesEating() {
        World world = new World(false);
        ServerPlayerEntity player = new ServerPlayerEntity(world), creative = new ServerPlayerEntity(world);
        Item bread = new Item(new ResourceLocation("minecraft", "bread"),
                new Food(5, 0.6F, false, Collections.singletonList(new Pair<>(new EffectInstance("speed"), 1F))));
        ItemStack stack = new ItemStack(bread, 1), kept = new ItemStack(bread, 1);
        // With an empty history, 32 ticks is the stub's unchanged non-fast duration, and bread's 5
        // hunger is expected to arrive as food level 3 with saturation 1.8.
        assertEquals(32, eat(player, stack));
        assertEquals(3, player.func_71024_bL().foodLevel);
        assertEquals(1.8F, player.func_71024_bL().saturation, 1e-5);
        assertEquals(Arrays.asList("minecraft:bread"), history(player).getHistory());
        // The meal is also expected to record a stat for the item, play two sounds in order, fire
        // the consume trigger for this exact stack, apply bread's speed effect and use up the
        // stack.
        assertSame(bread, player.stats.get(0).value);
        assertEquals(Arrays.asList(SoundEvents.field_187739_dZ, SoundEvents.field_187537_bA), world.sounds);
        assertTrue(CriteriaTriggers.field_193138_y.triggered.contains(stack));
        assertEquals("speed", player.effects.get(0).effect);
        assertTrue(stack.func_190926_b());
        // With the creative flag set, the same meal must leave its stack non-empty.
        creative.field_71075_bZ.field_75098_d = true;
        eat(creative, kept);
        assertFalse(kept.func_190926_b());
    }

    @Test
    void oftenEatenFoodTakesLongerUntilRefusedUnlessFast() {
        ServerPlayerEntity player = new ServerPlayerEntity(SERVER);
        // With four breads already in the history, the use stretches from 32 to 48 ticks and 5
        // hunger arrives as 2. This meal is recorded too, so after one more is added, six breads
        // precede the next try, which is expected to be refused. Six kelp do not get a fast food
        // refused, and it keeps its 16 ticks.
        history(player).setHistory(Collections.nCopies(4, "minecraft:bread"));
        assertEquals(48, eat(player, food("bread", 5, false)));
        assertEquals(2, player.func_71024_bL().foodLevel);
        history(player).addToHistory("minecraft:bread");
        assertEquals(-1, eat(player, food("bread", 5, false)));
        history(player).setHistory(Collections.nCopies(6, "minecraft:kelp"));
        assertEquals(16, eat(player, food("kelp", 1, true)));
    }

    @Test
    void clientShowsHalvedAndReducedValues() {
        // With five beefs in the client history, the mod is expected to rewrite AppleSkin's
        // default from 8 hunger to 4 and to set the modified value to 2.
        MINECRAFT.field_71439_g = new ClientPlayerEntity(CLIENT);
        history(MINECRAFT.field_71439_g).setHistory(Collections.nCopies(5, "minecraft:beef"));
        ItemStack beef = food("beef", 8, false);
        FoodValuesEvent event = new FoodValuesEvent(MINECRAFT.field_71439_g, beef, FoodHelper.getDefaultFoodValues(beef), null);
        EVENT_BUS.post(event);
        assertEquals(4, event.defaultFoodValues.hunger);
        assertEquals(2, event.modifiedFoodValues.hunger);
    }

    @Test
    void eatingIsDrawnByTheModOtherHandsAreLeftAlone() {
        ClientPlayerEntity player = MINECRAFT.field_71439_g = new ClientPlayerEntity(CLIENT);
        ItemStack bread = food("bread", 5, false);
        ItemRenderer renderer = MINECRAFT.func_175599_af();
        player.startUsing(bread, Hand.MAIN_HAND);
        float[] pose = null;
        // Ten use ticks pass before each of two frames. In each frame the mod is expected to
        // cancel the hand render (post returns true), draw the stack itself with the right-hand
        // first-person transform, and leave a pose that differs from the previous frame's; the
        // first frame is compared against null.
        for(int draw = 0; draw < 2; draw++) {
            for(int tick = 0; tick < 10; tick++) player.tickUsing();
            assertTrue(EVENT_BUS.post(new RenderHandEvent(Hand.MAIN_HAND, new MatrixStack(), null, 0, 0, 0, bread)));
            assertSame(bread, renderer.stack);
            assertEquals(TransformType.FIRST_PERSON_RIGHT_HAND, renderer.transform);
            assertFalse(Arrays.equals(pose, renderer.pose));
            pose = renderer.pose;
        }
        // An off-hand render of an item that is not being eaten is expected to stay uncanceled.
        assertFalse(EVENT_BUS.post(new RenderHandEvent(Hand.OFF_HAND, new MatrixStack(), null, 0, 0, 0, food("apple", 4, false))));
    }

    @Test
    void foodValueRulesRoundStepAndClamp() {
        FoodValues eight = new FoodValues(8, 1F);
        // Worked points: a 0-hunger food still gets a base of 1. An argument of 3 returns the same
        // FoodValues object, 5 brings 8 hunger to 4, and 9 brings it to 0.
        assertEquals(1, FoodHistoryHelper.getBaseFoodValue(new FoodValues(0, 1F)).hunger);
        assertSame(eight, FoodHistoryHelper.getModifiedFoodValue(eight, 3));
        assertEquals(4, FoodHistoryHelper.getModifiedFoodValue(eight, 5).hunger);
        assertEquals(0, FoodHistoryHelper.getModifiedFoodValue(eight, 9).hunger);
    }

    @Test
    void historyKeepsOnlyTheLastTwenty() {
        DefaultFoodHistory history = new DefaultFoodHistory();
        // Twenty ids fill the history. The twenty-first is given as a stack and stored as its
        // registry name, and it is expected to push out food0, leaving food1 at index 0 and bread
        // at index 19.
        for(int i = 0; i < 20; i++) history.addToHistory("minecraft:food" + i);
        history.addToHistory(food("bread", 5, false));
        assertEquals("minecraft:food1", history.getHistory().get(0));
        assertEquals("minecraft:bread", history.getHistory().get(19));
    }

    @Test
    void itemWithoutRegistryNameIsRefused() {
        // A null registry name is expected to throw a RuntimeException rather than produce an id.
        assertThrows(RuntimeException.class, () -> RegistryHelper.getRegistryName(new ItemStack(new Item(null, null), 1)));
    }
}
