// Stand-in (stubs/) for Forge 1.16.5; fills the @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// A second register of the same type makes a new Capability and overwrites the fields,
		// where Forge throws instead.
		Capability<T> capability = new Capability<>(storage, factory);
		for (ModFileScanData scan : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData data : scan.getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(CapabilityInject.class)) && Type.getType(type).equals(data.getAnnotationData().get("value")))
					try {
						Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
						field.setAccessible(true);
						field.set(null, capability);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
	}
}
