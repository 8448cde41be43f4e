/*
 * Holds a kit's name, fixed at construction and read through getName.
 */
package dev.callarex.managers;

public class Kit {
	
	private final String name;
	
	public Kit(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}

}
