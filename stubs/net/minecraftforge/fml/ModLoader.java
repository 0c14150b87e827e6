// Stand-in.
package net.minecraftforge.fml;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
public class ModLoader {
    public static class RegisterEvent {}
    public static Map<EntityType<?>, MobRenderer<?, ?>> load(Class<?> mod, Class<?>... subscribers) throws ReflectiveOperationException {
        IEventBus modBus = new IEventBus();
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
        // The subscriber's Dist list is ignored, so client-only subscribers register too; Forge
        // skips those not matching the running side.
        for (Class<?> subscriber : subscribers) (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        RegisterLayerDefinitions layers = new RegisterLayerDefinitions();
        modBus.post(layers);
        RegisterRenderers renderers = new RegisterRenderers(new EntityRendererProvider.Context(layers.layers), new HashMap<>());
        modBus.post(renderers);
        return renderers.renderers();
    }
}
