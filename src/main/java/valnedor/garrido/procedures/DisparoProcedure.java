/*
 * Takes a dependency map and does nothing with it.
 */
package valnedor.garrido.procedures;

import java.util.Map;

public class DisparoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
