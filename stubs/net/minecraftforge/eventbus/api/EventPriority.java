// Stand-in for Forge's EventPriority, in the order listeners are called.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
