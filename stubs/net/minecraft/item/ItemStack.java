// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() { return item; }

    public boolean func_222117_E() { return item.func_219967_s() != null; }

    public UseAction func_77975_n() { return func_222117_E() ? UseAction.EAT : UseAction.NONE; }

    public int func_77988_m() { return !func_222117_E() ? 0 : item.func_219967_s().func_221468_d() ? 16 : 32; }

    /**
     * Checks the count only, unlike Minecraft, which also treats air or a null item as empty.
     */
    public boolean func_190926_b() { return count <= 0; }

    public void func_190918_g(int amount) { count -= amount; }
}
