// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.stats.Stat;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final List<Stat<?>> stats = new ArrayList<>();
    private final FoodStats foodStats = new FoodStats();

    public PlayerEntity(World world) { super(world); }

    public FoodStats func_71024_bL() { return foodStats; }

    /**
     * Only records the stat, unlike Minecraft, which adds to the player's count.
     */
    public void func_71029_a(Stat<?> stat) { stats.add(stat); }
}
