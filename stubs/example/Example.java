// Stand-in: the start; it plays the host once.
package example;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;

import io.github.torvono.lefttostone.LeftToStone;
import io.github.torvono.lefttostone.entity.*;
import io.github.torvono.lefttostone.entity.client.*;
import io.github.torvono.lefttostone.event.ModEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class Example {
    public static void main(String[] args) throws Exception {
        var renderer = (PlayerStoneStatueRenderer) ModLoader.load(LeftToStone.class, ModEvents.class, ClientModEvents.class).get(ModEntityTypes.PLAYER_STONE_STATUE.get());
        Minecraft.getInstance().player = new Player(new Level(), "Steve");
        var level = new ServerLevel();
        var steve = new ServerPlayer(level, "Steve");
        var items = steve.getInventory().items;
        items.set(0, new ItemStack(DIAMOND, 5));
        items.set(3, new ItemStack(BREAD, 12));
        steve.getInventory().selected = 3;
        steve.setItemSlot(HEAD, new ItemStack(IRON_HELMET, 1));
        steve.totalExperience = 120;
        steve.addEffect(new MobEffectInstance("speed", 600, 1));
        level.addFreshEntity(steve);
        level.getServer().getPlayerList().remove(steve);
        var statue = (PlayerStoneStatue) level.entities.get(0);
        System.out.println("Statue holds " + statue.saveWithoutId(new CompoundTag()).get("Items") + ", hand " + statue.getItemBySlot(MAINHAND)
                + ", head " + statue.getItemBySlot(HEAD) + ", " + statue.getActiveEffects());
        steve.getInventory().clearContent();
        steve.removeAllEffects();
        steve.totalExperience = 0;
        for (int i = 0; i < 25; i++) level.tick();
        level.addFreshEntity(steve);
        System.out.println("Steve got back " + items.get(0) + ", hand " + items.get(3) + ", head " + steve.getItemBySlot(HEAD) + ", "
                + steve.totalExperience + " XP, " + steve.getActiveEffects());
        var poseStack = new com.mojang.blaze3d.vertex.PoseStack();
        renderer.render(statue, 0, poseStack);
        System.out.println("Rendered the statue at scale " + poseStack.scaleX);
    }
}
