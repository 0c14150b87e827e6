// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
public class DeferredRegister<T> {
    List<Runnable> entries = new ArrayList<>();
    ForgeRegistries.IForgeRegistry<T> registry;
    String modid;
    public static <T> DeferredRegister<T> create(ForgeRegistries.IForgeRegistry<T> registry, String modid) { DeferredRegister<T> register = new DeferredRegister<>(); register.registry = registry; register.modid = modid; return register; }
    /**
     * A repeated name adds a second entry that overwrites the first when entries run; Forge throws
     * on a duplicate registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.put(ResourceLocation.fromNamespaceAndPath(modid, name), object.value = supplier.get()));
        return object;
    }
    public void register(IEventBus bus) { bus.addListener((ModLoader.RegisterEvent event) -> entries.forEach(Runnable::run)); }
}
