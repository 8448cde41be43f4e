package org.bukkit.util;

// Stand-in for the Bukkit API.
public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	/** Two decimals; adding 0 turns -0.0 into 0.0. */
	@Override
	public String toString() {
		return String.format("(%.2f, %.2f, %.2f)", x + 0, y + 0, z + 0);
	}
}
