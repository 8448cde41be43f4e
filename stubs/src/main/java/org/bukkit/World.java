package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

// Stand-in for the Bukkit API. Blocks are kept by whole coordinates; the weather is kept; weather changes, explosions, effects and sounds are printed.
public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private boolean storm;

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z));
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		Bukkit.getServer().print(storm ? "it starts to rain" : "the rain stops");
	}

	public boolean createExplosion(Location loc, float power) {
		Bukkit.getServer().print("explosion at " + loc + " power " + power);
		return true;
	}

	public void playEffect(Location loc, Effect effect, int data) {
		Bukkit.getServer().print("effect " + effect + " at " + loc);
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("sound " + sound + " at " + loc);
	}
}
