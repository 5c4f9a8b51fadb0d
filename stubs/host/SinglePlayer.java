// Example host: loads the mods as Forge does and plays a single-player session eating the meals given.
package host;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.Collections;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.telritor.magic.foodHistory.helpers.FoodHistoryHelper;

import squeek.appleskin.api.event.FoodValuesEvent;
import squeek.appleskin.helpers.FoodHelper;

public class SinglePlayer {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Minecraft minecraft = Minecraft.func_71410_x();
        World world = new World(false), clientWorld = new World(true);
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        minecraft.field_71439_g = new ClientPlayerEntity(clientWorld);
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));

        for(String meal : args) {
            String[] part = meal.split(","), name = part[0].split(":");
            Item item = new Item(new ResourceLocation(name[0], name[1]),
                    new Food(Integer.parseInt(part[1]), Float.parseFloat(part[2]), part.length > 3, Collections.emptyList()));
            ItemStack clientStack = new ItemStack(item, 1);
            FoodValuesEvent shown = new FoodValuesEvent(minecraft.field_71439_g, clientStack, FoodHelper.getDefaultFoodValues(clientStack), null);
            EVENT_BUS.post(shown);
            System.out.printf("%s shows %d hunger, %.2f saturation (default %d, %.2f)%n", part[0], shown.modifiedFoodValues.hunger,
                    shown.modifiedFoodValues.saturationModifier, shown.defaultFoodValues.hunger, shown.defaultFoodValues.saturationModifier);

            minecraft.field_71439_g.startUsing(clientStack, Hand.MAIN_HAND);
            if(!player.startUsing(new ItemStack(item, 1), Hand.MAIN_HAND)) {
                System.out.println("  refused");
                continue;
            }
            int ticks = 0;
            while(player.func_184587_cr()) {
                player.tickUsing();
                minecraft.field_71439_g.tickUsing();
                if(++ticks == 8) {
                    boolean drawn = EVENT_BUS.post(new RenderHandEvent(Hand.MAIN_HAND, new MatrixStack(), null, 0, 0, 0, clientStack));
                    float[] pose = minecraft.func_175599_af().pose;
                    System.out.println(drawn ? String.format("  drawn by the mod at %.3f, %.3f, %.3f", pose[3], pose[7], pose[11]) : "  not drawn by the mod");
                }
            }
            System.out.printf("  eaten in %d ticks: food level %d, saturation %.2f%n", ticks, player.func_71024_bL().foodLevel, player.func_71024_bL().saturation);
        }

        ServerPlayerEntity respawned = new ServerPlayerEntity(world);
        player.invalidateCaps();
        // Forge's PlayerEvent.Clone also takes a wasDeath flag that tells a death apart from a
        // return from the End; this two-argument form has no such flag.
        EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
        minecraft.field_71439_g = new ClientPlayerEntity(clientWorld);
        EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        System.out.println("client history after respawn: " + FoodHistoryHelper.getFoodHistory(minecraft.field_71439_g).getHistory());
        System.out.println("saved: " + respawned.saveCapabilities());
    }
}
