// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.util.function.Supplier;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T> {
	public interface IStorage<T> {
		NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);
		void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
	}

	private final IStorage<T> storage;
	private final Supplier<? extends T> factory;

	Capability(IStorage<T> storage, Supplier<? extends T> factory) { this.storage = storage; this.factory = factory; }
	public IStorage<T> getStorage() { return storage; }
	public <R> R cast(T instance) { return (R) instance; }

	public T getDefaultInstance() { return factory.get(); }
}
